/*
 * Connects a word list layout, with a count text, a recycler list and an empty-state image, to
 * typed view fields. No variables are bound. After mapBindings fills a four-slot array and the
 * private constructor hands slots 1 to 3 to the superclass, the remaining methods only set, test
 * and clear one dirty flag.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentEdWordListBindingImpl extends FragmentEdWordListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_count, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rv_ed_word, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_empty, 3);
    }

    public FragmentEdWordListBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, imageView, recycleView, textView);
    }

    public FragmentEdWordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEdWordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots are passed in reverse order: slot 3, iv_ed_empty, comes first as the ImageView,
        // then slot 2, rv_ed_word, and slot 1, tv_ed_count, comes last.
        this(bindingComponent, root, (ImageView) b[3], (StkRecycleView) b[2], (TextView) b[1]);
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
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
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
