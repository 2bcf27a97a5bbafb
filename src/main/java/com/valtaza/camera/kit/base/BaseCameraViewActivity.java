/*
 * Gives CameraView screens empty defaults for camera open, close and error events and for video
 * start, end and result, so a screen overrides only what it needs. Taking a picture has no
 * default, and each screen must handle it.
 */
package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the CameraView screens: the camera events, for the screens to handle.
 */
public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * The bound is inclusive: with maxWidth 1080, a 1080-wide size is accepted and a 1920-wide one
     * rejected; the height is not checked.
     */
    public static boolean acceptsSize(int maxWidth, Size size) {
        return size.getWidth() <= maxWidth;
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public abstract void onPictureTaken(PictureResult result);

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
