/*
 * Gives the crop screen typed access to an embedded audio playback layout binding and a track
 * view. One observed field is declared, and the implementation uses it for the embedded playback
 * binding.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selranor.bottomtrackviewlib.widget.StkAudioTrackView;

public abstract class FragmentAeCropBinding extends ViewDataBinding {

    public final LayoutAeAudioPlayBinding audioPlayLayout;

    public final StkAudioTrackView trackView;

    public FragmentAeCropBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutAeAudioPlayBinding audioPlayLayout
        , StkAudioTrackView trackView
    ) {
        // Local field slot 0 is the one that onFieldChange in the implementation maps to the
        // playback binding.
        super((Object) _bindingComponent, _root, 1);
        this.audioPlayLayout = audioPlayLayout;
        this.trackView = trackView;
    }

}
