/*
 * Gives the result screen typed access to a round button, an embedded playback layout binding and
 * a result text view. The single observed field is reserved for the embedded playback binding.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class FragmentAeRetBinding extends ViewDataBinding {

    public final RoundButton retButton;

    public final LayoutAeAudioPlayBinding audioPlayLayout;

    public final TextView resultText;

    public FragmentAeRetBinding(DataBindingComponent _bindingComponent, View _root
        , RoundButton retButton
        , LayoutAeAudioPlayBinding audioPlayLayout
        , TextView resultText
    ) {
        // One local field slot, which the implementation maps to the playback binding as id 0.
        super((Object) _bindingComponent, _root, 1);
        this.retButton = retButton;
        this.audioPlayLayout = audioPlayLayout;
        this.resultText = resultText;
    }

}
