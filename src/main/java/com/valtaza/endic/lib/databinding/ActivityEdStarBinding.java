package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdStarBinding extends ViewDataBinding {
    public final LayoutEdTopTitleBinding a;
    public final RelativeLayout b;

    public ActivityEdStarBinding(DataBindingComponent bindingComponent, View root, LayoutEdTopTitleBinding a,
            RelativeLayout b) {
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
    }
}
