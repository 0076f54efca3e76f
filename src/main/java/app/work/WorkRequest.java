package app.work;

/**
 * A unit of work handed to {@link WorkManager}.
 */
public abstract class WorkRequest {
}
