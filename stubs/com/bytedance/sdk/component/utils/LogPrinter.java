// Stand-in for the Pangle ad SDK (not served): its log printer, writing to logcat.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class LogPrinter {
    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }
}
