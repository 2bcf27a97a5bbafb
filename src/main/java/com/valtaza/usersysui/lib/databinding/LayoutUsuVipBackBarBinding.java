/*
 * Abstract binding for a bar with a back ImageView, a title TextView and a right-hand TextView;
 * the user-center and VIP-center bindings hold it as backBar.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUsuVipBackBarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvRight;

    public LayoutUsuVipBackBarBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvTitle, TextView tvRight) {
        // No local observable fields.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }
}
