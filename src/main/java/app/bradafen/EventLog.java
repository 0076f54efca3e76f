package app.bradafen;

// Event logging hooks; all of them are currently no-ops.
public class EventLog {
    /**
     * All bodies are empty, so any values, including null, have no effect.
     */
    public static void logScreen(String name, String payload) {
    }

    public static void logClick(String name, String payload) {
    }

    public static void logEvent(String name, String payload) {
    }

    public static void logResult(String name, String payload) {
    }
}
