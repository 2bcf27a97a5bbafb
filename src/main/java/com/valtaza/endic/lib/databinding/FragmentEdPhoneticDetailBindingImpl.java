/*
 * Connects a phonetic detail layout to typed view fields: a container, the phonetic text with a
 * play image, a scroll view holding an image and a description, a word list, and previous and next
 * controls. mapBindings gathers nine tagged views into a ten-slot array. The private constructor
 * casts slots 1 to 9 into the order the superclass constructor takes. With no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEdPhoneticDetailBindingImpl extends FragmentEdPhoneticDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_phonetic, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_play, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.sv_ed_phonetic, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.iv_ed_phonetic, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_desc, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rv_ed_word, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_previous, 8);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_next, 9);
    }

    public FragmentEdPhoneticDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, RelativeLayout relativeLayout,
            StkRecycleView recycleView, NestedScrollView scrollView, StkTextView firstStkTextView,
            TextView firstTextView, StkTextView secondStkTextView, TextView secondTextView) {
        super(bindingComponent, root, firstImageView, secondImageView, relativeLayout, recycleView, scrollView,
                firstStkTextView, firstTextView, secondStkTextView, secondTextView);
    }

    public FragmentEdPhoneticDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 gives slots 0 to 9; slot 9, tv_ed_next, is the highest mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentEdPhoneticDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each cast must match the view's actual class; for instance slot 9, tv_ed_next, is cast
        // to StkTextView and passed as firstStkTextView, while slot 8, tv_ed_previous, becomes
        // secondStkTextView.
        this(bindingComponent, root, (ImageView) b[5], (ImageView) b[3], (RelativeLayout) b[1], (StkRecycleView) b[7],
                (NestedScrollView) b[4], (StkTextView) b[9], (TextView) b[2], (StkTextView) b[8], (TextView) b[6]);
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
     * Returns true for every id and stores nothing; no view here reads a variable.
     */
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
