/*
 * Connects an answer layout to typed view fields: the word with a star image, two phonetic rows
 * each holding a container and a phonetic text, a meaning row with its text, and a next control.
 * mapBindings collects the nine tagged views into a ten-slot array. The private constructor casts
 * the slots into the superclass order, and the binding holds no data, only a dirty flag.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class LayoutEdLookAnswerBindingImpl extends LayoutEdLookAnswerBinding  {

    /**
     * Slot indices must stay in step with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_word, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_star, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_en, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ph_en, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_am, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ph_am, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_mean, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_mean, 8);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_next, 9);
    }

    public LayoutEdLookAnswerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkLinearLayout firstLinearLayout, StkLinearLayout secondLinearLayout, TextView firstTextView,
            StkTextView firstStkTextView, StkTextView secondStkTextView, StkTextView thirdStkTextView,
            TextView secondTextView) {
        super(bindingComponent, root, imageView, firstLinearLayout, secondLinearLayout, firstTextView,
                firstStkTextView, secondStkTextView, thirdStkTextView, secondTextView);
    }

    public LayoutEdLookAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, so tv_ed_next at slot 9 is the highest that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutEdLookAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Argument order differs from slot order: slot 5, ll_ed_am, precedes slot 3, ll_ed_en;
        // slot 8, tv_ed_mean, is the first TextView; and slot 9, tv_ed_next, is the first
        // StkTextView.
        this(bindingComponent, root, (ImageView) b[2], (StkLinearLayout) b[5], (StkLinearLayout) b[3], (TextView) b[8],
                (StkTextView) b[9], (StkTextView) b[6], (StkTextView) b[4], (TextView) b[1]);
    }

    /**
     * Sets the single flag and schedules a rebind; since there are no variables, the rebind only
     * resets the flag.
     */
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
