/*
 * Names the two translation engines available for selection.
 */
package app.device;

/**
 * 翻译引擎
 */
public enum TranslateEngine {
    BD_TRANSLATE,
    MXN;

    TranslateEngine() {
    }
}
