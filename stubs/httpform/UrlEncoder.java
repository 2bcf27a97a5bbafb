// Stand-in for OkHttp's URL canonicalizer (internal to OkHttp):
// percent-encodes control, non-ASCII and listed characters.
package httpform;

import java.nio.charset.StandardCharsets;

public class UrlEncoder {
    public static String canonicalize(int pos, String input, String encodeSet, int limit, int defaults) {
        StringBuilder out = new StringBuilder();
        for (byte b : input.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c < 0x20 || c >= 0x7F || c == '%' || encodeSet.indexOf(c) >= 0) out.append(String.format("%%%02X", c));
            else out.append((char) c);
        }
        return out.toString();
    }
}
