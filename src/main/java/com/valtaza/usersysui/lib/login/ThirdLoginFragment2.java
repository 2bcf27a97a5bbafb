/*
 * Fills in the second third-login page template for ThirdLoginFragmentCommon with its layout and
 * binding views. The views are the back button, agreement checkbox, terms text, phone-login link,
 * SMS-login container and the WECHAT login view. No highlight colour is overridden here, so the
 * inherited one applies.
 */
package com.valtaza.usersysui.lib.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin2Binding;

import stark.common.basic.utils.StatusBarUtils;

public class ThirdLoginFragment2 extends ThirdLoginFragmentCommon<FragmentUsuThirdLogin2Binding> {
    
    @Override
    public int onCreate() {
        // Status-bar styling is applied before the layout id is returned.
        StatusBarUtils.setStatusTransparent(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_third_login_2;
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
