/*
 * Holds the phonetic compare fragment's container and two lists, one for consonants and one for
 * vowels. Zero local fields are passed, so only the view references are kept and no data is
 * observed.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdPhoneticCompareBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final StkRecycleView rvConsonant;
    public final StkRecycleView rvVowel;

    public FragmentEdPhoneticCompareBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            StkRecycleView rvConsonant, StkRecycleView rvVowel) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.rvConsonant = rvConsonant;
        this.rvVowel = rvVowel;
    }
}
