/*
 * Holds the record bar layout's one image, the record icon; passing zero local fields means the
 * base class observes no data.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkRecordBarBinding extends ViewDataBinding {
    public final ImageView recordIcon;

    protected LayoutCkRecordBarBinding(Object bindingComponent, View root, ImageView recordIcon) {
        super(bindingComponent, root, 0);
        this.recordIcon = recordIcon;
    }
}
