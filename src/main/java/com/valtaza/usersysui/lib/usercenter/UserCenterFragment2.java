/*
 * Reuses UserCenterFragment unchanged except that, after the parent's initView, the top area gets
 * the second header drawable.
 */
package com.valtaza.usersysui.lib.usercenter;

import com.valtaza.usersysui.lib.R;

public class UserCenterFragment2 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(R.drawable.bg_usu_user_center_top2);
    }
}
