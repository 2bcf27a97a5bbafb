// Stand-in for the Alipay device-fingerprint SDK (not served): text checks.
package reporter;

public class TextChecks {
    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
