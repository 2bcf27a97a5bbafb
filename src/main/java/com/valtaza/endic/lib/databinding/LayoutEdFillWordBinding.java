/*
 * Binds a layout holding one word text, and offers a static inflate that builds it from
 * layout_ed_fill_word.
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

public abstract class LayoutEdFillWordBinding extends ViewDataBinding {
    public final TextView tvWord;

    public LayoutEdFillWordBinding(DataBindingComponent bindingComponent, View root, TextView tvWord) {
        super(bindingComponent, root, 0);
        this.tvWord = tvWord;
    }

    /**
     * DataBindingUtil.inflate creates the views and the binding together; with attachToRoot false
     * the root only supplies layout parameters and the view is not added to it.
     */
    public static LayoutEdFillWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_ed_fill_word, root, attachToRoot);
    }
}
