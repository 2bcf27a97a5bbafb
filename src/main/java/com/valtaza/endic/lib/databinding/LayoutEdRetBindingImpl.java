/*
 * Connects a result layout to typed view fields: a CircleBarView, rate, right-number and count
 * texts, an error text, and review and again controls. mapBindings places the seven tagged views
 * in slots 1 to 7 of an eight-slot array, and the private constructor casts them into the
 * superclass order. No variables are bound, so the remaining methods only set, test and clear
 * mDirtyFlags.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.StkTextView;

public class LayoutEdRetBindingImpl extends LayoutEdRetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.cbv_ed_rate, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_rate, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_right_num, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ret_err, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_count, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ret_review, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ret_again, 7);
    }

    public LayoutEdRetBindingImpl(DataBindingComponent bindingComponent, View root, CircleBarView cbvRate,
            TextView tvCount, StkTextView tvRetAgain, TextView tvRetErr,
            StkTextView tvRetReview, TextView tvRate, TextView tvRightNum) {
        super(bindingComponent, root, cbvRate, tvCount, tvRetAgain, tvRetErr,
                tvRetReview, tvRate, tvRightNum);
    }

    public LayoutEdRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, hold the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutEdRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The order matches the named parameters, not the slots: slot 7, tv_ed_ret_again, comes
        // third as tvRetAgain, while slot 2, tv_ed_rate, comes sixth as tvRate.
        this(bindingComponent, root, (CircleBarView) b[1], (TextView) b[5], (StkTextView) b[7], (TextView) b[4],
                (StkTextView) b[6], (TextView) b[2], (TextView) b[3]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is nonzero, that is, between invalidateAll and the next
     * executeBindings.
     */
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
