/*
 * Base for the selection screens, which share one progress dialog that is made on first use and
 * cannot be cancelled.
 */
package com.valtaza.picselect.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the media selection screens, with their loading dialog.
 */
public abstract class BaseSelectActivity extends AppCompatActivity {
    private ProgressDialog mLoadingDialog;

    /**
     * The dialog is built on the first call and reused after that; later calls only change its
     * message and show it again.
     */
    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    /**
     * Does nothing if showLoadingDialog has never run.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
