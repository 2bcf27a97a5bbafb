// Stand-in for OkHttp's MediaType (its constructor and patterns are private in the library): a parsed media
// type with its patterns.
package V2;

import java.util.regex.Pattern;

public class D_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern e = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String charset;

    public D_2(String mediaType, String type, String charset) {
        this.mediaType = mediaType;
        this.type = type;
        this.charset = charset;
    }
}
