/*
 * Holds the word listening screen's views: the word with its phonetic and meaning texts, a
 * progress text, a start/stop text, a listen-mode switch and the included top title binding. One
 * local field is given to the base class, matching that single include.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityEdWordListenBinding extends ViewDataBinding {
    public final LayoutEdTopTitleBinding topTitle;
    public final SwitchCompat cbListenMode;
    public final TextView tvMean;
    public final TextView tvProgress;
    /**
     * tvPhonetic and tvStartStop are typed StkTextView while the other texts are plain TextView,
     * so only these two offer the StkTextView methods.
     */
    public final StkTextView tvPhonetic;
    public final StkTextView tvStartStop;
    public final TextView tvWord;

    public ActivityEdWordListenBinding(DataBindingComponent bindingComponent, View root,
            LayoutEdTopTitleBinding topTitle, SwitchCompat cbListenMode, TextView tvMean, TextView tvProgress,
            StkTextView tvPhonetic, StkTextView tvStartStop, TextView tvWord) {
        super(bindingComponent, root, 1);
        this.topTitle = topTitle;
        this.cbListenMode = cbListenMode;
        this.tvMean = tvMean;
        this.tvProgress = tvProgress;
        this.tvPhonetic = tvPhonetic;
        this.tvStartStop = tvStartStop;
        this.tvWord = tvWord;
    }
}
