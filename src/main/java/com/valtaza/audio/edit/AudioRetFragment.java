/*
 * Result screen that plays the produced audio, shows its base name, and offers rename and save.
 * Tapping the name opens a reused rename dialog filled with mNewName, which falls back to the
 * file's base name. The button starts a save on a background callback behind a progress dialog.
 * When the view is destroyed, the dialog is dismissed and the file at mOriAudioPath is deleted.
 */
package com.valtaza.audio.edit;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.audio.edit.databinding.FragmentAeRetBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AudioRetFragment extends BaseAudioPlayFragment<FragmentAeRetBinding> {

    /**
     * Name offered in the rename dialog. It is null until the dialog is first shown, then defaults
     * to the file's base name.
     */
    String mNewName;

    private AudioRenameDialog mRenameDialog;

    private void hideRenameDialog() {
        if (mRenameDialog != null) {
            mRenameDialog.dismiss();
            // Clearing the reference makes the next showRenameDialog build a new dialog.
            mRenameDialog = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_ret;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.audioPlayLayout.playPauseImage;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.audioPlayLayout.playAnimImage;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        return mDataBinding.audioPlayLayout.sbPlayTime;
    }

    @Override
    public TextView getPlayTimeView() {
        return mDataBinding.audioPlayLayout.tvPlayTime;
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.audioPlayLayout.tvDuration;
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.audioPlayLayout.audioNameText;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.audioPlayLayout.eventContainer);
        // For example, a path ending in "out.mp3" shows as "out".
        String name = FileUtils.getFileNameNoExtension(mOriAudioPath);
        mDataBinding.resultText.setText(name);
        mDataBinding.resultText.setOnClickListener(new RetFragmentClickListener(this, 0));
        mDataBinding.retButton.setOnClickListener(new RetFragmentClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideRenameDialog();
        // The result file is deleted whenever this view goes away, whether or not it was saved
        // elsewhere.
        FileUtils.delete(mOriAudioPath);
    }

    public void onRenameClick(View view) {
        showRenameDialog();
    }

    public void onSaveClick(View view) {
        saveAudioFile();
    }

    private void saveAudioFile() {
        showDialog(getString(R.string.ae_save));
        RxUtil.create(new AudioSaveCallback(this));
    }

    private void showRenameDialog() {
        // The dialog and its listener are created once and reused until hideRenameDialog clears
        // them.
        if (mRenameDialog == null) {
            mRenameDialog = new AudioRenameDialog(getContext());
            mRenameDialog.setListener(new AudioEditCallback(this));
        }
        if (TextUtils.isEmpty(mNewName)) {
            mNewName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        }
        // The name is set before show, so a reopened dialog shows the latest name.
        mRenameDialog.setOriName(mNewName);
        mRenameDialog.show();
    }
}
