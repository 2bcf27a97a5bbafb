/*
 * Holds the views comparing two phonetic symbols: for each, a container view, a symbol text and a
 * play image, plus the shared comparison text and the outer container. The fields come in matched
 * pairs numbered 1 and 2, so code changing one side must use the fields with the same number
 * throughout. Zero local fields go to the base class, so nothing is observed.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentEdPhoneticCompareDetailBinding extends ViewDataBinding {
    public final ImageView ivPlayPhonetic1;
    public final ImageView ivPlayPhonetic2;
    public final RelativeLayout container;
    public final StkRelativeLayout phonetic1View;
    public final StkRelativeLayout phonetic2View;
    public final TextView tvCompareContent;
    public final TextView tvPhonetic1;
    public final TextView tvPhonetic2;

    public FragmentEdPhoneticCompareDetailBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivPlayPhonetic1, ImageView ivPlayPhonetic2, RelativeLayout container,
            StkRelativeLayout phonetic1View, StkRelativeLayout phonetic2View, TextView tvCompareContent,
            TextView tvPhonetic1, TextView tvPhonetic2) {
        super(bindingComponent, root, 0);
        this.ivPlayPhonetic1 = ivPlayPhonetic1;
        this.ivPlayPhonetic2 = ivPlayPhonetic2;
        this.container = container;
        this.phonetic1View = phonetic1View;
        this.phonetic2View = phonetic2View;
        this.tvCompareContent = tvCompareContent;
        this.tvPhonetic1 = tvPhonetic1;
        this.tvPhonetic2 = tvPhonetic2;
    }
}
