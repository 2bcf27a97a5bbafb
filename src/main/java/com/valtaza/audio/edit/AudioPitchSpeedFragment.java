/*
 * Lets the user change the playback speed and pitch of an audio file with minus and plus buttons
 * and sliders, then export the result. Each button press moves the stored value by 0.1 and clamps
 * it. It then copies the value to the label, to the slider position and, when a player exists, to
 * the audio player. initView sets up the labels, slider maximums and listeners. executeTransform
 * shows a progress dialog and passes the work to a background callback that holds this fragment.
 */
package com.valtaza.audio.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class AudioPitchSpeedFragment extends BaseAudioGoSaveFragment<FragmentAePitchSpeedBinding> {
    /**
     * Current speed factor. It starts at 1.0 and clickSpeedMinusPlus keeps it between 0.5 and 2.0.
     */
    float mSpeed = 1.0f;
    /**
     * Current pitch factor. It starts at 1.0 and clickPitchMinusPlus keeps it between 0.1 and 2.0.
     */
    float mPitch = 1.0f;

    private void clickPitchMinusPlus(boolean isMinus) {
        // The sign lets one handler serve both buttons. For example, 1.0 minus gives 0.9, and at
        // 0.1 another minus gives about 0.0, which the clamp below raises back to 0.1.
        int flag = isMinus ? -1 : 1;
        mPitch += flag * 0.1f;   //+ or -
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2.0f) {
            mPitch = 2.0f;
        }
        updatePitchTxtValue();
        // Nineteen slider steps of 0.1 cover 0.1 to 2.0, the same maximum set in initView, so the
        // slider follows the button change.
        mDataBinding.pitchLayout.seekBar.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2f, 19));

        // Without a player, only the stored value, the label and the slider change.
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    private void clickSpeedMinusPlus(boolean isMinus) {
        int flag = isMinus ? -1 : 1;
        mSpeed += flag * 0.1f;   //+ or -
        // Example: at 0.5 a minus press gives 0.4, which is clamped back to 0.5. At 2.0 a plus
        // press is held at 2.0.
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2.0f) {
            mSpeed = 2f;
        }
        updateSpeedTxtValue();
        // Fifteen steps of 0.1 span 0.5 to 2.0, matching setMax(15) in initView.
        mDataBinding.speedLayout.seekBar.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2f, 15));

        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    public void onSpeedMinusClick(View view) {
        clickSpeedMinusPlus(true);
    }

    public void onSpeedPlusClick(View view) {
        clickSpeedMinusPlus(false);
    }

    public void onPitchMinusClick(View view) {
        clickPitchMinusPlus(true);
    }

    public void onPitchPlusClick(View view) {
        clickPitchMinusPlus(false);
    }

    final void updatePitchTxtValue() {
        // Shows a plus sign and one decimal, so a pitch of 1.0 reads "+1.0".
        mDataBinding.pitchLayout.valueText.setText("+" + String.format("%.1f", mPitch));
    }

    final void updateSpeedTxtValue() {
        // Shows an "x" and one decimal, so a speed of 1.5 reads "x1.5".
        mDataBinding.speedLayout.valueText.setText("x" + String.format("%.1f", mSpeed));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_pitch_speed;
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
        mDataBinding.speedLayout.labelText.setText(R.string.ae_speed);
        updateSpeedTxtValue();
        // Each of the four buttons gets a listener with its own code: 0 and 1 for speed, 2 and 3
        // for pitch.
        mDataBinding.speedLayout.minusButton.setOnClickListener(new PitchSpeedClickListener(this, 0));
        mDataBinding.speedLayout.plusButton.setOnClickListener(new PitchSpeedClickListener(this, 1));
        // SeekBar clamps progress to the current maximum, so the maximum is set before the
        // converted position.
        mDataBinding.speedLayout.seekBar.setMax(15);
        mDataBinding.speedLayout.seekBar.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2f, 15));
        // The speed bar's listener gets code 0 and the pitch bar's gets code 1.
        mDataBinding.speedLayout.seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this, 0));

        mDataBinding.pitchLayout.labelText.setText(R.string.ae_pitch);
        updatePitchTxtValue();
        mDataBinding.pitchLayout.minusButton.setOnClickListener(new PitchSpeedClickListener(this, 2));
        mDataBinding.pitchLayout.plusButton.setOnClickListener(new PitchSpeedClickListener(this, 3));
        mDataBinding.pitchLayout.seekBar.setMax(19);
        mDataBinding.pitchLayout.seekBar.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2f, 19));
        mDataBinding.pitchLayout.seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener(this, 1));
    }

    public void executeTransform() {
        // The progress dialog is shown before the background export starts through RxUtil.
        showDialog(getString(R.string.ae_transforming));
        RxUtil.create(new PitchSpeedExportCallback(this));
    }
}
