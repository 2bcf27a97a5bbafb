/*
 * Keeps the taken video in a static field, shared by every instance of this screen.
 */
package com.valtaza.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.VideoResult;

/**
 * Shows the video just taken.
 */
public abstract class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
