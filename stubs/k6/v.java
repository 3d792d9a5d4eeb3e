// Stand-in for a tracing helper under an obfuscated name; hands on to android.os.Trace.
package k6;

import android.os.Build;
import android.os.Trace;

public final class v {

    /** Whether tracing is on. */
    public static boolean m() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
