/*
 * Two plain constants, single or multiple selection, without fields.
 */
package app.widget;

public enum SelectMode {
    SINGLE,
    MULTIPLE
}
