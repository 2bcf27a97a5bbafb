// Stand-in for the APMPlus crash SDK (npth; not served): a handler on the main thread.
package thread;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
