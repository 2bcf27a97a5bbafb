/*
 * Holds the star screen's container and its included top title binding; the base class gets one
 * local field, one observer slot, matching the single include.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdStarBinding extends ViewDataBinding {
    public final LayoutEdTopTitleBinding topTitle;
    public final RelativeLayout container;

    public ActivityEdStarBinding(DataBindingComponent bindingComponent, View root, LayoutEdTopTitleBinding topTitle,
            RelativeLayout container) {
        super(bindingComponent, root, 1);
        this.topTitle = topTitle;
        this.container = container;
    }
}
