/*
 * Holds the result screen's title text, bottom text, container and the included result layout
 * binding. One local field goes to the base class, matching the single included binding; the title
 * here is a plain TextView, not an included binding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityEdRetBinding extends ViewDataBinding {
    public final LayoutEdRetBinding ret;
    public final RelativeLayout container;
    public final StkTextView tvBottom;
    public final TextView tvTitle;

    public ActivityEdRetBinding(DataBindingComponent bindingComponent, View root, LayoutEdRetBinding ret,
            RelativeLayout container, StkTextView tvBottom, TextView tvTitle) {
        super(bindingComponent, root, 1);
        this.ret = ret;
        this.container = container;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
    }
}
