package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Takes a picture of an ID card inside the mask, then asks to confirm it.
 */
public abstract class IdCameraActivity extends BaseNoModelActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;
}
