package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEdTopTitleBinding extends ViewDataBinding {
    public final ImageView a;
    public final TextView b;
    public final TextView c;

    public LayoutEdTopTitleBinding(DataBindingComponent bindingComponent, View root, ImageView a, TextView b,
            TextView c) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
