/*
 * Filters of the word list: all, learned, not learned, wrong and starred words.
 */
package com.valtaza.endic.lib.ui.constant;

public enum WordListType {
    ALL,
    HAVE_LEARNED,
    NO_LEARNED,
    ERR,
    STARED
}
