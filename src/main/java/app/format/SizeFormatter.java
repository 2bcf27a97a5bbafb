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
}
