/*
 * Base binding for the terms and privacy tip dialog. It holds the agree, disagree and content
 * views, which a subclass constructor passes in.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogUsuTermPrivacyTipBinding extends ViewDataBinding {
    public final StkTextView tvAgree;
    public final TextView tvContent;
    public final StkTextView tvDisagree;

    public DialogUsuTermPrivacyTipBinding(DataBindingComponent bindingComponent, View root, StkTextView tvAgree,
            TextView tvContent, StkTextView tvDisagree) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }
}
