package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenterBinding;
import com.valtaza.usersysui.lib.login.BindPhoneFragment;

import stark.common.basic.utils.StatusBarUtils;

/** The user center of templates 2 to 5, which only change its backgrounds. */
public class UserCenterFragment extends BaseUserCenterFragment<FragmentUsuUserCenterBinding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_user_center;
    }

    @Override
    public BaseBindPhoneFragment getBindPhoneFragment() {
        return new BindPhoneFragment();
    }

    @Override
    public BaseModifyPhoneFragment getModifyPhoneFragment() {
        return new ModifyPhoneFragment();
    }

    @Override
    public TextView getUserIdView() {
        return mDataBinding.o;
    }

    @Override
    public ImageView getHeadView() {
        return mDataBinding.e;
    }

    @Override
    public View getVipCenterItemContainer() {
        return mDataBinding.h;
    }

    @Override
    public TextView getVipInfoView() {
        return mDataBinding.p;
    }

    @Override
    public View getNickNameItemContainer() {
        return mDataBinding.c;
    }

    @Override
    public TextView getNickNameView() {
        return mDataBinding.m;
    }

    @Override
    public View getPhoneItemContainer() {
        return mDataBinding.g;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.n;
    }

    @Override
    public View getContactUsView() {
        return mDataBinding.a;
    }

    @Override
    public View getLogoutContainer() {
        return mDataBinding.f;
    }

    @Override
    public View getLoginView() {
        return mDataBinding.i;
    }

    @Override
    public View getLogoutView() {
        return mDataBinding.k;
    }

    @Override
    public View getMoreContainer() {
        return mDataBinding.b;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.d.b;
    }

    @Override
    public View getBackView() {
        return mDataBinding.d.a;
    }
}
