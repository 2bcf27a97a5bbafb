/*
 * Binding for the look-answer layout: the word, its meaning, both phonetics with their play
 * containers, a star image and an extra text view, all set once by the constructor. It has no
 * inflate helper, so an instance comes only from a subclass constructor or the data binding
 * utilities.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class LayoutEdLookAnswerBinding extends ViewDataBinding {
    public final ImageView ivStar;
    public final StkLinearLayout playAmView;
    public final StkLinearLayout playEnView;
    public final TextView tvMean;
    public final StkTextView extraView;
    public final StkTextView tvPhAm;
    public final StkTextView tvPhEn;
    public final TextView tvWord;

    public LayoutEdLookAnswerBinding(DataBindingComponent bindingComponent, View root, ImageView ivStar,
            StkLinearLayout playAmView, StkLinearLayout playEnView, TextView tvMean, StkTextView extraView,
            StkTextView tvPhAm, StkTextView tvPhEn, TextView tvWord) {
        // The zero tells ViewDataBinding there are no observable fields to listen to.
        super(bindingComponent, root, 0);
        this.ivStar = ivStar;
        this.playAmView = playAmView;
        this.playEnView = playEnView;
        this.tvMean = tvMean;
        this.extraView = extraView;
        this.tvPhAm = tvPhAm;
        this.tvPhEn = tvPhEn;
        this.tvWord = tvWord;
    }
}
