package enums;

/** Ordinals 1..count of a generated enum. */
public final class EnumValues {
    public static int[] ofCount(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
