package com.valtaza.usersysui.lib.usercenter;

import android.graphics.Color;

public class UserCenterFragment5 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.j.setBackgroundResource(2131231694);
        mDataBinding.d.a.setImageResource(2131231172);
        mDataBinding.d.b.setTextColor(Color.WHITE);
    }
}
