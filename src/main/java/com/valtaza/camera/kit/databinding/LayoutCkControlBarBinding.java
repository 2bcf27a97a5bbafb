/*
 * Holds the control bar layout's one view, typed only as View, so any widget-specific call on it
 * needs a cast.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkControlBarBinding extends ViewDataBinding {
    public final View controlView;

    protected LayoutCkControlBarBinding(Object bindingComponent, View root, View controlView) {
        super(bindingComponent, root, 0);
        this.controlView = controlView;
    }
}
