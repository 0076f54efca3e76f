// Stand-in for androidx.work.Configuration: the default WorkManager set-up.
package androidx.work;

/**
 * Default constructor here; androidx builds it through Configuration.Builder.
 */
public final class Configuration {
}
