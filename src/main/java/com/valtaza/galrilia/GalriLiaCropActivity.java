/*
 * Takes the picture from start through a static field into initView and shows it in the scan view.
 * The recognize button starts the scan line and calls GalriLiaApi with an OcrResultCallback.
 * handleClick sends that button to recognize, and any other clicked view to the result screen once
 * mPrevOcrRetContent holds text.
 */
package com.valtaza.galrilia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.valtaza.galrilia.databinding.ActivityOcrCropImgBinding;

import app.dialog.DeviceCallbackB;
import app.dispatch3.BackClickListener;
import app.dispatch3.DelegatingRunnable;
import app.galrilia.ui.OcrResultCallback;
import imgocrapi.GalriLiaApi;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Shows the picture and recognises its text (the scan line runs meanwhile); the last result can be
 * looked at again.
 */
public class GalriLiaCropActivity extends BaseNoModelActivity<ActivityOcrCropImgBinding> implements DeviceCallbackB {
    /**
     * Set by start and cleared in initView, so each launch takes over one picture and the static
     * field stops holding it.
     */
    private static Bitmap sBitmap;
    private Bitmap mBitmap;
    public String mPrevOcrRetContent;

    public static void start(Activity activity, Bitmap bitmap) {
        sBitmap = bitmap;
        activity.startActivity(new Intent(activity, GalriLiaCropActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ocr_crop_img;
    }

    @Override
    public void initView() {
        // When the activity is created without start, mBitmap stays null and recognize returns at
        // once.
        mBitmap = sBitmap;
        sBitmap = null;
        mDataBinding.titleBar.setTitle(R.string.ocr_crop_title);
        mDataBinding.titleBar.setOnTitleBarListener(this);
        mDataBinding.btnCheck.setOnClickListener(new BackClickListener(this, 1));
        mDataBinding.recognizeButton.setOnClickListener(new BackClickListener(this, 1));
        mDataBinding.scanView.post(new DelegatingRunnable(this, 2));
    }

    @Override
    public void initData() {
    }

    public static void runPostedTask(GalriLiaCropActivity activity) {
        activity.mDataBinding.scanView.setImageBitmap(activity.mBitmap);
    }

    public static void handleClick(GalriLiaCropActivity activity, View view) {
        if (view == activity.mDataBinding.recognizeButton) {
            activity.recognize();
        } else if (!TextUtils.isEmpty(activity.mPrevOcrRetContent)) {
            activity.goGalriLiaRet(activity.mBitmap, activity.mPrevOcrRetContent);
        }
    }

    private void recognize() {
        if (mBitmap == null) {
            return;
        }
        // Disabled first so that repeated taps cannot start a second recognition.
        mDataBinding.recognizeButton.setEnabled(false);
        mDataBinding.scanView.startScan();
        GalriLiaApi.INSTANCE.ocr(this, mBitmap, new OcrResultCallback(this, mBitmap));
    }

    public void goGalriLiaRet(Bitmap bitmap, String content) {
        GalriLiaRetActivity.start(this, bitmap, content);
    }

    /**
     * The title bar's back action closes the screen. Its title and right actions do nothing.
     */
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
