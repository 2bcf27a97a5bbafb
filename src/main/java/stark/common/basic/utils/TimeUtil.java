/*
 * Formats a millisecond count as minutes and seconds.
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * ms as mm:ss.
     */
    public static String getMmss(long ms) {
        long sec = ms / 1000;
        // Minutes are not capped at 59. For example, 3,725,000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }
}
