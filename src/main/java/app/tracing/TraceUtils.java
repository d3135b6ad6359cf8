package app.tracing;

import android.os.Trace;

public abstract class TraceUtils {
    /** Whether system tracing is on, so sections are worth recording. */
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
