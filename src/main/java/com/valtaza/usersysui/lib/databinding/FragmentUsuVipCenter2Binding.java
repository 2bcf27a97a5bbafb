package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuVipCenter2Binding extends ViewDataBinding {
    public final Button a;
    public final CheckBox b;
    public final CheckBox c;
    public final StkLinearLayout d;
    public final StkLinearLayout e;
    public final LayoutUsuVipBackBarBinding backBar;
    public final RoundImageView g;
    public final LinearLayout h;
    public final LinearLayout i;
    public final RecyclerView j;
    public final RecyclerView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;

    public FragmentUsuVipCenter2Binding(DataBindingComponent bindingComponent, View root, Button a, CheckBox b,
            CheckBox c, StkLinearLayout d, StkLinearLayout e, LayoutUsuVipBackBarBinding backBar, RoundImageView g,
            LinearLayout h, LinearLayout i, RecyclerView j, RecyclerView k, TextView l, TextView m, TextView n,
            TextView o) {
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.backBar = backBar;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
