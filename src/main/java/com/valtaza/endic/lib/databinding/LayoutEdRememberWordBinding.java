package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class LayoutEdRememberWordBinding extends ViewDataBinding {
    public final ImageView a;
    public final StkLinearLayout b;
    public final StkLinearLayout c;
    public final StkLinearLayout d;
    public final TextView e;
    public final StkTextView f;
    public final StkTextView g;
    public final TextView h;
    public final TextView i;

    public LayoutEdRememberWordBinding(DataBindingComponent bindingComponent, View root, ImageView a, StkLinearLayout b,
            StkLinearLayout c, StkLinearLayout d, TextView e, StkTextView f, StkTextView g, TextView h, TextView i) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
