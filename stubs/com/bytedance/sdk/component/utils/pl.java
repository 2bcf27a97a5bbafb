// Stand-in for the Pangle ad SDK (not served): its error logger.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class pl {
    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
