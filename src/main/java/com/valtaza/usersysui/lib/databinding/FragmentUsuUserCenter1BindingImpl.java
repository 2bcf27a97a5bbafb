/*
 * Binds the UsuUserCenter1 fragment layout, which nests the layout_usu_vip_back_bar layout as a
 * child binding. mapBindings uses both sIncludes and sViewsWithIds to fill a 17-slot array: slot 2
 * holds the nested binding, and slots 4 to 16 hold the views passed to the superclass. This class
 * forwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to backBar, so
 * the nested layout refreshes whenever this one does. mDirtyFlags uses two bits: 0x1 when the
 * nested binding reports a change, and 0x2 when everything is invalidated.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersysui.lib.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public
class FragmentUsuUserCenter1BindingImpl extends FragmentUsuUserCenter1Binding  {

    /**
     * Sized 17 to match the binding array. The entry set up below covers only the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The view at slot 1 receives one included layout, layout_usu_vip_back_bar, whose binding
        // is stored at slot 2 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_usu_vip_back_bar"},
            new int[] {2},
            new int[] {R.layout.layout_usu_vip_back_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is registered with a raw numeric id and is mapped but not passed on. Slots 4 to
        // 16 hold the remaining views.
        sViewsWithIds.put(2131362112, 3);
        sViewsWithIds.put(R.id.iv_usu_head, 4);
        sViewsWithIds.put(R.id.ll_usu_vip_center, 5);
        sViewsWithIds.put(R.id.tv_usu_vip_info, 6);
        sViewsWithIds.put(R.id.ll_usu_nickname, 7);
        sViewsWithIds.put(R.id.tv_usu_nickname, 8);
        sViewsWithIds.put(R.id.tv_usu_user_id, 9);
        sViewsWithIds.put(R.id.ll_usu_phone, 10);
        sViewsWithIds.put(R.id.tv_usu_phone, 11);
        sViewsWithIds.put(R.id.ll_usu_contact_us, 12);
        sViewsWithIds.put(R.id.ll_usu_more, 13);
        sViewsWithIds.put(R.id.tv_usu_action, 14);
        sViewsWithIds.put(R.id.ll_usu_logout, 15);
        sViewsWithIds.put(R.id.tv_usu_logout, 16);
    }

    public FragmentUsuUserCenter1BindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout firstLayout, LayoutUsuVipBackBarBinding mboundView2, RoundImageView roundImageView,
            LinearLayout linearLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout,
            StkLinearLayout fourthLayout, StkTextView firstStkTextView, StkTextView secondStkTextView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            StkLinearLayout fifthLayout) {
        super(bindingComponent, root, firstLayout, mboundView2, roundImageView, linearLayout, secondLayout,
                thirdLayout, fourthLayout, firstStkTextView, secondStkTextView, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthLayout);
    }

    public FragmentUsuUserCenter1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentUsuUserCenter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each used slot appears once. For example, slot 12 (ll_usu_contact_us) is the first
        // layout, slot 2 is the nested back-bar binding, and slot 5 (ll_usu_vip_center) is the
        // last argument.
        this(bindingComponent, root, (StkLinearLayout) b[12], (LayoutUsuVipBackBarBinding) b[2], (RoundImageView) b[4],
                (LinearLayout) b[15], (StkLinearLayout) b[13], (StkLinearLayout) b[7], (StkLinearLayout) b[10],
                (StkTextView) b[14], (StkTextView) b[16], (TextView) b[8], (TextView) b[11], (TextView) b[9],
                (TextView) b[6], (StkLinearLayout) b[5]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the nested binding is replaced by
                // 0x2. The value is still nonzero, so hasPendingBindings stays true until
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidates backBar too, so a full refresh reaches the nested layout instead of stopping
        // at this binding.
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
        // A change waiting only in backBar still counts as pending for this binding, even when its
        // own flags are 0.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested back-bar binding. Any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2((com.valtaza.usersysui.lib.databinding.LayoutUsuVipBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView2(com.valtaza.usersysui.lib.databinding.LayoutUsuVipBackBarBinding MboundView2, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 without touching 0x2, so after an earlier invalidateAll the
                    // value becomes 0x3. Returning true tells the caller the change affects this
                    // binding, so a rebind gets scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding follow the same lifecycle as this one.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared without testing which one was set, since this binding has no
            // expressions of its own. executeBindingsOn then runs backBar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
}
