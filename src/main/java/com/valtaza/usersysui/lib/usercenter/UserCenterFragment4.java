package com.valtaza.usersysui.lib.usercenter;

public class UserCenterFragment4 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(2131231693);
        mDataBinding.tvLogout.setBackgroundResource(2131231700);
        mDataBinding.llUserInfo.setBackgroundResource(2131231700);
    }
}
