/*
 * Gives a list row typed access to a single name text view; both AudioFormatAdapter and
 * VoiceTypeAdapter bind rows through this type.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAeAudioFormatBinding extends ViewDataBinding {

    public final TextView nameText;

    public ItemAeAudioFormatBinding(DataBindingComponent _bindingComponent, View _root
        , TextView nameText
    ) {
        // No observable fields are tracked, so the adapters set the text and selection directly.
        super((Object) _bindingComponent, _root, 0);
        this.nameText = nameText;
    }

}
