// Stand-in for a logging library under an obfuscated name; hands on to android.util.Log.
package yf;

import android.util.Log;

public final class d_2 {

    public static final d_2 a = new d_2();

    /** Logs a debug message. */
    public void a(String message) {
        Log.d("App", message);
    }
}
