package com.valtaza.usersysui.lib.usercenter;

public class UserCenterFragment2 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(2131231185);
    }
}
