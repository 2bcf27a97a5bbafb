/*
 * Connects a layout with a single image view to a typed field; mapBindings fills a two-slot array
 * and only slot 1 is read. No variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings just set, test and clear mDirtyFlags under a lock on the binding.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class LayoutEdListenTestBindingImpl extends LayoutEdListenTestBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_listen_en, 1);
    }

    public LayoutEdListenTestBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    public LayoutEdListenTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 and slot 1, which holds the one mapped id, iv_ed_listen_en.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutEdListenTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        this(bindingComponent, root, (ImageView) b[1]);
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

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field id; nothing here marks itself dirty on a field change.
     */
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
