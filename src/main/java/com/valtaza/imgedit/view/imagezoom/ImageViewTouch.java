/*
 * Editor subclass of the zoomable image view. It copies the library's scale detector and starting
 * scale factor into public fields, keeps gesture flags, and adds a zoom call that takes a float
 * duration.
 */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

/**
 * ImageViewTouchBase with the gesture state of the editor's own gesture listener.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScaleGestureDetector scaleDetector;
    public boolean scrollEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean userScaled;
    public int doubleTapDirection = 1;
    public float scaleFactor;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Copied from the library field only after the superclass constructor has returned.
        scaleDetector = mScaleDetector;
        scaleFactor = getScaleFactor();
    }

    /**
     * The cast to long drops the fraction, so 250.9 becomes 250 ms before the library's own
     * overload runs.
     */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        zoomTo(scale, centerX, centerY, (long) durationMs);
    }
}
