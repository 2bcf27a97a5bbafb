package com.valtaza.endic.lib.model.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Two similar phonetic symbols and the text that tells them apart (assets phonetic/compare/*.json).
 */
@Keep
public class PhoneticCompare implements Serializable {
    public Phonetic phonetic1;
    public Phonetic phonetic2;
    public String compareContent;

    @Keep
    public static class Phonetic implements Serializable {
        public String title;
    }
}
