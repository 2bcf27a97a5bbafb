package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import app.dispatch.AccountDeletionHolder;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Shows the picture just taken, with the watermark (at the given rates of its size) drawn on it.
 */
public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;

    @Override
    public void initView() {
        if (sPicResult != null) {
            sPicResult.toBitmap(new AccountDeletionHolder(this, 0));
        }
    }
}
