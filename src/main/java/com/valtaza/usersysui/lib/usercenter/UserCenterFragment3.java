package com.valtaza.usersysui.lib.usercenter;

public class UserCenterFragment3 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(2131231186);
        mDataBinding.llMore.setBackgroundResource(2131231700);
        mDataBinding.tvVipCenter.setBackgroundResource(2131231700);
        mDataBinding.llVipCenter.setBackgroundResource(2131231700);
        mDataBinding.llNickname.setBackgroundResource(2131231700);
        mDataBinding.tvLogin.setBackgroundResource(2131231700);
        mDataBinding.llContactUs.setBackgroundResource(2131231700);
        mDataBinding.llPhone.setBackgroundResource(2131231700);
        mDataBinding.tvLogout.setBackgroundResource(2131231700);
        mDataBinding.llUserInfo.setBackgroundResource(2131231700);
    }
}
