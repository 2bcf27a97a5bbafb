/*
 * Binds the UsuTermPrivacyTip dialog layout. The constructor locates the dialog's views by id
 * through mapBindings and hands three of them to the superclass. The layout binds no variables or
 * observable fields, so mDirtyFlags is the only state: invalidateAll sets it and calls
 * requestRebind, which leads to executeBindings, and executeBindings just clears it.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.view.StkTextView;

public
class DialogUsuTermPrivacyTipBindingImpl extends DialogUsuTermPrivacyTipBinding  {

    /**
     * Four ids fill slots 1 to 4, so mapBindings is asked below for a five-element array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_cm_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_usu_agree, 3);
        sViewsWithIds.put(R.id.tv_usu_disagree, 4);
    }

    public DialogUsuTermPrivacyTipBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvAgree,
            TextView tvContent, StkTextView tvTitle) {
        super(bindingComponent, root, tvAgree, tvContent, tvTitle);
    }

    public DialogUsuTermPrivacyTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogUsuTermPrivacyTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 3 (tv_usu_agree) goes in as tvAgree, slot 2 (tv_content) as tvContent and slot 4
        // (tv_usu_disagree) as tvTitle. Slot 1 is looked up but not passed on.
        this(bindingComponent, root, (StkTextView) b[3], (TextView) b[2], (StkTextView) b[4]);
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
        // Returns true for any id without storing anything, because there is nothing for
        // executeBindings to push.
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
