/*
 * Binding for the listen-test layout, exposing only its ivEn image view.
 */
package com.valtaza.endic.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.endic.lib.R;

public abstract class LayoutEdListenTestBinding extends ViewDataBinding {
    public final ImageView ivEn;

    public LayoutEdListenTestBinding(DataBindingComponent bindingComponent, View root, ImageView ivEn) {
        super(bindingComponent, root, 0);
        this.ivEn = ivEn;
    }

    public static LayoutEdListenTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding type mapped to layout_ed_listen_test; root still
        // supplies layout params when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.layout_ed_listen_test, root, attachToRoot);
    }
}
