/*
 * Binds a screen that wraps one included layout (ret) with a title text, a bottom text and a root
 * container. Every lifecycle call is forwarded to ret. mDirtyFlags records a change reported by
 * ret as 0x1 and a full invalidation as 0x2.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.StkTextView;

public class ActivityEdRetBindingImpl extends ActivityEdRetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // The layout_ed_ret include sits in the view at slot 1, and its binding arrives in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_ret"},
            new int[] {2},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_ret});
        // The ids fill slots 3 to 5, so six slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_cm_title, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_bottom, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 5);
    }

    public ActivityEdRetBindingImpl(DataBindingComponent bindingComponent, View root, LayoutEdRetBinding ret,
            RelativeLayout container, StkTextView tvBottom, TextView tvTitle) {
        super(bindingComponent, root, ret, container, tvBottom, tvTitle);
    }

    public ActivityEdRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEdRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot order and parameter order differ: ret is b[2], the container b[5], the bottom text
        // b[4] and the title b[3].
        this(bindingComponent, root, (LayoutEdRetBinding) b[2], (RelativeLayout) b[5], (StkTextView) b[4],
                (TextView) b[3]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit and invalidates ret, so both rebind on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        ret.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in ret alone counts as pending here.
        if (ret.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ret.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ret include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeRet((LayoutEdRetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRet(LayoutEdRetBinding Ret, int fieldId) {
        // Field id 0 means all fields of the include changed. For example, (0, ret, 0) sets bit
        // 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before executeBindingsOn(ret), so a notice raised by ret during its pass
            // sets a new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ret);
    }
}
