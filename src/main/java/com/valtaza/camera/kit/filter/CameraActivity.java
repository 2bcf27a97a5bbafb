/*
 * Keeps a camera screen's options, applies filters to its CameraView through the screen's binding,
 * and counts recording time with a task posted on a main-thread handler. startRecordTime resets
 * the count and posts the task; stopRecordTime removes any pending run, leaving mRecordTime at its
 * last value.
 */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import app.dispatch.DispatchRunnable;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Camera with filters, a watermark and video recording (its record time ticks each second).
 */
public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    /**
     * Bound to the main looper, so the record-time task runs on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mUpdateRecordTimeTask = new DispatchRunnable(this, 27);
    public int mRecordTime;

    /**
     * Inclusive width bound: with maxWidth 720, width 720 passes and 1280 fails; the height is
     * ignored.
     */
    public static boolean acceptsSize(int maxWidth, Size size) {
        return size.getWidth() <= maxWidth;
    }

    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.mDataBinding.cameraView.setFilter(filter);
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        // Reset before posting so each recording counts from zero; post queues the task without
        // delay rather than after a second.
        mRecordTime = 0;
        mHandler.post(mUpdateRecordTimeTask);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }
}
