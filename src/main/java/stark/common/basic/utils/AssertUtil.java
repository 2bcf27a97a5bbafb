/*
 * Argument checks that throw IllegalArgumentException with the caller's message when a value is
 * missing.
 */
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {

    public static void assertForNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void assertForEmpty(String str, String msg) {
        // TextUtils.isEmpty treats null and the zero-length string alike, so both throw.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(msg);
        }
    }
}
