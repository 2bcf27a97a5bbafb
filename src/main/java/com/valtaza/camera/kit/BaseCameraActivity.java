package com.valtaza.camera.kit;

import androidx.appcompat.app.AppCompatActivity;

import capture.ActivityCallback;

/**
 * Base of the camera screens: a capture result is handed back on the screen's thread.
 */
public abstract class BaseCameraActivity extends AppCompatActivity {

    public static void handleCallback(BaseCameraActivity activity, ActivityCallback callback) {
        activity.onCaptureCallback(callback);
    }

    protected abstract void onCaptureCallback(ActivityCallback callback);
}
