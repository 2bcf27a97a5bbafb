/*
 * Changes the account's phone number. Once the shared checks pass, doAction shows a progress
 * dialog and calls modifyPhone with a callback object holding this fragment.
 */
package com.valtaza.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;

import app.device.DeviceInfoHolder;

public abstract class BaseModifyPhoneFragment<DB extends ViewDataBinding> extends BasePhoneCodeFragment<DB> {

    @Override
    protected void doAction(String phone, String code) {
        showDialog(getString(R.string.usu_requesting));
        UserModule.userApi().modifyPhone(this, phone, code, new DeviceInfoHolder(this, 9));
    }
}
