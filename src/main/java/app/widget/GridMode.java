/*
 * Grid choices, each carrying an int code: NONE 0, FOUR 1, NINE 2.
 */
package app.widget;

public enum GridMode {
    NONE(0),
    FOUR(1),
    NINE(2);

    public final int value;

    GridMode(int value) {
        this.value = value;
    }
}
