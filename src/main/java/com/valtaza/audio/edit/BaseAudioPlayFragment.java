/*
 * Plays the single audio file named by the "path" argument and keeps the playback controls in sync
 * with it. initView does work only when that file exists. It gets each control from an abstract
 * getter, wires the play/pause button and seek bar, creates the player, registers this fragment as
 * its listener and starts playback if autoPlay allows. The player's callbacks then update the seek
 * bar, time labels, play icon and frame animation, while the lifecycle methods resume, pause and
 * stop playback. A getter may return null to skip that control.
 */
package com.valtaza.audio.edit;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.dispatch3.BackClickListener;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public abstract class BaseAudioPlayFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> implements IAudioPlayer.IListener {

    /**
     * Null when the argument is absent; initView then sets nothing up.
     */
    protected String mOriAudioPath;

    /**
     * Set only when the play-anim view's background is an AnimationDrawable; otherwise
     * onPlayChange skips the animation steps.
     */
    private AnimationDrawable mPlayAnim;

    protected TextView mTvAudioName;
    protected ImageView mIvPlayAnim;
    protected ImageView mIvPlayPause;
    protected TextView mTvPlayTime;
    protected TextView mTvDuration;
    protected SeekBar mSbPlayTime;

    /**
     * Stays null when the file did not exist at initView, so every user checks it first.
     */
    protected IAudioPlayer mAudioPlayer;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Bundle bd = getArguments();
        if (bd != null) {
            mOriAudioPath = bd.getString("path");
        }

        if (com.blankj.utilcode.util.FileUtils.isFileExists(mOriAudioPath)) {
            mIvPlayAnim = getPlayAnimView();
            if (mIvPlayAnim != null) {
                Drawable drawable = mIvPlayAnim.getBackground();
                // Only a frame-animation background can be started and stopped; any other
                // background is left alone.
                if (drawable != null && drawable instanceof AnimationDrawable) {
                    mPlayAnim = (AnimationDrawable) drawable;
                }
            }

            mTvAudioName = getAudioNameView();
            ViewUtil.setViewText(mTvAudioName, com.blankj.utilcode.util.FileUtils.getFileName(mOriAudioPath));

            mIvPlayPause = getPlayPauseView();
            if (mIvPlayPause != null) {
                mIvPlayPause.setOnClickListener(new BackClickListener(this, 5));
            }

            mTvPlayTime = getPlayTimeView();
            mTvDuration = getDurationView();

            mSbPlayTime = getPlayTimeSeekBar();
            if (mSbPlayTime != null) {
                mSbPlayTime.setOnSeekBarChangeListener(new AudioSeekBarListener(this, 2));
            }

            // createAudioPlayer must not return null, because setListener is called on its result
            // directly.
            mAudioPlayer = createAudioPlayer();
            // Registering before play lets the first play-state and time callbacks reach this
            // fragment.
            mAudioPlayer.setListener(this);
            if (autoPlay()) {
                mAudioPlayer.play(mOriAudioPath);
            }
        }
    }

    /**
     * Toggles on the player's current state and calls resume, not play, so no path is passed here.
     */
    public void clickPlayPause() {
        if (mAudioPlayer == null) {
            return;
        }
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        if (mSbPlayTime != null) {
            if (mSbPlayTime.getMax() != duration) {
                mSbPlayTime.setMax(duration);
                ViewUtil.setViewText(mTvDuration, TimeUtil.getMmss(duration));
            }
            mSbPlayTime.setProgress(playTime);
        }
        ViewUtil.setViewText(mTvPlayTime, TimeUtil.getMmss(playTime));
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // Without a play/pause view, the icon and the animation are both left unchanged.
        if (mIvPlayPause == null) {
            return;
        }

        if (isPlaying) {
            mIvPlayPause.setImageResource(R.drawable.ic_pause);
            if (mPlayAnim != null) {
                mPlayAnim.start();
            }
        } else {
            mIvPlayPause.setImageResource(R.drawable.ic_play);
            if (mPlayAnim != null) {
                mPlayAnim.stop();
            }
        }
    }

    /**
     * Static forwarder that sends a click to clickPlayPause on the given fragment.
     */
    public static void handlePlayPauseClick(BaseAudioPlayFragment fragment, View v) {
        fragment.playPauseClicked(v);
    }

    private void playPauseClicked(View v) {
        clickPlayPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            // Resumes each time the fragment returns to the foreground, whatever the playback
            // state was when it left.
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Works like the concat fragment's factory: built reflectively, "path" stored, and null
     * returned on any failure.
     */
    public static <T extends BaseAudioPlayFragment> T newInstance(Class<T> inheritCls, @NonNull String path) {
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

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    //////////// 下面的方法中，若返回值为null，则不会相对应的播放相关操作

    // 是否在进入时自动播放
    public boolean autoPlay() {
        // Returning false skips only the initial play call in initView.
        return true;
    }

    // 设置播放动画
    public abstract ImageView getPlayAnimView();

    // 设置音频名称
    public abstract TextView getAudioNameView();

    // 开始/暂停 图标
    public abstract ImageView getPlayPauseView();

    // 播放进度
    public abstract TextView getPlayTimeView();

    // 播放时长
    public abstract TextView getDurationView();

    // 播放进度条
    public abstract SeekBar getPlayTimeSeekBar();
}
