/*
 * Binding for the delete account page. At construction it looks up the back, phone text, code
 * input, get-code and delete views by id in the root. The phone is a TextView, not an EditText,
 * which matches the display-only phone of BaseUserDelAccountFragment. The mapper builds it for its
 * twenty-first layout.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

public class FragmentUsuDelAccountBinding extends UsuSimpleBinding {
    public final ImageView ivBack;
    public final TextView tvPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvDel;

    public FragmentUsuDelAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvPhone = root.findViewById(R.id.tv_phone);
        etCode = root.findViewById(R.id.et_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        tvDel = root.findViewById(R.id.tv_del);
    }
}
