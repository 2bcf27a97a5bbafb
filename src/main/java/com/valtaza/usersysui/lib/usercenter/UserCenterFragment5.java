/*
 * Variant of UserCenterFragment using the fifth header drawable, with a white back icon and white
 * title text applied after the parent's initView.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.graphics.Color;

import com.valtaza.usersysui.lib.R;

public class UserCenterFragment5 extends UserCenterFragment {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.llTop.setBackgroundResource(R.drawable.bg_usu_user_center_top5);
        mDataBinding.backBar.ivBack.setImageResource(R.drawable.ic_usu_back_white2);
        mDataBinding.backBar.tvTitle.setTextColor(Color.WHITE);
    }
}
