package com.valtaza.endic.lib.model.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One phonetic symbol (assets phonetic/symbol/&lt;symbol&gt;.json): the image id, how it is said and
 * sample words, with the letters that carry the sound.
 */
@Keep
public class PhoneticDetail {
    public int id;
    public String title;
    public String desc;
    public List<WordSample> wordBeans;

    @Keep
    public static class WordSample {
        public String content;
        public List<Pos> positions;

        @Keep
        public static class Pos {
            public int start;
            public int end;
        }
    }
}
