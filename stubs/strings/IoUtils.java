// Stand-in for the Alipay device-fingerprint SDK (not served): its blank-string checks.
package strings;

public class IoUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
