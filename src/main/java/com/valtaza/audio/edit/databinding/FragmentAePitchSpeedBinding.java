/*
 * Gives the pitch and speed screen typed access to an embedded playback layout binding and two
 * instances of one shared speed/pitch control layout, one for pitch and one for speed. Three
 * observed fields let each nested binding report changes to this parent.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAePitchSpeedBinding extends ViewDataBinding {

    public final LayoutAeAudioPlayBinding audioPlayLayout;

    public final LayoutAeSpeedPitchBinding pitchLayout;

    public final LayoutAeSpeedPitchBinding speedLayout;

    public FragmentAePitchSpeedBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutAeAudioPlayBinding audioPlayLayout
        , LayoutAeSpeedPitchBinding pitchLayout
        , LayoutAeSpeedPitchBinding speedLayout
    ) {
        // Three local field slots; in the implementation, 0 is playback, 1 is speed and 2 is
        // pitch.
        super((Object) _bindingComponent, _root, 3);
        this.audioPlayLayout = audioPlayLayout;
        this.pitchLayout = pitchLayout;
        this.speedLayout = speedLayout;
    }

}
