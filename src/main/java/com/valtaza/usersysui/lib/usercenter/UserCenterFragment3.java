package com.valtaza.usersysui.lib.usercenter;

public class UserCenterFragment3 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.j.setBackgroundResource(2131231186);
        mDataBinding.b.setBackgroundResource(2131231700);
        mDataBinding.q.setBackgroundResource(2131231700);
        mDataBinding.h.setBackgroundResource(2131231700);
        mDataBinding.c.setBackgroundResource(2131231700);
        mDataBinding.i.setBackgroundResource(2131231700);
        mDataBinding.a.setBackgroundResource(2131231700);
        mDataBinding.g.setBackgroundResource(2131231700);
        mDataBinding.k.setBackgroundResource(2131231700);
        mDataBinding.l.setBackgroundResource(2131231700);
    }
}
