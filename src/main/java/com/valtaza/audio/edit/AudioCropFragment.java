/*
 * Plays the source audio and lets the user pick a range on a track view, then cuts that range into
 * a new file. The playback widgets come from the included play layout. Each play-time update moves
 * the track view's cursor, and the first update also sets the track view's duration. executeCrop
 * turns the chosen millisecond range into seconds, clips one EpAudio and writes it out through
 * EpEditor's concat call.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.audio.edit.databinding.FragmentAeCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.WorkPathUtil;

public class AudioCropFragment extends BaseAudioGoSaveFragment<FragmentAeCropBinding> {

    /**
     * Set on the first play-time update so that the track view's duration is assigned only once.
     */
    private boolean isInitTrackViewDuration = false;


    @Override
    public TextView getAudioNameView() {
        return mDataBinding.audioPlayLayout.audioNameText;
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.audioPlayLayout.tvDuration;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.audioPlayLayout.playAnimImage;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.audioPlayLayout.playPauseImage;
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
    public int onCreate() {
        return R.layout.fragment_ae_crop;
    }

    @Override
    public void initView() {
        super.initView();

        mDataBinding.trackView.setListener(new AudioEditCallback(this));

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.audioPlayLayout.eventContainer);
    }

    @Override
    public void onUpdatePlayTime(int currTime, int totalTime) {
        super.onUpdatePlayTime(currTime, totalTime);
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            // totalTime from the first update becomes the track view's full range, and executeCrop
            // compares the end time against it.
            mDataBinding.trackView.setDuration(totalTime);
        }
        mDataBinding.trackView.setPlayTime(currTime);
    }

    public void executeCrop() {
        // A range covering the whole track, with start 0 and end equal to the duration, would only
        // copy the file. In that case the user gets a toast and nothing runs.
        if (mDataBinding.trackView.getStartTime() == 0 &&
                mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_unnecessary_crop);
            return;
        }
        EpAudio epAudio = new EpAudio(mOriAudioPath);
        float startTime = mDataBinding.trackView.getStartTime() / 1000f;
        // Example: a start of 1500 ms and an end of 4000 ms give startTime 1.5 s and duration 2.5
        // s. A negative span is clamped to 0.
        float duration = mDataBinding.trackView.getEndTime() / 1000f - startTime;
        epAudio.clip(startTime, duration < 0 ? 0 : duration);

        String newBaseName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        String suffix = FileUtils.getFileExtension(mOriAudioPath);
        // Keeps the original extension, so song.mp3 becomes song@ followed by the crop label and
        // then .mp3.
        String filePath = WorkPathUtil.generateAudioFilePathByName(newBaseName + "@" + getString(R.string.ae_audio_crop) + "." + suffix);
        showDialog(getString(R.string.ae_cropping));
        List<EpAudio> epAudioList = new ArrayList<>();
        epAudioList.add(epAudio);
        // A one-element concat list is how the single clipped segment is written to filePath.
        EpEditor.audioConcat(epAudioList, filePath, createEditorListener(filePath));
    }
}
