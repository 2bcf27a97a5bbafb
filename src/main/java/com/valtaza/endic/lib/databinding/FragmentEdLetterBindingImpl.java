/*
 * Connects a layout holding a container and one recycler list to typed view fields, with no data
 * variables to bind. The two-argument constructor has mapBindings collect the tagged views into a
 * three-slot array. The private constructor casts slots 1 and 2 and hands them to the superclass.
 * The dirty-flag methods only track whether a rebind is pending.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentEdLetterBindingImpl extends FragmentEdLetterBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; the slot numbers
     * must match the indices the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rv_ed_letter, 2);
    }

    public FragmentEdLetterBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, relativeLayout, recycleView);
    }

    public FragmentEdLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 gives slots 0 to 2, enough for the highest mapped slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEdLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        this(bindingComponent, root, (RelativeLayout) b[1], (StkRecycleView) b[2]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings true until executeBindings resets it to 0.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags;
}
