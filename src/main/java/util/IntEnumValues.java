package util;

/**
 * Enums kept as ints: a constant is its ordinal plus 1, so 0 stays free for null.
 */
public final class IntEnumValues {

    private IntEnumValues() {
    }

    /** The constants of an enum with count entries: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
