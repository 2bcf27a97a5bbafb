/*
 * Enumerates the three scale-mode constants FILL, WRAP and CIRCLE.
 */
package scalemode;

public enum ScaleMode {
    FILL,
    WRAP,
    CIRCLE;

    private ScaleMode() {

    }
}
