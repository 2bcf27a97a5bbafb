package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuUserCenter1Binding extends ViewDataBinding {
    public final StkLinearLayout a;
    public final LayoutUsuVipBackBarBinding b;
    public final RoundImageView c;
    public final LinearLayout d;
    public final StkLinearLayout e;
    public final StkLinearLayout f;
    public final StkLinearLayout g;
    public final StkTextView h;
    public final StkTextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final StkLinearLayout n;

    public FragmentUsuUserCenter1Binding(DataBindingComponent bindingComponent, View root, StkLinearLayout a,
            LayoutUsuVipBackBarBinding b, RoundImageView c, LinearLayout d, StkLinearLayout e, StkLinearLayout f,
            StkLinearLayout g, StkTextView h, StkTextView i, TextView j, TextView k, TextView l, TextView m,
            StkLinearLayout n) {
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
