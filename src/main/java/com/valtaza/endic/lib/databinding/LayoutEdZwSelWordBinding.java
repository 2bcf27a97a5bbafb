/*
 * Binding that exposes the single meaning TextView of its layout, set once by the constructor with
 * no observable fields.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEdZwSelWordBinding extends ViewDataBinding {
    public final TextView tvMean;

    public LayoutEdZwSelWordBinding(DataBindingComponent bindingComponent, View root, TextView tvMean) {
        super(bindingComponent, root, 0);
        this.tvMean = tvMean;
    }
}
