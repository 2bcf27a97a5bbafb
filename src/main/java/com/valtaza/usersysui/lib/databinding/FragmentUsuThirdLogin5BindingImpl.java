/*
 * Binds the UsuThirdLogin5 fragment layout, with the same id table and slot mapping as the other
 * UsuThirdLogin bindings. Construction maps the root view into ten slots and casts six into
 * CheckBox, two ImageViews, two StkLinearLayouts and a TextView. No variables or observable fields
 * are tracked, so mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.view.container.StkLinearLayout;

public
class FragmentUsuThirdLogin5BindingImpl extends FragmentUsuThirdLogin5Binding  {

    /**
     * Slots 1 to 9 come from nine ids. Slots 4, 5 and 8, given as raw numbers, are found but not
     * passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_cm_back, 1);
        sViewsWithIds.put(R.id.ll_usu_sms_login, 2);
        sViewsWithIds.put(R.id.ll_usu_phone_login, 3);
        sViewsWithIds.put(2131362383, 4);
        sViewsWithIds.put(2131362331, 5);
        sViewsWithIds.put(R.id.cb_usu_agree, 6);
        sViewsWithIds.put(R.id.tv_usu_term_privacy, 7);
        sViewsWithIds.put(2131362359, 8);
        sViewsWithIds.put(R.id.iv_usu_wechat_login, 9);
    }

    public FragmentUsuThirdLogin5BindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            ImageView firstImageView, ImageView secondImageView, StkLinearLayout firstLayout,
            StkLinearLayout secondLayout, TextView textView) {
        super(bindingComponent, root, checkBox, firstImageView, secondImageView, firstLayout, secondLayout, textView);
    }

    public FragmentUsuThirdLogin5BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentUsuThirdLogin5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Checkbox is slot 6, the two icons are slots 1 and 9, the two layouts are slots 3 and 2,
        // and the term/privacy text is slot 7.
        this(bindingComponent, root, (CheckBox) b[6], (ImageView) b[1], (ImageView) b[9], (StkLinearLayout) b[3],
                (StkLinearLayout) b[2], (TextView) b[7]);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not affecting this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
