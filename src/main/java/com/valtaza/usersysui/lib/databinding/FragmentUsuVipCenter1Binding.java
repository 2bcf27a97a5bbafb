/*
 * Holds view references for a membership purchase page: a pay Button, two payment CheckBoxes each
 * inside a StkLinearLayout container, a payment-method container, a privilege container, goods and
 * privilege RecyclerViews, notice and status TextViews, and the back bar as a nested binding. It
 * is abstract, so a concrete subclass implements the binding callbacks, and this constructor only
 * stores references.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentUsuVipCenter1Binding extends ViewDataBinding {
    public final Button btnPay;
    public final CheckBox cbAlipay;
    /**
     * The two payment CheckBoxes are independent widgets; nothing in this class keeps only one of
     * them checked.
     */
    public final CheckBox cbWechat;
    public final StkLinearLayout alipayContainer;
    public final StkLinearLayout wechatContainer;
    /**
     * Nested binding of the included back bar; its back icon, title and right text are reached
     * through it.
     */
    public final LayoutUsuVipBackBarBinding backBar;
    public final LinearLayout payMethodContainer;
    public final LinearLayout privilegeContainer;
    public final RecyclerView rvGoods;
    public final RecyclerView rvPrivilege;
    public final TextView tvBuyAttention;
    public final TextView buyKnown;
    public final TextView tvValidEndDate;
    public final TextView tvLoginStatus;

    public FragmentUsuVipCenter1Binding(DataBindingComponent bindingComponent, View root, Button btnPay,
            CheckBox cbAlipay, CheckBox cbWechat, StkLinearLayout alipayContainer, StkLinearLayout wechatContainer,
            LayoutUsuVipBackBarBinding backBar, LinearLayout payMethodContainer, LinearLayout privilegeContainer,
            RecyclerView rvGoods, RecyclerView rvPrivilege, TextView tvBuyAttention, TextView buyKnown,
            TextView tvValidEndDate, TextView tvLoginStatus) {
        // One local observable field slot is reserved.
        super(bindingComponent, root, 1);
        this.btnPay = btnPay;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.alipayContainer = alipayContainer;
        this.wechatContainer = wechatContainer;
        this.backBar = backBar;
        this.payMethodContainer = payMethodContainer;
        this.privilegeContainer = privilegeContainer;
        this.rvGoods = rvGoods;
        this.rvPrivilege = rvPrivilege;
        this.tvBuyAttention = tvBuyAttention;
        this.buyKnown = buyKnown;
        this.tvValidEndDate = tvValidEndDate;
        this.tvLoginStatus = tvLoginStatus;
    }
}
