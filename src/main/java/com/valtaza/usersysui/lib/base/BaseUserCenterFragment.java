/*
 * User center page that shows the current user's id, head, nickname, phone and VIP state, or a
 * logged-out state. updateViews redraws everything from UserModule.userManager().getUser(). It
 * runs on each resume, on each change of the user LiveData, and after logout. Taps on back, VIP
 * center and contact us work while logged out; any other tap with no user opens login. A logged-in
 * user can log out, open the more dialog, bind or change the phone, and edit the nickname.
 */
package com.valtaza.usersysui.lib.base;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.event.UsuPageJumper;
import com.valtaza.usersysui.lib.usercenter.UserCenterMoreDialog;

import app.dispatch.AccountDeletionHolder;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The user's id, head, nickname, phone and VIP state, with login, logout and the account pages.
 */
public abstract class BaseUserCenterFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public abstract BaseBindPhoneFragment getBindPhoneFragment();

    public abstract BaseModifyPhoneFragment getModifyPhoneFragment();

    public abstract TextView getUserIdView();

    public abstract ImageView getHeadView();

    public abstract View getVipCenterItemContainer();

    public abstract TextView getVipInfoView();

    public abstract View getNickNameItemContainer();

    public abstract TextView getNickNameView();

    public abstract View getPhoneItemContainer();

    public abstract TextView getPhoneView();

    public abstract View getContactUsView();

    public abstract View getLogoutContainer();

    public abstract View getLoginView();

    public abstract View getLogoutView();

    public abstract View getMoreContainer();

    public abstract TextView getTitleView();

    public abstract View getBackView();

    @Override
    public void initView() {
        getTitleView().setText(R.string.usu_user_center);
        // Each view in this array must be non-null, since each one gets this fragment as its click
        // listener.
        View[] views = {getBackView(), getVipCenterItemContainer(), getNickNameItemContainer(), getPhoneItemContainer(),
                getContactUsView(), getLoginView(), getLogoutView(), getMoreContainer()};
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        UserModule.userManager().getUserLiveData().observe(getViewLifecycleOwner(), user -> updateViews());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
        if (UserModule.userManager().isLogin()) {
            // Passes null as the callback, so redrawing on new data is left to the LiveData
            // observer from initData.
            UserModule.userApi().getUserInfo(this, null);
        }
    }

    private void updateViews() {
        User user = UserModule.userManager().getUser();
        // A null user is the logged-out state, and every field below picks its text from this one
        // flag.
        boolean login = user != null;
        getLoginView().setVisibility(login ? View.GONE : View.VISIBLE);
        getLogoutContainer().setVisibility(login ? View.VISIBLE : View.GONE);
        getMoreContainer().setVisibility(login ? View.VISIBLE : View.GONE);
        getUserIdView().setText(login ? "ID: " + user.id : "");
        getNickNameView().setText(login ? user.nickname : getString(R.string.usu_not_login_tip));
        getPhoneView().setText(login ? user.phone : "");
        // There are three VIP texts: not logged in, VIP with the expiry from getVipInfo, or not
        // opened.
        if (!login) {
            getVipInfoView().setText(R.string.usu_not_login_tip);
        } else if (user.isVip()) {
            getVipInfoView().setText(getString(R.string.usu_vip_end_date, user.getVipInfo().getExpire_time()));
        } else {
            getVipInfoView().setText(R.string.usu_vip_not_open);
        }
        // When logged out, null is loaded, and the default head drawable is set as both the
        // placeholder and the error image.
        Glide.with(this).load(login ? user.head_url : null).placeholder(R.drawable.ic_usu_def_head).error(R.drawable.ic_usu_def_head).into(getHeadView());
    }

    @Override
    public void onClickCallback(View v) {
        User user = UserModule.userManager().getUser();
        if (v == getBackView()) {
            mActivity.onBackPressed();
        } else if (v == getVipCenterItemContainer()) {
            UsuPageJumper.goVipCenter(mActivity);
        } else if (v == getContactUsView()) {
            new AlertDialog.Builder(mContext).setMessage(R.string.usu_contact_us_content)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (user == null || v == getLoginView()) {
            UsuPageJumper.goLogin(mActivity);
        } else if (v == getLogoutView()) {
            UserModule.userApi().logout();
            // Redraws at once instead of waiting for the observer.
            updateViews();
        } else if (v == getMoreContainer()) {
            new UserCenterMoreDialog(mContext, this).show();
        } else if (v == getPhoneItemContainer()) {
            // An empty phone leads to binding a phone; a filled one leads to changing it.
            UsuPageJumper.jump(this, TextUtils.isEmpty(user.phone) ? getBindPhoneFragment() : getModifyPhoneFragment());
        } else if (v == getNickNameItemContainer()) {
            EditText editText = new EditText(mContext);
            editText.setText(user.nickname);
            new AlertDialog.Builder(mContext).setTitle(R.string.usu_modify_nickname).setView(editText)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> modifyNickname(editText.getText().toString().trim()))
                    .show();
        }
    }

    private void modifyNickname(String nickname) {
        // Empty or whitespace-only input is dropped silently, since the caller trims the text.
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        // The nickname is set on the object returned by copy(), not on the one getUser() returns,
        // and that object is sent with updateUserInfo.
        User user = UserModule.userManager().getUser().copy();
        user.nickname = nickname;
        showDialog(getString(R.string.usu_requesting));
        UserModule.userApi().updateUserInfo(this, user, new AccountDeletionHolder(this, 11));
    }
}
