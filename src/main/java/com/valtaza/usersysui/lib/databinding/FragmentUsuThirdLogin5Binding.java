/*
 * Holds the same view references as the other third-login bindings: an agreement CheckBox, back
 * and WeChat ImageViews, two StkLinearLayout entries and a terms TextView, passed in that
 * constructor order. It is abstract, so a concrete subclass supplies the binding callbacks.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuThirdLogin5Binding extends ViewDataBinding {
    public final CheckBox cbAgree;
    public final ImageView ivBack;
    public final ImageView ivWechatLogin;
    /**
     * A StkLinearLayout, not a TextView, so setText and similar calls are unavailable.
     */
    public final StkLinearLayout tvPhoneLogin;
    public final StkLinearLayout llSmsLogin;
    public final TextView tvTermPrivacy;

    public FragmentUsuThirdLogin5Binding(DataBindingComponent bindingComponent, View root, CheckBox cbAgree,
            ImageView ivBack, ImageView ivWechatLogin, StkLinearLayout tvPhoneLogin, StkLinearLayout llSmsLogin,
            TextView tvTermPrivacy) {
        // Zero local observable fields.
        super(bindingComponent, root, 0);
        this.cbAgree = cbAgree;
        this.ivBack = ivBack;
        this.ivWechatLogin = ivWechatLogin;
        this.tvPhoneLogin = tvPhoneLogin;
        this.llSmsLogin = llSmsLogin;
        this.tvTermPrivacy = tvTermPrivacy;
    }
}
