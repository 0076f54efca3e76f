package app.work;

/**
 * What a worker shows while it runs in the foreground.
 */
public final class ForegroundInfo {
}
