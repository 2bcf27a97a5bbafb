/*
 * Binding for the bind phone page. At construction it looks up the back, phone, code, get-code and
 * confirm views by id in the root. The mapper builds it for its twentieth layout, and findViewById
 * leaves a field null where the layout lacks that id.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

public class FragmentUsuBindPhoneBinding extends UsuSimpleBinding {
    public final ImageView ivBack;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvConfirm;

    public FragmentUsuBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.iv_back);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
