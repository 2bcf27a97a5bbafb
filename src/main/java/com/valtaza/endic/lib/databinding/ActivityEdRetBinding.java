package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityEdRetBinding extends ViewDataBinding {
    public final LayoutEdRetBinding a;
    public final RelativeLayout b;
    public final StkTextView c;
    public final TextView d;

    public ActivityEdRetBinding(DataBindingComponent bindingComponent, View root, LayoutEdRetBinding a, RelativeLayout b,
            StkTextView c, TextView d) {
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
