/*
 * Holds the views of one adjustable value: a label, a value text, a seek bar and minus and plus
 * buttons beside it. The abstract class only stores the views a subclass passes in.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAeSpeedPitchBinding extends ViewDataBinding {
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final AppCompatSeekBar seekBar;
    public final TextView labelText;
    public final TextView valueText;

    public LayoutAeSpeedPitchBinding(DataBindingComponent bindingComponent, View root, ImageView minusButton,
            ImageView plusButton, AppCompatSeekBar seekBar, TextView labelText, TextView valueText) {
        // Zero local fields: no observable data is tracked, only the views are held.
        super(bindingComponent, root, 0);
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.seekBar = seekBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
