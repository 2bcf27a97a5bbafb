/*
 * Holds view references for a user-center page: a round head image, nickname, phone, user id and
 * VIP text views, several clickable StkLinearLayout rows, action and logout StkTextViews, and the
 * back bar as a nested binding. It is abstract, so a concrete subclass supplies the binding
 * callbacks.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuUserCenter1Binding extends ViewDataBinding {
    public final StkLinearLayout llContactUs;
    /**
     * Binding of the included back bar; its back icon, title and right text are reached through
     * it, for example backBar.tvTitle, not as fields of this class.
     */
    public final LayoutUsuVipBackBarBinding backBar;
    public final RoundImageView ivHead;
    /**
     * A plain LinearLayout, unlike the other rows, which are StkLinearLayout.
     */
    public final LinearLayout llLogout;
    public final StkLinearLayout llMore;
    public final StkLinearLayout llNickname;
    public final StkLinearLayout llPhone;
    public final StkTextView tvAction;
    public final StkTextView tvLogout;
    public final TextView tvNickname;
    public final TextView tvPhone;
    public final TextView tvUserId;
    public final TextView tvVipInfo;
    public final StkLinearLayout llVipCenter;

    public FragmentUsuUserCenter1Binding(DataBindingComponent bindingComponent, View root, StkLinearLayout llContactUs,
            LayoutUsuVipBackBarBinding backBar, RoundImageView ivHead, LinearLayout llLogout, StkLinearLayout llMore,
            StkLinearLayout llNickname, StkLinearLayout llPhone, StkTextView tvAction, StkTextView tvLogout,
            TextView tvNickname, TextView tvPhone, TextView tvUserId, TextView tvVipInfo, StkLinearLayout llVipCenter) {
        // Reserves one local observable field slot, whereas the login bindings reserve zero.
        super(bindingComponent, root, 1);
        this.llContactUs = llContactUs;
        this.backBar = backBar;
        this.ivHead = ivHead;
        this.llLogout = llLogout;
        this.llMore = llMore;
        this.llNickname = llNickname;
        this.llPhone = llPhone;
        this.tvAction = tvAction;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvUserId = tvUserId;
        this.tvVipInfo = tvVipInfo;
        this.llVipCenter = llVipCenter;
    }
}
