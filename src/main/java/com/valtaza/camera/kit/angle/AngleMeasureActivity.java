package com.valtaza.camera.kit.angle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Measures an angle with the camera; its back button closes it.
 */
public abstract class AngleMeasureActivity extends AppCompatActivity {

    public static void handleClick(AngleMeasureActivity activity, View view) {
        activity.finish();
    }
}
