package app.format;

public final class SizeFormatter {

    private SizeFormatter() {
    }

    /** Appends text and end to builder and returns the whole string. */
    public static String concat(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }

    /** Joins a folder and a path under it. */
    public static String joinPath(String dir, String path) {
        return dir + path;
    }

    /** Joins three parts. */
    public static String concatWith(String a, String sep, String b) {
        return a + sep + b;
    }

    /** The "tag={" prefix of a result item. */
    public static String findDelimiter(String tag, String delimiter) {
        return tag + delimiter;
    }

    /** Pay result codes: 6001 = cancelled; unknown codes map to 6002 (network error). */
    public static int getErrorCode(int code) {
        return code == 9000 || code == 8000 || code == 4000 || code == 6001 ? code : 6002;
    }

    public static int statusOf(int code) {
        return code;
    }

    public static String memoOf(int code) {
        return code == 9000 ? "success" : code == 6001 ? "cancelled" : code == 8000 ? "processing" : "failed";
    }

    /** The prefix, then the number. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
