/*
 * Phone-code login page built on the shared phone and code base. initView adds a terms and privacy
 * text with two clickable names. doAction logs in at once if the agree box is ticked; otherwise it
 * asks through a tip dialog and ticks the box when the user agrees. mLoginSuccess, which can only
 * be set through the static setter, makes later login attempts return silently.
 */
package com.valtaza.usersysui.lib.base;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.login.TermPrivacyTipDialog;

import app.callback.CallbackDispatcher;
import listener.TermPrivacySpanListener;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkSpanUtil;

public abstract class BasePhoneLoginFragment<DB extends ViewDataBinding> extends BasePhoneCodeFragment<DB> {

    private boolean mLoginSuccess;

    public static void setLoginSuccess(BasePhoneLoginFragment<?> fragment, boolean success) {
        fragment.mLoginSuccess = success;
    }

    public abstract CheckBox getAgreeCheckBox();

    public abstract TextView getTermAndPrivacyView();

    public int getAgreeTextHighLightTextColor() {
        return Color.BLUE;
    }

    @Override
    public void initView() {
        super.initView();
        showAgreeText(getTermAndPrivacyView(), getAgreeTextHighLightTextColor());
    }

    /** The "agree to the terms and the privacy policy" text, both names clickable. */
    static void showAgreeText(TextView textView, int color) {
        // Package-private and static so BaseThirdLoginFragment can draw the same text. The two
        // spans differ only in the index given to TermPrivacySpanListener.
        SpannableString ss = new SpannableString(ResUtil.getStr(R.string.usu_agree_term_privacy));
        StkSpanUtil.highLightText(ss, ResUtil.getStr(R.string.term), color, false, new TermPrivacySpanListener(textView, 0));
        StkSpanUtil.highLightText(ss, ResUtil.getStr(R.string.usu_privacy_policy_title), color, false, new TermPrivacySpanListener(textView, 1));
        textView.setText(ss);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void doAction(String phone, String code) {
        if (getAgreeCheckBox().isChecked()) {
            login(phone, code);
            return;
        }
        TermPrivacyTipDialog dialog = new TermPrivacyTipDialog(mContext);
        // Declining does nothing. Agreeing ticks the box, so the next tap skips the dialog.
        dialog.setListener(agree -> {
            if (agree) {
                getAgreeCheckBox().setChecked(true);
                login(phone, code);
            }
        });
        dialog.show();
    }

    private void login(String phone, String code) {
        // Once the flag is set, a tap returns with no progress dialog and no request.
        if (mLoginSuccess) {
            return;
        }
        showDialog(getString(R.string.usu_logging_in));
        UserModule.userApi().phoneLogin(this, phone, code, new CallbackDispatcher(this, 10));
    }
}
