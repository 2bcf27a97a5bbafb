// Stand-in for the APMPlus crash SDK (npth; not served): logs the SDK's own errors to logcat.
package log;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable e) {
        Log.w("npth", e);
    }
}
