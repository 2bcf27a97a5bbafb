/*
 * Holds the one image view of the picture preview screen; the base class gets zero local fields,
 * so nothing is observed.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object bindingComponent, View root, ImageView ivPreview) {
        super(bindingComponent, root, 0);
        this.ivPreview = ivPreview;
    }
}
