/*
 * Gives the voice change screen typed access to an embedded playback layout binding and a
 * RecyclerView of voice types. One observed field is set aside so the nested binding can report
 * changes.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAeVoiceChangeBinding extends ViewDataBinding {

    public final LayoutAeAudioPlayBinding audioPlayLayout;

    public final RecyclerView voiceList;

    public FragmentAeVoiceChangeBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutAeAudioPlayBinding audioPlayLayout
        , RecyclerView voiceList
    ) {
        // The single slot is local field 0, which the implementation routes to the playback
        // binding.
        super((Object) _bindingComponent, _root, 1);
        this.audioPlayLayout = audioPlayLayout;
        this.voiceList = voiceList;
    }

}
