/*
 * Where TrackView puts its time labels: above, beside or below the handles.
 */
package track;

/**
 * 时间文字显示位置
 */
public enum TimePos {
    TOP,
    CENTER,
    BOTTOM
}
