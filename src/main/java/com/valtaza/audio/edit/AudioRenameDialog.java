/*
 * Dialog for entering a new audio name, filled in with the current name. Confirm trims the input
 * and rejects an empty name, or one equal to the current name, with a short toast. Otherwise it
 * passes the name to the listener and closes. setOriName works both before and after the view is
 * built.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.audio.edit.databinding.DialogAeAudioRenameBinding;

import stark.common.basic.base.BaseNoModelDialog;

public class AudioRenameDialog extends BaseNoModelDialog<DialogAeAudioRenameBinding> {

    private AudioActionListener mListener;

    /**
     * Name shown at first and compared against when the user confirms.
     */
    private String mOriName;

    public AudioRenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ae_audio_rename;
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    public void onConfirmClick(View view) {
        clickConfirm();
    }

    public void onClearClick(View view) {
        mDataBinding.editName.setText("");
    }

    private void clickConfirm() {
        String name = mDataBinding.editName.getText().toString().trim();
        // For example, input of only spaces trims to empty and is refused. "  song " becomes
        // "song", which is refused if the current name is "song".
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.ae_input_name);
            return;
        }
        if (name.equals(mOriName)) {
            ToastUtils.showShort(R.string.ae_same_name);
            return;
        }
        // With no listener set, a valid name just closes the dialog.
        if (mListener != null) {
            mListener.onConfirmClick(name);
        }
        dismiss();
    }

    @Override
    public void initView(View view) {
        mDataBinding.editName.setText(mOriName);
        mDataBinding.iconImage.setOnClickListener(new RenameDialogClickListener(this, 0));
        mDataBinding.confirmText.setOnClickListener(new RenameDialogClickListener(this, 1));
        mDataBinding.titleText.setOnClickListener(new RenameDialogClickListener(this, 2));
    }

    public void setListener(AudioActionListener listener) {
        mListener = listener;
    }

    public void setOriName(String value) {
        mOriName = value;
        // The binding is null until the view is built; initView then applies the stored name.
        if (mDataBinding != null) {
            mDataBinding.editName.setText(mOriName);
        }
    }
}
