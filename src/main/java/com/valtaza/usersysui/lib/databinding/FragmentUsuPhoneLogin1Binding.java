/*
 * Holds the view references for a login form: an agreement CheckBox, a plain EditText and a
 * StkEditText input, a back ImageView, a get-code Button, a StkTextView login control and a terms
 * TextView. The class is abstract, so a concrete ViewDataBinding subclass must supply
 * executeBindings and the other binding callbacks. This constructor only stores the views it
 * receives.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class FragmentUsuPhoneLogin1Binding extends ViewDataBinding {
    public final CheckBox cbAgree;
    public final EditText etCode;
    public final StkEditText etPhone;
    public final ImageView ivBack;
    public final Button tvGetCode;
    public final StkTextView tvLogin;
    public final TextView tvTermPrivacy;

    public FragmentUsuPhoneLogin1Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgree,
            EditText etCode, StkEditText etPhone, ImageView ivBack, Button tvGetCode, StkTextView tvLogin,
            TextView tvTermPrivacy) {
        // Zero local observable fields, so no change listeners are tracked for this binding.
        super(bindingComponent, root, 0);
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvTermPrivacy = tvTermPrivacy;
    }
}
