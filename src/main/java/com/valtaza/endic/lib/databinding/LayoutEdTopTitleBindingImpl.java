/*
 * Connects a title bar layout, made of a back image and title and right texts, to typed view
 * fields. mapBindings fills a four-slot array, and the private constructor passes slot 1 as
 * ivBack, slot 3 as tvRight and slot 2 as tvTitle. No variables are bound, so invalidateAll sets
 * one flag and executeBindings clears it.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutEdTopTitleBindingImpl extends LayoutEdTopTitleBinding  {

    /**
     * The id keys come from the lib module's R class, and each slot number is an index the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_cm_back, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_cm_title, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_cm_right, 3);
    }

    public LayoutEdTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            TextView tvRight, TextView tvTitle) {
        super(bindingComponent, root, ivBack, tvRight, tvTitle);
    }

    public LayoutEdTopTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutEdTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Swapping the slot 2 and slot 3 casts would put the title text in tvRight with no error,
        // since both views are TextView and neither cast fails.
        this(bindingComponent, root, (ImageView) b[1], (TextView) b[3], (TextView) b[2]);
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
