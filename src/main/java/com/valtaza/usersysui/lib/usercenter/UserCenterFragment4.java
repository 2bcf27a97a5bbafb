/*
 * Variant of UserCenterFragment whose initView, after the parent's setup, swaps in the fourth
 * header drawable and gives only the logout button and user-info block the item background.
 */
package com.valtaza.usersysui.lib.usercenter;

import com.valtaza.usersysui.lib.R;

public class UserCenterFragment4 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(R.drawable.bg_usu_user_center_top4);
        mDataBinding.tvLogout.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llUserInfo.setBackgroundResource(R.drawable.bg_usu_user_center_item);
    }
}
