/*
 * Voice-change screen that plays the chosen file through an FMOD player, lists every VoiceType in
 * a four-column grid, and exports with the selected effect. During initData, a non-WAV source is
 * converted to a WAV copy in the work folder behind a progress dialog, and the callback gets the
 * output path. Saving requires a selected type. It stops playback, builds an output name from the
 * source name, the effect label and the original extension, and runs the export on a background
 * callback. When the view is torn down, the player is released and the WAV copy is deleted.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpEditor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.audio.edit.adapter.VoiceTypeAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBinding;

import java.util.Arrays;
import java.util.List;

import audio.FmodAudioPlayer;
import voicechange.VoiceType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioVoiceChangeFragment extends BaseAudioGoSaveFragment<FragmentAeVoiceChangeBinding> {
    private final static int SPAN_COUNT = 4;

    private VoiceTypeAdapter mVoiceTypeAdapter;
    String mConvertWavPath;  // 非 wav 格式转换成 wav 格式后的文件路径
    /**
     * The same object that createAudioPlayer returns, kept so it can be stopped and released.
     */
    FmodAudioPlayer mFmodAudioPlayer;

    @NonNull
    @Override
    public IAudioPlayer createAudioPlayer() {
        mFmodAudioPlayer = new FmodAudioPlayer(getContext());
        return mFmodAudioPlayer;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_voice_change;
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
        // This screen has no time bar: its layout is hidden and null is returned, as it is for the
        // time and duration views.
        mDataBinding.audioPlayLayout.seekBarLayout.setVisibility(View.GONE);
        return null;
    }

    @Override
    public TextView getPlayTimeView() {
        return null;
    }

    @Override
    public TextView getDurationView() {
        return null;
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.audioPlayLayout.audioNameText;
    }

    @Override
    public void initData() {
        super.initData();
        // Conversion starts only after the base class has set up its data.
        convert2Wav();
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.audioPlayLayout.eventContainer);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.voiceList.setLayoutManager(gridLayoutManager);
        mVoiceTypeAdapter = new VoiceTypeAdapter();
        // The same callback class handles item clicks with code 0 and conversion results with code
        // 1.
        mVoiceTypeAdapter.setOnItemClickListener(new VoiceChangeCallback(this, mVoiceTypeAdapter, 0));
        // One item per VoiceType constant, in declaration order.
        mVoiceTypeAdapter.setNewInstance(loadVoiceTypes());
        mDataBinding.voiceList.setAdapter(mVoiceTypeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.release();
        }
        // mConvertWavPath stays null when the source was already WAV or the path was empty.
        FileUtils.delete(mConvertWavPath);
    }

    private List<VoiceType> loadVoiceTypes() {
        return Arrays.asList(VoiceType.values());
    }

    private void convert2Wav() {
        if (TextUtils.isEmpty(mOriAudioPath)) {
            return;
        }
        String suffix = FileUtils.getFileExtension(mOriAudioPath);
        // The comparison ignores case, so "WAV" sources are skipped too.
        if (suffix.equalsIgnoreCase("wav")) {
            return;
        }

        String name = FileUtils.getFileNameNoExtension(mOriAudioPath);
        // Example: "song.mp3" gives a file named "song" plus the WAV format suffix in the work
        // audio folder.
        mConvertWavPath = WorkPathUtil.generateAudioFilePathByName(name + AudioFormat.WAV.getSuffix());
        showDialog(getString(R.string.ae_converting));
        String inputPath = mOriAudioPath;
        String outputPath = mConvertWavPath;
        EpEditor.audioFormatConvert(inputPath, outputPath, new VoiceChangeCallback(this, outputPath, 1));
    }

    public void executeVoiceChange() {
        VoiceType voiceType = mVoiceTypeAdapter.selectedType;
        // Nothing is exported until the adapter has a selected type.
        if (voiceType == null) {
            ToastUtils.showShort(R.string.ae_please_select_voice_type);
            return;
        }

        String name = FileUtils.getFileNameNoExtension(mOriAudioPath);
        String suffix = FileUtils.getFileExtension(mOriAudioPath);
        // Example: "song.mp3" gives "song", then the suffix string formatted with the effect
        // label, then ".mp3". A source with no extension gets no dot.
        String outputPath = WorkPathUtil.generateAudioFilePathByName(new StringBuilder()
                .append(name)
                .append(getString(R.string.ae_voice_change_suffix, voiceType.label))
                .append(TextUtils.isEmpty(suffix) ? "" : "." + suffix)
                .toString());

        if (mFmodAudioPlayer != null) {
            // Playback stops before the progress dialog and export begin.
            mFmodAudioPlayer.stop();
        }
        showDialog(getString(R.string.ae_transforming));
        RxUtil.create(new VoiceChangeSaveCallback(this, voiceType, outputPath));
    }
}
