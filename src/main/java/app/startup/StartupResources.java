package app.startup;

/**
 * Provides resource ids to be used Initializer implementation
 **/
public final class StartupResources {
    /**
     * Compiled-in resource id passed to getString in parseMetadata. It must resolve to a string
     * resource of this app.
     */
    public final static int androidx_startup = 2131951646;
}
