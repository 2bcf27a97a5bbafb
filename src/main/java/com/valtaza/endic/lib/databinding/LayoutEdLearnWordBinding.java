/*
 * Holds the views of the learn-word layout as fields a subclass fills once through the
 * constructor: the word text, the two phonetic texts and the two containers ivAm and ivEn.
 */
package com.valtaza.endic.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.endic.lib.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class LayoutEdLearnWordBinding extends ViewDataBinding {
    public final StkLinearLayout ivAm;
    public final StkLinearLayout ivEn;
    public final StkTextView tvAmPh;
    public final StkTextView tvEnPh;
    public final TextView tvWord;

    public LayoutEdLearnWordBinding(DataBindingComponent bindingComponent, View root, StkLinearLayout ivAm,
            StkLinearLayout ivEn, StkTextView tvAmPh, StkTextView tvEnPh, TextView tvWord) {
        // Zero means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.ivAm = ivAm;
        this.ivEn = ivEn;
        this.tvAmPh = tvAmPh;
        this.tvEnPh = tvEnPh;
        this.tvWord = tvWord;
    }

    public static LayoutEdLearnWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding object comes from the app's data binding mapper for
        // layout_ed_learn_word; with attachToRoot true the new view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_ed_learn_word, root, attachToRoot);
    }
}
