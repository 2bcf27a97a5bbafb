/*
 * Connects a comparison layout to typed view fields: two phonetic rows, each with a text, a
 * container and a play image, plus a content text and an outer container. No variables are bound.
 * mapBindings fills a nine-slot array, the private constructor casts slots 1 to 8 into the
 * superclass constructor, and the remaining methods only raise and clear one dirty flag.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentEdPhoneticCompareDetailBindingImpl extends FragmentEdPhoneticCompareDetailBinding  {

    /**
     * Slot numbers here are the indices the private constructor reads, so adding a view means
     * adding an id here, raising the count passed to mapBindings and adding a cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_phonetic1, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_ed_phonetic1, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_play_phonetic1, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_phonetic2, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_ed_phonetic2, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_play_phonetic2, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_compare_content, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 8);
    }

    public FragmentEdPhoneticCompareDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, RelativeLayout relativeLayout,
            StkRelativeLayout firstStkLayout, StkRelativeLayout secondStkLayout, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, firstImageView, secondImageView, relativeLayout, firstStkLayout,
                secondStkLayout, firstTextView, secondTextView, thirdTextView);
    }

    public FragmentEdPhoneticCompareDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, so slot 8 for rl_cm_container fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentEdPhoneticCompareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Arguments follow the superclass parameter order, not slot order: slot 3,
        // iv_ed_play_phonetic1, is the first ImageView, and slot 7, tv_ed_compare_content, is the
        // first TextView, ahead of the two phonetic texts in slots 1 and 4.
        this(bindingComponent, root, (ImageView) b[3], (ImageView) b[6], (RelativeLayout) b[8], (StkRelativeLayout) b[2],
                (StkRelativeLayout) b[5], (TextView) b[7], (TextView) b[1], (TextView) b[4]);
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
