/*
 * Plugs the third phone-login page template into BasePhoneLoginFragment. It selects the layout and
 * exposes the binding's back button, agreement checkbox, terms text, phone and code inputs,
 * send-code button and submit button for the base class to drive.
 */
package com.valtaza.usersysui.lib.login;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin3Binding;

import stark.common.basic.utils.StatusBarUtils;

public class PhoneLoginFragment3 extends BasePhoneLoginFragment<FragmentUsuPhoneLogin3Binding> {
    
    @Override
    public int onCreate() {
        // Makes the status bar transparent and sets its text colour mode before the layout id is
        // returned.
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_phone_login_3;
    }
    
    @Override
    public View getBackView() {
        return mDataBinding.ivBack;
    }
    
    @Override
    public CheckBox getAgreeCheckBox() {
        return mDataBinding.cbAgree;
    }
    
    @Override
    public TextView getTermAndPrivacyView() {
        return mDataBinding.tvTermPrivacy;
    }
    
    @Override
    public int getAgreeTextHighLightTextColor() {
        // Template-specific colour used to highlight the terms and privacy parts of the agreement
        // text.
        return Color.parseColor("#68a923");
    }
    
    @Override
    public EditText getPhoneView() {
        return mDataBinding.etPhone;
    }
    
    @Override
    public EditText getCodeView() {
        return mDataBinding.etCode;
    }
    
    @Override
    public TextView getGetCodeView() {
        return mDataBinding.tvGetCode;
    }
    
    @Override
    public View getDoActionView() {
        return mDataBinding.tvLogin;
    }
}
