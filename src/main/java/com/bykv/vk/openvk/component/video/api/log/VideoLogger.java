/*
 * Gates logging behind a static on/off flag and a minimum level, then forwards to LogPrinter,
 * wrapping the tag with tagPrefix when that prefix is non-empty. Logging stays off until enable()
 * is called, which also lowers the threshold to Log.DEBUG so every level passes; setLevel changes
 * only the threshold. All of this state is static and unsynchronized, and every caller shares it.
 */
package com.bykv.vk.openvk.component.video.api.log;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.component.utils.LogPrinter;

public class VideoLogger {
    private static boolean enabled = false;
    /**
     * A message is logged when logLevel <= its level: with the default INFO (4), warn (5) and
     * error (6) pass.
     */
    private static int logLevel = Log.INFO;
    private static String tagPrefix = "";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void error(String tag, String msg) {
        if (enabled && msg != null && logLevel <= Log.ERROR) {
            LogPrinter.logError(decorateTag(tag), msg);
        }
    }

    public static void setLevel(int level) {
        logLevel = level;
    }

    public static void warn(String tag, String msg) {
        if (enabled && msg != null && logLevel <= Log.WARN) {
            LogPrinter.logWarn(decorateTag(tag), msg);
        }
    }

    public static void enable() {
        enabled = true;
        // DEBUG (3) is below INFO, WARN and ERROR, so after enable() every info, warn and error
        // call passes the level check.
        setLevel(Log.DEBUG);
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        // The call is skipped only when both msg and tr are null; either one alone is enough to
        // log.
        if (!(msg == null && tr == null) && logLevel <= Log.ERROR) {
            LogPrinter.logError(decorateTag(tag), msg, tr);
        }
    }

    public static void info(String msg) {
        if (!enabled) {
            return;
        }
        // Uses the fixed tag "Logger"; the two-argument overload checks the flag and level again.
        info("Logger", msg);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        if (!(msg == null && tr == null) && logLevel <= Log.WARN) {
            LogPrinter.logWarn(decorateTag(tag), msg, tr);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled && msg != null && logLevel <= Log.INFO) {
            LogPrinter.logInfo(decorateTag(tag), msg);
        }
    }

    private static String decorateTag(String tag) {
        if (TextUtils.isEmpty(tagPrefix)) {
            return tag;
        }
        // With tagPrefix "vod" and tag "Net" this yields "[vod]-[Net] ", because joinArgs appends
        // a space after its single argument.
        return joinArgs("[" + tagPrefix + "]-[" + tag + "]");
    }

    public static void warn(String tag, Object... objs) {
        if (enabled && objs != null && logLevel <= Log.WARN) {
            // Only formats the tag and arguments; nothing is printed.
            decorateTag(tag);
            joinArgs(objs);
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        // Unlike the two-argument info, a null msg still logs when a Throwable is given.
        if (enabled && (msg != null || tr != null) && logLevel <= Log.INFO) {
            LogPrinter.logInfo(decorateTag(tag), msg, tr);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            error("Logger", msg);
        }
    }

    public static void info(String tag, Object... objs) {
        if (enabled && objs != null && logLevel <= Log.INFO) {
            // Only formats the tag and arguments; nothing is printed.
            decorateTag(tag);
            joinArgs(objs);
        }
    }

    /**
     * Each argument is followed by a space and a null becomes " null ", so ("a", null) gives "a
     * null  ".
     */
    private static String joinArgs(Object... objs) {
        if (objs == null || objs.length == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        for (Object obj : objs) {
            if (obj != null) {
                buf.append(obj.toString());
            } else {
                buf.append(" null ");
            }
            buf.append(" ");
        }
        return buf.toString();
    }
}
