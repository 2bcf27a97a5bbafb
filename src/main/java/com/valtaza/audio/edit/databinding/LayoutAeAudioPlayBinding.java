/*
 * Holds the views of an audio player layout: the play and pause images, a seek bar with its
 * played-time and duration texts, the audio name text and a container for events. The class is
 * abstract and its constructor only stores each view a concrete subclass passes in, so all fields
 * are set once and never change.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAeAudioPlayBinding extends ViewDataBinding {
    public final ImageView playAnimImage;
    public final ImageView playPauseImage;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout eventContainer;
    public final AppCompatSeekBar sbPlayTime;
    public final TextView audioNameText;
    public final TextView tvDuration;
    public final TextView tvPlayTime;

    public LayoutAeAudioPlayBinding(DataBindingComponent bindingComponent, View root, ImageView playAnimImage,
            ImageView playPauseImage, LinearLayout seekBarLayout, RelativeLayout eventContainer,
            AppCompatSeekBar sbPlayTime, TextView audioNameText, TextView tvDuration, TextView tvPlayTime) {
        // Zero is the local field count, so the base class keeps no observer slots and nothing in
        // this binding is watched for data changes.
        super(bindingComponent, root, 0);
        this.playAnimImage = playAnimImage;
        this.playPauseImage = playPauseImage;
        this.seekBarLayout = seekBarLayout;
        this.eventContainer = eventContainer;
        this.sbPlayTime = sbPlayTime;
        this.audioNameText = audioNameText;
        this.tvDuration = tvDuration;
        this.tvPlayTime = tvPlayTime;
    }
}
