/*
 * Supplies the delete-account layout and its views to BaseUserDelAccountFragment. onCreate gives
 * the layout id, and the getters give the back icon, phone text, code input, get-code text and
 * delete button. Here the phone is a plain TextView, shown rather than typed.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuDelAccountBinding;

public class UserDelAccountFragment extends BaseUserDelAccountFragment<FragmentUsuDelAccountBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_usu_del_account;
    }

    @Override
    public View getBackView() {
        return mDataBinding.ivBack;
    }

    @Override
    public TextView getPhoneView() {
        return mDataBinding.tvPhone;
    }

    @Override
    public EditText getCodeInputView() {
        return mDataBinding.etCode;
    }

    @Override
    public TextView getGetCodeView() {
        return mDataBinding.tvGetCode;
    }

    @Override
    public View getDelView() {
        return mDataBinding.tvDel;
    }
}
