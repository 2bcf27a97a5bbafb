/*
 * Result screen. start passes the bitmap through a static field and the text as the EXTRA_CONTENT
 * extra. initView shows the bitmap in the zoomable photo view, and the title bar's left action
 * closes the screen.
 */
package com.valtaza.galrilia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.galrilia.databinding.ActivityOcrImgRetBinding;

import app.dialog.DeviceCallbackB;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * The recognised picture, with the text (GalriLiaRetFragment in the layout) under it.
 */
public class GalriLiaRetActivity extends BaseNoModelActivity<ActivityOcrImgRetBinding> implements DeviceCallbackB {
    /**
     * Key that GalriLiaRetFragment reads from this activity's intent, so both sides depend on this
     * constant.
     */
    static final String EXTRA_CONTENT = "content";
    /**
     * Kept until the next start replaces it, and read by initView.
     */
    private static Bitmap sBitmap;

    public static void start(Activity activity, Bitmap bitmap, String content) {
        sBitmap = bitmap;
        activity.startActivity(new Intent(activity, GalriLiaRetActivity.class).putExtra(EXTRA_CONTENT, content));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ocr_img_ret;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle(R.string.ocr_ret_title);
        mDataBinding.titleBar.setOnTitleBarListener(this);
        mDataBinding.ivImg.setImageBitmap(sBitmap);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
