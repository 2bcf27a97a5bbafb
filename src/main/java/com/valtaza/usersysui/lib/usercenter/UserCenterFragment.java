/*
 * Plugs the shared user center layout into BaseUserCenterFragment. onCreate sets up the status bar
 * before returning the layout id, and the two factory methods give fresh bind-phone and
 * modify-phone pages. The getters hand over the binding's rows, texts and buttons, with the title
 * and back icon taken from the included back bar.
 */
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
        // Uses getActivity(), so the fragment must already be attached to its activity when
        // onCreate runs.
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_user_center;
    }

    @Override
    public BaseBindPhoneFragment getBindPhoneFragment() {
        // A new fragment on each call, so no instance is shared between two openings of the page.
        return new BindPhoneFragment();
    }

    @Override
    public BaseModifyPhoneFragment getModifyPhoneFragment() {
        return new ModifyPhoneFragment();
    }

    @Override
    public TextView getUserIdView() {
        return mDataBinding.tvUserId;
    }

    @Override
    public ImageView getHeadView() {
        return mDataBinding.ivHead;
    }

    @Override
    public View getVipCenterItemContainer() {
        return mDataBinding.llVipCenter;
    }

    @Override
    public TextView getVipInfoView() {
        return mDataBinding.tvVipInfo;
    }

    @Override
    public View getNickNameItemContainer() {
        return mDataBinding.llNickname;
    }

    @Override
    public TextView getNickNameView() {
        return mDataBinding.tvNickname;
    }

    @Override
    public View getPhoneItemContainer() {
        return mDataBinding.llPhone;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.tvPhone;
    }

    @Override
    public View getContactUsView() {
        return mDataBinding.llContactUs;
    }

    @Override
    public View getLogoutContainer() {
        return mDataBinding.llLogout;
    }

    @Override
    public View getLoginView() {
        return mDataBinding.tvLogin;
    }

    @Override
    public View getLogoutView() {
        return mDataBinding.tvLogout;
    }

    @Override
    public View getMoreContainer() {
        return mDataBinding.llMore;
    }

    @Override
    public TextView getTitleView() {
        // The title and back icon come from the nested binding of the included backBar layout, not
        // from this layout's own views.
        return mDataBinding.backBar.tvTitle;
    }

    @Override
    public View getBackView() {
        return mDataBinding.backBar.ivBack;
    }
}
