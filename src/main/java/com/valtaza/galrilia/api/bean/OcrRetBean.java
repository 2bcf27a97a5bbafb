/*
 * The nested Word exposes a line's text only through getWords, and this code gives it no setter.
 */
package com.valtaza.galrilia.api.bean;

import androidx.annotation.Keep;

/**
 * Text recognition result.
 */
@Keep
public class OcrRetBean {

    /**
     * One recognised line.
     */
    @Keep
    public static class Word {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
