// Adapter for the renamed PerfMark task tracer: hands on to android.os.Trace.
package tracing;

import android.os.Trace;

public final class Tracer {
    private Tracer() {}

    public static void begin() {
        Trace.beginSection("Tracer");
    }

    public static void end() {
        Trace.endSection();
    }
}
