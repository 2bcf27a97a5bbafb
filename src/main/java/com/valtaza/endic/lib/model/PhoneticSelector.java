/*
 * Flattens all phonetic categories, in provider order, into one list built once by the lazily
 * created singleton, and answers neighbour lookups by position in that list.
 */
package com.valtaza.endic.lib.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Previous/next phonetic symbol in the order of the phonetic chart.
 */
@Keep
public class PhoneticSelector {
    private static PhoneticSelector sInstance;

    private final List<String> mPhonetics = new ArrayList<>();

    private PhoneticSelector() {
        for (PhoneticCategory category : PhoneticProvider.getPhoneticCategories()) {
            mPhonetics.addAll(Arrays.asList(category.phoneticTitles));
        }
    }

    public static synchronized PhoneticSelector getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneticSelector();
        }
        return sInstance;
    }

    public String getPre(String phonetic) {
        // indexOf finds the first occurrence; an unknown symbol gives -1 and the first symbol
        // gives 0, and both return null.
        int idx = mPhonetics.indexOf(phonetic);
        return idx > 0 ? mPhonetics.get(idx - 1) : null;
    }

    public String getNext(String phonetic) {
        int idx = mPhonetics.indexOf(phonetic);
        // For [a, b, c], getNext("c") and getNext("x") both return null.
        return idx >= 0 && idx < mPhonetics.size() - 1 ? mPhonetics.get(idx + 1) : null;
    }

    /**
     * Each check repeats the list search.
     */
    public boolean hasPre(String phonetic) {
        return getPre(phonetic) != null;
    }

    public boolean hasNext(String phonetic) {
        return getNext(phonetic) != null;
    }
}
