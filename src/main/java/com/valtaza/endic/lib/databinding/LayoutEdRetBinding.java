/*
 * Binding for the result layout: the rate circle cbvRate with its rate text, the count and
 * right-number texts, an error text, and two StkTextView actions named tvRetReview and tvRetAgain.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

public abstract class LayoutEdRetBinding extends ViewDataBinding {
    public final CircleBarView cbvRate;
    public final TextView tvCount;
    public final StkTextView tvRetAgain;
    public final TextView tvRetErr;
    public final StkTextView tvRetReview;
    public final TextView tvRate;
    public final TextView tvRightNum;

    public LayoutEdRetBinding(DataBindingComponent bindingComponent, View root, CircleBarView cbvRate, TextView tvCount,
            StkTextView tvRetAgain, TextView tvRetErr, StkTextView tvRetReview, TextView tvRate, TextView tvRightNum) {
        // Passing zero registers no observable fields, so callers set values on these views
        // directly.
        super(bindingComponent, root, 0);
        this.cbvRate = cbvRate;
        this.tvCount = tvCount;
        this.tvRetAgain = tvRetAgain;
        this.tvRetErr = tvRetErr;
        this.tvRetReview = tvRetReview;
        this.tvRate = tvRate;
        this.tvRightNum = tvRightNum;
    }
}
