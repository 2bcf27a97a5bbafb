package com.valtaza.imgedit;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Edits a picture step by step (each step can be undone); save puts the result into the album.
 */
public abstract class ImgEditActivity extends AppCompatActivity {
    public Bitmap mMainBitmap;

    public void changeMainBitmap(Bitmap bitmap, boolean addToHistory) {
        mMainBitmap = bitmap;
    }

    public void save() {
        if (mMainBitmap != null) {
            ImageUtils.save2Album(mMainBitmap, Bitmap.CompressFormat.JPEG);
            finish();
        }
    }
}
