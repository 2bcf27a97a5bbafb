/*
 * Paint modes; DispatchRunnable switches MosaicPaintView from COLOR to BITMAP.
 */
package app.widget;

public enum PaintMode {
    COLOR,
    BITMAP
}
