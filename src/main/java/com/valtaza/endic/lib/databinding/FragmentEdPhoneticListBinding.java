package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdPhoneticListBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final StkRecycleView b;

    public FragmentEdPhoneticListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a,
            StkRecycleView b) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
    }
}
