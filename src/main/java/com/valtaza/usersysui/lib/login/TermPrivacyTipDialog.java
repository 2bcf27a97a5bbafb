/*
 * Shows a dialog that asks the user to accept the terms and privacy policy. initView fills the
 * content text, highlighting the two titles as clickable spans, and wires the agree and disagree
 * buttons through TranslateApi listeners tagged 0 and 1. Either choice dismisses the dialog first
 * and then, if a listener was set, reports true for agree or false for disagree.
 */
package com.valtaza.usersysui.lib.login;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.DialogUsuTermPrivacyTipBinding;

import listener.TranslateApi;
import listener.TermPrivacySpanListener;
import listener.TranslateCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkSpanUtil;

public class TermPrivacyTipDialog extends BaseSmartDialog<DialogUsuTermPrivacyTipBinding> {
    
    /**
     * Optional; while it is null the buttons still dismiss the dialog but report nothing.
     */
    private TranslateCallback listener;
    
    public TermPrivacyTipDialog(@NonNull Context context) {
        super(context);
    }
    
    // Entry points used by the click listeners created in initView.
    public static void onDisagreeClick(TermPrivacyTipDialog dialog, View view) {
        dialog.handleDisagree(view);
    }
    
    public static void onAgreeClick(TermPrivacyTipDialog dialog, View view) {
        dialog.handleAgree(view);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.dialog_usu_term_privacy_tip;
    }
    
    @Override
    public void initView(View v) {
        // Content is set before the buttons are wired, so the text is ready when the dialog shows.
        handleContent();
    
        mDataBinding.tvAgree.setOnClickListener(new TranslateApi(this, 0));
        mDataBinding.tvDisagree.setOnClickListener(new TranslateApi(this, 1));
    }
    
    private void handleContent() {
        String content = ResUtil.getStr(R.string.tip_usu_term_privacy);
        SpannableString ss = new SpannableString(content);
        // Highlights the terms title and the privacy title in blue, each with a
        // TermPrivacySpanListener tagged 0 for terms and 1 for privacy.
        StkSpanUtil.highLightText(ss, ResUtil.getStr(R.string.term), Color.BLUE, false, new TermPrivacySpanListener(this, 0));
        StkSpanUtil.highLightText(ss, ResUtil.getStr(R.string.usu_privacy_policy_title), Color.BLUE, false, new TermPrivacySpanListener(this, 1));
        mDataBinding.tvContent.setText(ss);
        // LinkMovementMethod is required for taps on the spans to reach their listeners; without
        // it the titles would only be coloured.
        mDataBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    private void handleDisagree(View v) {
        // Dismisses before notifying, so the callback runs with the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }
    
    private void handleAgree(View v) {
        dismiss();
        if (listener != null) {
            listener.onResult(true);
        }
    }
    
    public void setListener(TranslateCallback listener) {
        this.listener = listener;
    }
}
