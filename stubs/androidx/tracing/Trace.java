// Stand-in for androidx.tracing.Trace: hands on to android.os.Trace.
package androidx.tracing;

public final class Trace {
    public static void beginSection(String name) {
        // Passes the name on uncut, whereas androidx first trims it to 127 characters.
        android.os.Trace.beginSection(name);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
