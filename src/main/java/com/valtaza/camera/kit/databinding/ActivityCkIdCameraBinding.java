/*
 * Holds the ID camera screen's views: the CameraView, the mask view, the photo view and two
 * panels, shootPanel and confirmPanel. The constructor stores them as given and passes zero local
 * fields to the base class.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView photoView;
    public final View maskView;
    public final View shootPanel;
    public final View confirmPanel;

    protected ActivityCkIdCameraBinding(Object bindingComponent, View root, CameraView cameraView, ImageView photoView,
            View maskView, View shootPanel, View confirmPanel) {
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.photoView = photoView;
        this.maskView = maskView;
        this.shootPanel = shootPanel;
        this.confirmPanel = confirmPanel;
    }
}
