package com.valtaza.usersysui.lib.usercenter;

public class UserCenterFragment4 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.j.setBackgroundResource(2131231693);
        mDataBinding.k.setBackgroundResource(2131231700);
        mDataBinding.l.setBackgroundResource(2131231700);
    }
}
