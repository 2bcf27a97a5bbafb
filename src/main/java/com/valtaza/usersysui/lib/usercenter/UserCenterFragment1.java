package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1Binding;
import com.valtaza.usersysui.lib.login.BindPhoneFragment;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

public class UserCenterFragment1 extends BaseUserCenterFragment<FragmentUsuUserCenter1Binding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return 2131558595;
    }

    @Override
    public BaseBindPhoneFragment getBindPhoneFragment() {
        UsuTemplateType templateType = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        switch (templateType) {
            default:
                return new BindPhoneFragment();
        }
    }

    @Override
    public BaseModifyPhoneFragment getModifyPhoneFragment() {
        UsuTemplateType templateType = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        switch (templateType) {
            default:
                return new ModifyPhoneFragment();
        }
    }

    @Override
    public TextView getUserIdView() {
        return mDataBinding.l;
    }

    @Override
    public ImageView getHeadView() {
        return mDataBinding.c;
    }

    @Override
    public View getVipCenterItemContainer() {
        return mDataBinding.n;
    }

    @Override
    public TextView getVipInfoView() {
        return mDataBinding.m;
    }

    @Override
    public View getNickNameItemContainer() {
        return mDataBinding.f;
    }

    @Override
    public TextView getNickNameView() {
        return mDataBinding.j;
    }

    @Override
    public View getPhoneItemContainer() {
        return mDataBinding.g;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.k;
    }

    @Override
    public View getContactUsView() {
        return mDataBinding.a;
    }

    @Override
    public View getLogoutContainer() {
        return mDataBinding.d;
    }

    @Override
    public View getLoginView() {
        return mDataBinding.h;
    }

    @Override
    public View getLogoutView() {
        return mDataBinding.i;
    }

    @Override
    public View getMoreContainer() {
        return mDataBinding.e;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.b.b;
    }

    @Override
    public View getBackView() {
        return mDataBinding.b.a;
    }
}
