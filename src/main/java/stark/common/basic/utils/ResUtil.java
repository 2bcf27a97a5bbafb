/*
 * Looks up colors and strings through the application context held by Utils, so callers need not
 * pass a context.
 */
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static int color(int colorId) {
        return ContextCompat.getColor(Utils.getApp(), colorId);
    }

    public static String getStr(int strId) {
        return Utils.getApp().getString(strId);
    }
}
