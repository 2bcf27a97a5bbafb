/*
 * Restyles UserCenterFragment: after the parent's initView, the top area gets the third header
 * drawable, and the rows, buttons and user-info block all share one item background.
 */
package com.valtaza.usersysui.lib.usercenter;

import com.valtaza.usersysui.lib.R;

public class UserCenterFragment3 extends UserCenterFragment {

    @Override
    public void initView() {
        // super.initView() runs first, so these backgrounds are applied after the parent's setup
        // and take precedence over any it sets.
        super.initView();
        mDataBinding.llTop.setBackgroundResource(R.drawable.bg_usu_user_center_top3);
        mDataBinding.llMore.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.tvVipCenter.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llVipCenter.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llNickname.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.tvLogin.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llContactUs.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llPhone.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.tvLogout.setBackgroundResource(R.drawable.bg_usu_user_center_item);
        mDataBinding.llUserInfo.setBackgroundResource(R.drawable.bg_usu_user_center_item);
    }
}
