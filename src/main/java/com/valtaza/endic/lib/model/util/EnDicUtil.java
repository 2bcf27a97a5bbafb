/*
 * Formats word data for display. It builds the British and American phonetic labels in brackets
 * and joins all of a word's meanings into one string.
 */
package com.valtaza.endic.lib.model.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

@Keep
public class EnDicUtil {

    public static String getWordPhEn(@NonNull EnWord word) {
        return "英/[" + word.ph_en + "]";
    }

    public static String getWordPhAm(@NonNull EnWord word) {
        return "美/[" + word.ph_am + "]";
    }

    /**
     * Puts separator only between items, so meanings a, b, c with ", " give "a, b, c". A null or
     * empty list gives an empty string.
     */
    public static String getMeanStr(List<EnWord.Mean> means, String separator) {
        StringBuilder sb = new StringBuilder();
        if (means != null){
            for (int i = 0; i < means.size(); i++) {
                sb.append(means.get(i).getMeanStr());
                if (i != means.size() - 1){
                    sb.append(separator);
                }
            }
        }
        return sb.toString();
    }
}
