package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentEdRememberWordBinding extends ViewDataBinding {
    public final LayoutEdRememberWordBinding a;
    public final LayoutEdRememberWordBinding b;
    public final StkLinearLayout c;
    public final TextView d;
    public final StkTextView e;
    public final StkTextView f;
    public final StkTextView g;

    public FragmentEdRememberWordBinding(DataBindingComponent bindingComponent, View root, LayoutEdRememberWordBinding a,
            LayoutEdRememberWordBinding b, StkLinearLayout c, TextView d, StkTextView e, StkTextView f, StkTextView g) {
        super(bindingComponent, root, 2);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
