/*
 * Binding for the remember-word layout, carrying the word, its phonetics and play containers, a
 * tip text, a star image, and the meaning text with the llMean container. Fields are final and
 * assigned only in the constructor, so each binding keeps the same view objects for its lifetime.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class LayoutEdRememberWordBinding extends ViewDataBinding {
    public final ImageView ivStar;
    public final StkLinearLayout llMean;
    public final StkLinearLayout playAmView;
    public final StkLinearLayout playEnView;
    public final TextView tvMean;
    public final StkTextView tvPhAm;
    public final StkTextView tvPhEn;
    public final TextView tvTip;
    public final TextView tvWord;

    public LayoutEdRememberWordBinding(DataBindingComponent bindingComponent, View root, ImageView ivStar,
            StkLinearLayout llMean, StkLinearLayout playAmView, StkLinearLayout playEnView, TextView tvMean,
            StkTextView tvPhAm, StkTextView tvPhEn, TextView tvTip, TextView tvWord) {
        // Zero observable fields, so nothing in this binding triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.ivStar = ivStar;
        this.llMean = llMean;
        this.playAmView = playAmView;
        this.playEnView = playEnView;
        this.tvMean = tvMean;
        this.tvPhAm = tvPhAm;
        this.tvPhEn = tvPhEn;
        this.tvTip = tvTip;
        this.tvWord = tvWord;
    }
}
