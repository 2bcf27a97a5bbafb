/*
 * Holds a word card fragment's front and back cards, both bound with the same included layout
 * type, plus the count text, the previous, flip and next-word texts and the control row. Two local
 * fields go to the base class, matching the two included card bindings.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentEdRememberWordBinding extends ViewDataBinding {
    /**
     * backCard and frontCard share one binding type, so swapping the two arguments compiles yet
     * puts each card's views in the other's field.
     */
    public final LayoutEdRememberWordBinding backCard;
    public final LayoutEdRememberWordBinding frontCard;
    public final StkLinearLayout llRememberCtrl;
    public final TextView tvCount;
    public final StkTextView tvPrev;
    public final StkTextView tvFlip;
    public final StkTextView tvNextWord;

    public FragmentEdRememberWordBinding(DataBindingComponent bindingComponent, View root,
            LayoutEdRememberWordBinding backCard, LayoutEdRememberWordBinding frontCard, StkLinearLayout llRememberCtrl,
            TextView tvCount, StkTextView tvPrev, StkTextView tvFlip, StkTextView tvNextWord) {
        super(bindingComponent, root, 2);
        this.backCard = backCard;
        this.frontCard = frontCard;
        this.llRememberCtrl = llRememberCtrl;
        this.tvCount = tvCount;
        this.tvPrev = tvPrev;
        this.tvFlip = tvFlip;
        this.tvNextWord = tvNextWord;
    }
}
