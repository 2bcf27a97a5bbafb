/*
 * Holds the camera screen's views: the CameraView, the preview container, the watermark, hint and
 * record-time views with the record-time text, plus the bindings of the included record bar and
 * control bar. The constructor stores them as given, and the base class gets a local field count
 * of zero.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final View previewContainer;
    public final View watermarkView;
    public final View hintView;
    public final View recordTimeView;
    public final TextView tvRecordTime;
    /**
     * The two bar fields are bindings, not views; their views are reached through them, as in
     * recordBar.recordIcon.
     */
    public final LayoutCkRecordBarBinding recordBar;
    public final LayoutCkControlBarBinding controlBar;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, CameraView cameraView, View previewContainer,
            View watermarkView, View hintView, View recordTimeView, TextView tvRecordTime,
            LayoutCkRecordBarBinding recordBar, LayoutCkControlBarBinding controlBar) {
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.previewContainer = previewContainer;
        this.watermarkView = watermarkView;
        this.hintView = hintView;
        this.recordTimeView = recordTimeView;
        this.tvRecordTime = tvRecordTime;
        this.recordBar = recordBar;
        this.controlBar = controlBar;
    }
}
