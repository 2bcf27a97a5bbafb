/*
 * Binding for the user center more dialog. At construction it finds the delete-account and cancel
 * text views by id under the given root; findViewById leaves a field null if its id is absent.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

public class DialogUsuUserCenterMoreBinding extends UsuSimpleBinding {
    public final TextView tvDelAccount;
    public final TextView tvCancel;

    public DialogUsuUserCenterMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvDelAccount = root.findViewById(R.id.tv_del_account);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
