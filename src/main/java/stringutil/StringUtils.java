/*
 * Static string helpers: a null-or-empty test and a polynomial hash with multiplier 31.
 */
package stringutil;

import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int DEFAULT_VALUE = 0;

    public static boolean isEmpty(String string) {
        return string == null || string.length() <= DEFAULT_VALUE;
    }

    public static int stringHash(String string) {
        if (string.length() <= DEFAULT_VALUE) {
            return DEFAULT_VALUE;
        } else {
            int hash = DEFAULT_VALUE;

            char[] charArray = string.toCharArray();

            for (char c : charArray) {
                // Overflow wraps silently; for "ab" the hash goes 0, 97, then 97*31+98 = 3105, the
                // same formula String.hashCode uses.
                hash = (hash * 31) + c;
            }

            return hash;
        }
    }

    static {
        Pattern pattern = Pattern.compile("([\t\r\n])+");
    }
}
