// Stand-in for the Alipay device-fingerprint SDK (not served): appends parts to a builder.
package text;

public class BuilderUtils {
    public static String join(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
