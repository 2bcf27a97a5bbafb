/*
 * Gives BaseModifyPhoneFragment the modify-phone layout id from onCreate. Through its getters it
 * also gives the views of that layout's binding: the back icon, the phone and code inputs, the
 * get-code text and the confirm button. It keeps no state of its own.
 */
package com.valtaza.usersysui.lib.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.databinding.FragmentUsuModifyPhoneBinding;

public class ModifyPhoneFragment extends BaseModifyPhoneFragment<FragmentUsuModifyPhoneBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_usu_modify_phone;
    }

    @Override
    public View getBackView() {
        return mDataBinding.ivBack;
    }

    @Override
    public EditText getPhoneView() {
        return mDataBinding.etPhone;
    }

    @Override
    public EditText getCodeView() {
        return mDataBinding.etCode;
    }

    @Override
    public TextView getGetCodeView() {
        return mDataBinding.tvGetCode;
    }

    @Override
    public View getDoActionView() {
        return mDataBinding.tvConfirm;
    }
}
