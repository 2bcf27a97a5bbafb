/*
 * Gives the format conversion screen typed access to a convert button, an embedded playback layout
 * binding and a RecyclerView of formats. The single observed field is set aside for the embedded
 * playback binding, so its changes can reach this parent.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAeFormatConvertBinding extends ViewDataBinding {

    public final Button convertButton;

    public final LayoutAeAudioPlayBinding audioPlayLayout;

    public final RecyclerView formatList;

    public FragmentAeFormatConvertBinding(DataBindingComponent _bindingComponent, View _root
        , Button convertButton
        , LayoutAeAudioPlayBinding audioPlayLayout
        , RecyclerView formatList
    ) {
        // The 1 must agree with the implementation, where onFieldChange handles local field 0
        // only.
        super((Object) _bindingComponent, _root, 1);
        this.convertButton = convertButton;
        this.audioPlayLayout = audioPlayLayout;
        this.formatList = formatList;
    }

}
