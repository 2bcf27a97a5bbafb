/*
 * Builds the letters A to Z in alphabetical order, each with a pronunciation string and a drawable
 * resource.
 */
package com.valtaza.endic.lib.model;

import androidx.annotation.Keep;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.bean.Letter;

import java.util.ArrayList;
import java.util.List;

@Keep
public class LetterProvider {

    /**
     * A new list is built on every call and nothing is cached, so callers may reorder or trim the
     * result without affecting later calls.
     */
    public static List<Letter> getLetters() {
        List<Letter> list = new ArrayList<>();
        list.add(new Letter("A", "ei", R.drawable.letter_a));
        list.add(new Letter("B", "bi:", R.drawable.letter_b));
        list.add(new Letter("C", "si:", R.drawable.letter_c));
        list.add(new Letter("D", "di:", R.drawable.letter_d));
        list.add(new Letter("E", "i:", R.drawable.letter_e));
        list.add(new Letter("F", "ef", R.drawable.letter_f));
        // Phonetic characters outside ASCII are written as Unicode escapes, while plain letters
        // and the length mark ":" stay literal.
        list.add(new Letter("G", "d\u0292i:", R.drawable.letter_g));
        list.add(new Letter("H", "eit\u222b", R.drawable.letter_h));
        list.add(new Letter("I", "ai", R.drawable.letter_i));
        list.add(new Letter("J", "d\u0292ei", R.drawable.letter_j));
        list.add(new Letter("K", "kei", R.drawable.letter_k));
        list.add(new Letter("L", "el", R.drawable.letter_l));
        list.add(new Letter("M", "em", R.drawable.letter_m));
        list.add(new Letter("N", "en", R.drawable.letter_n));
        list.add(new Letter("O", "\u0259u", R.drawable.letter_o));
        list.add(new Letter("P", "pi:", R.drawable.letter_p));
        list.add(new Letter("Q", "kju:", R.drawable.letter_q));
        list.add(new Letter("R", "\u0251:", R.drawable.letter_r));
        list.add(new Letter("S", "es", R.drawable.letter_s));
        list.add(new Letter("T", "ti:", R.drawable.letter_t));
        list.add(new Letter("U", "ju:", R.drawable.letter_u));
        list.add(new Letter("V", "vi:", R.drawable.letter_v));
        // W is the only entry that begins with a mark before its sounds.
        list.add(new Letter("W", "\u2032d\u2227blju:", R.drawable.letter_w));
        list.add(new Letter("X", "eks", R.drawable.letter_x));
        list.add(new Letter("Y", "wai", R.drawable.letter_y));
        list.add(new Letter("Z", "zi:", R.drawable.letter_z));
        return list;
    }
}
