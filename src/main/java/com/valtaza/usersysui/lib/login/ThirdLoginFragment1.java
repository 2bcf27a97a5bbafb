/*
 * Fills in the first third-login page template for ThirdLoginFragmentCommon. It sets a transparent
 * status bar and returns the layout. It then exposes the binding's back button, agreement
 * checkbox, terms text, phone-login link, SMS-login container and the WECHAT login view.
 */
package com.valtaza.usersysui.lib.login;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin1Binding;

import stark.common.basic.utils.StatusBarUtils;

public class ThirdLoginFragment1 extends ThirdLoginFragmentCommon<FragmentUsuThirdLogin1Binding> {
    
    @Override
    public int onCreate() {
        // Status-bar styling is applied before the layout id is returned.
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_third_login_1;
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
        return Color.parseColor("#FF42B1");
    }
    
    @Override
    public View getPhoneLoginView() {
        return mDataBinding.tvPhoneLogin;
    }
    
    @Override
    public View getSmsLoginContainer() {
        return mDataBinding.llSmsLogin;
    }
    
    @Override
    public View getWechatLoginView() {
        return mDataBinding.ivWechatLogin;
    }
}
