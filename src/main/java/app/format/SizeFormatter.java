package app.format;

public final class SizeFormatter {

    private SizeFormatter() {
    }

    /** Appends text and end to builder and returns the whole string. */
    public static String concat(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }
}
