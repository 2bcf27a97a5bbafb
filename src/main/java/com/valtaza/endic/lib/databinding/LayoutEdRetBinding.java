package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

public abstract class LayoutEdRetBinding extends ViewDataBinding {
    public final CircleBarView a;
    public final TextView b;
    public final StkTextView c;
    public final TextView d;
    public final StkTextView e;
    public final TextView f;
    public final TextView g;

    public LayoutEdRetBinding(DataBindingComponent bindingComponent, View root, CircleBarView a, TextView b,
            StkTextView c, TextView d, StkTextView e, TextView f, TextView g) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
