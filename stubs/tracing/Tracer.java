// Stand-in for androidx.tracing.Trace: hands on to android.os.Trace.
package tracing;

import android.os.Trace;

public final class Tracer {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
