/*
 * Login page offering WeChat login and a way into phone login. Subclasses supply the views and the
 * phone login and bind phone fragments, and the terms text is drawn by
 * BasePhoneLoginFragment.showAgreeText. WeChat login runs in two steps: UsuPageJumper.wechatLogin
 * obtains the WeChat result, then userApi().wechatLogin signs in with it. The returned user
 * decides whether the activity finishes or phone binding opens.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.event.UsuPageJumper;
import com.valtaza.usersysui.lib.login.TermPrivacyTipDialog;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Login page with WeChat login and the way to the phone login page.
 */
public abstract class BaseThirdLoginFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public abstract View getBackView();

    public abstract CheckBox getAgreeCheckBox();

    public abstract TextView getTermAndPrivacyView();

    public int getAgreeTextHighLightTextColor() {
        return Color.BLUE;
    }

    public abstract View getPhoneLoginView();

    public abstract View getSmsLoginContainer();

    public abstract View getWechatLoginView();

    public abstract BasePhoneLoginFragment getPhoneLoginFragment();

    public abstract BaseBindPhoneFragment getBindPhoneFragment();

    @Override
    public void initView() {
        BasePhoneLoginFragment.showAgreeText(getTermAndPrivacyView(), getAgreeTextHighLightTextColor());
        getBackView().setOnClickListener(this);
        getPhoneLoginView().setOnClickListener(this);
        getSmsLoginContainer().setOnClickListener(this);
        getWechatLoginView().setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == getBackView()) {
            mActivity.onBackPressed();
        } else if (v == getWechatLoginView()) {
            if (getAgreeCheckBox().isChecked()) {
                wechatLogin();
                return;
            }
            TermPrivacyTipDialog dialog = new TermPrivacyTipDialog(mContext);
            dialog.setListener(agree -> {
                if (agree) {
                    getAgreeCheckBox().setChecked(true);
                    wechatLogin();
                }
            });
            dialog.show();
        } else {
            UsuPageJumper.jump(this, getPhoneLoginFragment());
        }
    }

    private void wechatLogin() {
        UsuPageJumper.wechatLogin(mActivity, (success, msg, info) -> {
            if (!success) {
                // An empty message from the WeChat step falls back to the generic failure text.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? getString(R.string.usu_login_fail) : msg);
                return;
            }
            showDialog(getString(R.string.usu_logging_in));
            UserModule.userApi().wechatLogin(this, info, (code, message, user) -> {
                dismissDialog();
                // A null user means sign-in failed, and the server's message is shown. A user
                // without a phone must bind one first. Otherwise RESULT_OK is set and the activity
                // closes.
                if (user == null) {
                    ToastUtils.showShort(message);
                } else if (TextUtils.isEmpty(user.phone)) {
                    UsuPageJumper.jump(this, getBindPhoneFragment());
                } else {
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            });
        });
    }
}
