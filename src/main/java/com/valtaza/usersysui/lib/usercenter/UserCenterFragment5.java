package com.valtaza.usersysui.lib.usercenter;

import android.graphics.Color;

public class UserCenterFragment5 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(2131231694);
        mDataBinding.backBar.ivBack.setImageResource(2131231172);
        mDataBinding.backBar.tvTitle.setTextColor(Color.WHITE);
    }
}
