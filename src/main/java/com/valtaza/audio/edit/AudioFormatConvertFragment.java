/*
 * Plays the source audio and shows a four-column grid of target formats. Tapping a cell stores
 * that format on the adapter as the selection and redraws the grid. The convert button reads the
 * selection and writes a converted copy named from the source base name plus the format's suffix.
 * A progress dialog shows while EpEditor works, and results go to the listener created for that
 * path.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpEditor;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.audio.edit.adapter.AudioFormatAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatConvertFragment extends BaseAudioGoSaveFragment<FragmentAeFormatConvertBinding> {

    /**
     * Number of columns in the format grid.
     */
    private static final int SPAN_COUNT = 4;

    /**
     * Holds the list of formats and the current selection, which clickStartConvert reads.
     */
    private AudioFormatAdapter mFormatAdapter;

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
        return R.layout.fragment_ae_format_convert;
    }

    @Override
    public void initView() {
        super.initView();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.formatList.setLayoutManager(layoutManager);
        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole list is refreshed so that the previously selected cell redraws as well.
            mFormatAdapter.selectedFormat = (AudioFormat) adapter.getData().get(position);
            mFormatAdapter.notifyDataSetChanged();
        });
        mFormatAdapter.setNewInstance(loadAudioFormats());
        mDataBinding.formatList.setAdapter(mFormatAdapter);
        mDataBinding.convertButton.setOnClickListener(v -> onStartClick(this, v));
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.audioPlayLayout.eventContainer);
    }

    /**
     * Static bridge used by the convert button's lambda. It only forwards the click to the private
     * clickStartConvert.
     */
    public static void onStartClick(AudioFormatConvertFragment audioFormatConvertFragment, View view) {
        audioFormatConvertFragment.clickStartConvert();
    }

    private void clickStartConvert() {
        AudioFormat toFormat = mFormatAdapter.selectedFormat;
        // The selection stays null until a cell is tapped, so a click before any tap only shows a
        // toast.
        if (toFormat == null) {
            ToastUtils.showShort(R.string.ae_unselected_format);
            return;
        }
        String newBaseName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        // No separator is inserted between the base name and getSuffix, so the suffix text is used
        // exactly as the enum returns it.
        String filePath = WorkPathUtil.generateAudioFilePathByName(newBaseName + toFormat.getSuffix());
        showDialog(getString(R.string.handling));
        EpEditor.audioFormatConvert(mOriAudioPath, filePath, createEditorListener(filePath));
    }

    /**
     * Builds the choices from every AudioFormat constant in declaration order, then drops M4A.
     */
    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> audioFormatList = new ArrayList<>();
        for (AudioFormat value : AudioFormat.values()) {
            audioFormatList.add(value);
        }
        // M4A is not offered as a target format
        audioFormatList.remove(AudioFormat.M4A);
        return audioFormatList;
    }
}
