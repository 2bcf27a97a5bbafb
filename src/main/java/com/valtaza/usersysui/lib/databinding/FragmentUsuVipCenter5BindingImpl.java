/*
 * Binds the views of a VIP center layout to typed fields and keeps an included back-bar binding in
 * step with it. The public two-argument constructor has mapBindings fill a 16-slot array from
 * sIncludes and sViewsWithIds, and the private constructor casts the slots into base-class fields.
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll and onChangeVm, read by
 * hasPendingBindings and cleared by executeBindings. executeBindings then only runs the back bar's
 * bindings.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentUsuVipCenter5BindingImpl extends FragmentUsuVipCenter5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 16 covers slot 0 for the root, slot 1 for the back bar and the fourteen id-mapped
        // views in slots 2 through 15, and it matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // the root includes layout_usu_vip_back_bar as binding index 1
        sIncludes.setIncludes(0, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {1}, 
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_usu_head, 2);
        sViewsWithIds.put(R.id.tv_usu_login_status, 3);
        sViewsWithIds.put(R.id.tv_usu_valid_end, 4);
        sViewsWithIds.put(R.id.rv_usu_goods, 5);
        sViewsWithIds.put(R.id.ll_usu_privilege, 6);
        sViewsWithIds.put(R.id.rv_usu_privilege, 7);
        sViewsWithIds.put(R.id.ll_usu_pay_method, 8);
        // The wechat pair takes slots 9 and 10 and the alipay pair 11 and 12. The casts in the
        // private constructor rely on these exact numbers.
        sViewsWithIds.put(R.id.ll_usu_wechat, 9);
        sViewsWithIds.put(R.id.cb_usu_wechat, 10);
        sViewsWithIds.put(R.id.ll_usu_alipay, 11);
        sViewsWithIds.put(R.id.cb_usu_alipay, 12);
        sViewsWithIds.put(R.id.btn_usu_pay, 13);
        sViewsWithIds.put(R.id.tv_usu_buy_known, 14);
        sViewsWithIds.put(R.id.tv_usu_buy_attention, 15);
    }

    /**
     * Parameters follow the base class order rather than slot order, so the pay button from slot
     * 13 arrives as the first TextView.
     */
    public FragmentUsuVipCenter5BindingImpl(DataBindingComponent bindingComponent, View root, TextView textView,
            CheckBox checkBox, CheckBox checkBox2, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2,
            LayoutUsuVipBackBarBinding backBarBinding, RoundImageView roundImageView, LinearLayout linearLayout,
            LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, textView, checkBox, checkBox2, stkLinearLayout, stkLinearLayout2,
                backBarBinding, roundImageView, linearLayout, linearLayout2, recyclerView, recyclerView2, textView2,
                textView3, textView4, textView5);
    }

    public FragmentUsuVipCenter5BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentUsuVipCenter5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 12 becomes the first CheckBox and slot 10 the second, so the alipay checkbox
        // precedes the wechat one despite its higher slot. A wrong view type throws
        // ClassCastException here.
        this(bindingComponent, root, (TextView) b[13], (CheckBox) b[12], (CheckBox) b[10], (StkLinearLayout) b[11],
                (StkLinearLayout) b[9], (LayoutUsuVipBackBarBinding) b[1], (RoundImageView) b[2], (LinearLayout) b[8],
                (LinearLayout) b[6], (RecyclerView) b[5], (RecyclerView) b[7], (TextView) b[15], (TextView) b[14],
                (TextView) b[4], (TextView) b[3]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // The back bar is invalidated too, and requestRebind follows the flag update, so the
        // scheduled pass finds pending work.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the back bar counts as pending here even when this object's own flags
        // are zero.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is neither stored nor read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included back bar the same lifecycle owner as this binding.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LayoutUsuVipBackBarBinding Vm, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an earlier full-rebind bit, e.g. 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the back bar runs, so a change flagged during that pass
            // stays pending for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // bit 0: the included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
