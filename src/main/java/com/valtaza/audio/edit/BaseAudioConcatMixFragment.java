/*
 * Keeps a list of audio tracks for a concat or mix edit and lets the user add more through the
 * system audio picker. The list starts with the optional "path" argument and lives in a
 * TrackAdapter, which shares one player with a PlayerListener. Subclasses implement executeEdit
 * and use createEpAudio to turn each track's selected window into a clip. An OK result for the
 * save request is passed to the host activity, which is then finished. The player is paused in
 * onPause and stopped when the view is destroyed.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.audio.edit.databinding.FragmentAeConcatBinding;

import java.io.File;
import java.util.ArrayList;

import app.dispatch3.BackClickListener;
import audio.edit.model.PlayerListener;
import audio.edit.model.TrackAdapter;
import audio.edit.model.TrackViewHolder;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.IntentUtil;

public abstract class BaseAudioConcatMixFragment extends BaseNoModelFragment<FragmentAeConcatBinding> {

    /**
     * Request code for the audio picker; an OK result for it appends the picked file to the track
     * list.
     */
    private static final int REQ_AUDIO = 1;
    /**
     * Request code whose OK result is forwarded unchanged to the host activity before it finishes.
     */
    private static final int REQ_SAVE = 2;
    /**
     * Holds the track paths and view holders shown in fileList; subclasses read it to build the
     * edit.
     */
    protected TrackAdapter mAdapter;
    /**
     * Created in initView, so it is null before then; the lifecycle methods check for that.
     */
    private IAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_concat;
    }

    @Override
    public void initView() {
        // Stays null when there are no arguments or no "path" key, and the list then starts empty.
        String path = null;
        Bundle bd = getArguments();
        if (bd != null) {
            path = bd.getString("path");
        }

        mAudioPlayer = new AudioPlayerImpl();
        TrackAdapter adapter = new TrackAdapter();
        adapter.paths = new ArrayList<>();
        adapter.holders = new ArrayList<>();
        // The listener gets the adapter, and the adapter gets the same player, so player events
        // and row controls work on one instance.
        PlayerListener playerListener = new PlayerListener(adapter);
        adapter.player = mAudioPlayer;
        mAudioPlayer.setListener(playerListener);
        mAdapter = adapter;
        if (path != null) {
            adapter.paths.add(path);
            adapter.notifyDataSetChanged();
        }
        mDataBinding.fileList.setAdapter(mAdapter);
        mDataBinding.iconImage.setOnClickListener(new BackClickListener(this, 4));

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);
    }

    /**
     * Builds the subclass through its no-argument constructor and stores path under "path", the
     * key initView reads. Any failure is printed and null is returned, so callers must check the
     * result.
     */
    public static <T extends BaseAudioConcatMixFragment> T newInstance(Class<T> inheritCls, @NonNull String path) {
        T instance = null;
        try {
            instance = inheritCls.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            instance.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public void initData() {

    }

    public abstract void executeEdit();

    /**
     * Subclasses may override this to supply the callback for an editor run that writes to
     * savePath.
     */
    public OnEditorListener createEditorListener(String savePath) {
        return new VoiceChangeCallback(this, savePath, 2);
    }

    /**
     * Static entry point that forwards a view click to pickAudio on the given fragment.
     */
    public static void handlePickAudioClick(BaseAudioConcatMixFragment fragment, View v) {
        fragment.pickAudio(v);
    }

    private void pickAudio(View v) {
        IntentUtil.pickAudio(this, REQ_AUDIO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_AUDIO) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // Converts the returned content Uri to a File; an empty absolute path is dropped
                // before the list is touched.
                File file = com.blankj.utilcode.util.UriUtils.uri2File(uri);
                String path = file.getAbsolutePath();
                if (TextUtils.isEmpty(path))
                    return;
                mAdapter.paths.add(path);
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQ_SAVE) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    /**
     * TrackView times are in milliseconds and EpAudio takes seconds. For example, start 1500 and
     * end 4000 give clip(1.5, 2.5); an end before the start clamps the duration to 0.
     */
    public EpAudio createEpAudio(@NonNull TrackViewHolder holder) {
        EpAudio audio = new EpAudio(holder.path);
        float clipStart = holder.trackView.getStartTime() / 1000f;
        float clipDur = holder.trackView.getEndTime() / 1000f - clipStart;
        if (clipDur < 0) {
            clipDur = 0;
        }
        audio.clip(clipStart, clipDur);
        return audio;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing, whereas onDestroyView stops the player unconditionally.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }
}
