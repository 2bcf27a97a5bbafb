/*
 * Binds the UsuPhoneLogin3 fragment layout. mapBindings fills an eleven-slot array from the id
 * table, and seven slots are cast and passed up. Here both the login and action views are typed as
 * StkTextView, rather than one of them being a Button. The class keeps no bound data: the
 * mDirtyFlags value set by invalidateAll only drives hasPendingBindings until executeBindings
 * clears it. setVariable and onFieldChange neither store nor observe anything.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public
class FragmentUsuPhoneLogin3BindingImpl extends FragmentUsuPhoneLogin3Binding  {

    /**
     * Ten ids fill slots 1 to 10, two of them as raw numbers. The highest slot, 10, sets the array
     * size of 11 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_cm_back, 1);
        sViewsWithIds.put(R.id.ll_usu_sms_login, 2);
        sViewsWithIds.put(2131362919, 3);
        sViewsWithIds.put(2131362344, 4);
        sViewsWithIds.put(R.id.et_usu_phone, 5);
        sViewsWithIds.put(R.id.et_usu_code, 6);
        sViewsWithIds.put(R.id.tv_usu_login, 7);
        sViewsWithIds.put(R.id.cb_usu_agree, 8);
        sViewsWithIds.put(R.id.tv_usu_term_privacy, 9);
        sViewsWithIds.put(R.id.tv_usu_action, 10);
    }

    public FragmentUsuPhoneLogin3BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            EditText editText, StkEditText stkEditText, ImageView imageView, StkTextView firstStkTextView,
            StkTextView secondStkTextView, TextView textView) {
        super(bindingComponent, root, checkBox, editText, stkEditText, imageView, firstStkTextView, secondStkTextView,
                textView);
    }

    public FragmentUsuPhoneLogin3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentUsuPhoneLogin3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots 2, 3 and 4 are located but not passed. firstStkTextView is slot 10 (tv_usu_action)
        // and secondStkTextView is slot 7 (tv_usu_login), so the two same-typed arguments must be
        // kept in this order.
        this(bindingComponent, root, (CheckBox) b[8], (EditText) b[6], (StkEditText) b[5], (ImageView) b[1],
                (StkTextView) b[10], (StkTextView) b[7], (TextView) b[9]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing, so calling it never changes what the views
        // show.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
