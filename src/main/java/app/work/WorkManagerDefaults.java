/*
 * Holds four fixed int ids for WorkManager's boolean defaults; it has no state or behavior beyond
 * these constants.
 */
package app.work;

/**
 * Boolean resource ids for the {@link WorkManager} defaults.
 */
public final class WorkManagerDefaults {

    public static final int enable_system_alarm_service_default = 2130968579;

    public static final int enable_system_job_service_default = 2130968581;

    public static final int enable_system_foreground_service_default = 2130968580;

    public static final int workmanager_test_configuration = 2130968583;
}
