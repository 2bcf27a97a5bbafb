/*
 * Holds typed references to the rename dialog's views: a name input field, an icon, a title and a
 * confirm label. The fields are final and set once in the constructor, so callers reach the views
 * directly instead of looking them up by id.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAeAudioRenameBinding extends ViewDataBinding {

    public final EditText editName;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView confirmText;

    public DialogAeAudioRenameBinding(DataBindingComponent _bindingComponent, View _root
        , EditText editName
        , ImageView iconImage
        , TextView titleText
        , TextView confirmText
    ) {
        // The final argument says no local observable fields are tracked, so this binding gets no
        // field-change callbacks of its own.
        super((Object) _bindingComponent, _root, 0);
        this.editName = editName;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

}
