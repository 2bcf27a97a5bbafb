/*
 * Holds the single image view of the altimeter screen that shows the current step; zero local
 * fields, so nothing is observed.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root, ImageView ivStep) {
        super(bindingComponent, root, 0);
        this.ivStep = ivStep;
    }
}
