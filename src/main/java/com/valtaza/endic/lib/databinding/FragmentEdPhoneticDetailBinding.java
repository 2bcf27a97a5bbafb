/*
 * Holds the phonetic detail fragment's views: the symbol text and picture, a play image, a
 * description, a list of sample words, previous and next texts, a nested scroll view and a
 * container. The constructor stores each view as passed, and the base class gets zero local
 * fields, so nothing here is observed for changes.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdPhoneticDetailBinding extends ViewDataBinding {
    public final ImageView ivPhonetic;
    public final ImageView ivPlay;
    public final RelativeLayout container;
    public final StkRecycleView rvWordSample;
    public final NestedScrollView scrollView;
    public final StkTextView nextView;
    public final TextView tvPhonetic;
    public final StkTextView previousView;
    public final TextView tvDesc;

    public FragmentEdPhoneticDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivPhonetic,
            ImageView ivPlay, RelativeLayout container, StkRecycleView rvWordSample, NestedScrollView scrollView,
            StkTextView nextView, TextView tvPhonetic, StkTextView previousView, TextView tvDesc) {
        super(bindingComponent, root, 0);
        this.ivPhonetic = ivPhonetic;
        this.ivPlay = ivPlay;
        this.container = container;
        this.rvWordSample = rvWordSample;
        this.scrollView = scrollView;
        this.nextView = nextView;
        this.tvPhonetic = tvPhonetic;
        this.previousView = previousView;
        this.tvDesc = tvDesc;
    }
}
