/*
 * Binding for a top title bar with a back image, a title text and a right-hand text, all assigned
 * once in the constructor.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEdTopTitleBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvRight;
    public final TextView tvTitle;

    public LayoutEdTopTitleBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvRight,
            TextView tvTitle) {
        // No observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
