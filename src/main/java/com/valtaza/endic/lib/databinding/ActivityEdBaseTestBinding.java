package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEdBaseTestBinding extends ViewDataBinding {
    public final StkFrameLayout a;
    public final LayoutEdLookAnswerBinding b;
    public final LayoutEdTopTitleBinding c;
    public final StkLinearLayout d;
    public final RelativeLayout e;
    public final StkRecycleView f;
    public final TextView g;
    public final TextView h;

    public ActivityEdBaseTestBinding(DataBindingComponent bindingComponent, View root, StkFrameLayout a,
            LayoutEdLookAnswerBinding b, LayoutEdTopTitleBinding c, StkLinearLayout d, RelativeLayout e,
            StkRecycleView f, TextView g, TextView h) {
        super(bindingComponent, root, 2);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
