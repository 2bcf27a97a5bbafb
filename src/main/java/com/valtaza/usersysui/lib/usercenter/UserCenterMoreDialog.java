/*
 * A dialog of more user center actions. Both rows get a BackClickListener made from this dialog
 * and 13. handleClick, given the dialog and a clicked view, dismisses the dialog. For the
 * delete-account row only, it also replaces the stored fragment with a new UserDelAccountFragment
 * through UsuPageJumper.jump.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.DialogUsuUserCenterMoreBinding;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import app.dispatch3.BackClickListener;
import stark.common.basic.base.BaseSmartDialog;

/** More actions of the user center: delete the account. */
public class UserCenterMoreDialog extends BaseSmartDialog<DialogUsuUserCenterMoreBinding> {

    /**
     * The page to be replaced; jump needs it to still have a view when handleClick runs.
     */
    private final Fragment mFragment;

    public UserCenterMoreDialog(@NonNull Context context, Fragment fragment) {
        super(context);
        mFragment = fragment;
    }

    public static void handleClick(UserCenterMoreDialog dialog, View view) {
        // Dismisses first for every view, so cancel needs no branch of its own.
        dialog.dismiss();
        if (view == dialog.mDataBinding.tvDelAccount) {
            UsuPageJumper.jump(dialog.mFragment, new UserDelAccountFragment());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usu_user_center_more;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDelAccount.setOnClickListener(new BackClickListener(this, 13));
        mDataBinding.tvCancel.setOnClickListener(new BackClickListener(this, 13));
    }
}
