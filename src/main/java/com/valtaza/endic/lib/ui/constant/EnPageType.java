/*
 * The four English study page types, from learning words to the fill-in test.
 */
package com.valtaza.endic.lib.ui.constant;

public enum EnPageType {
    LEARN_WORD,
    ZW_SEL_WORD,
    LISTEN_TEST,
    FILL_WORD
}
