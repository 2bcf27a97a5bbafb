/*
 * Connects one word card layout to typed view fields: the word text, a star image, the en and am
 * phonetic rows with their texts, a meaning row with its text, and a tip text. The flashcard
 * screen binding in this package nests two bindings of the type this class extends. It calls their
 * invalidateAll, hasPendingBindings and setLifecycleOwner from its own methods. mapBindings fills
 * a ten-slot array that the private constructor casts into the named parameters.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class LayoutEdRememberWordBindingImpl extends LayoutEdRememberWordBinding  {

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
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_tip, 9);
    }

    public LayoutEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivStar,
            StkLinearLayout llMean, StkLinearLayout playAmView, StkLinearLayout playEnView,
            TextView tvMean, StkTextView tvPhAm, StkTextView tvPhEn,
            TextView tvTip, TextView tvWord) {
        super(bindingComponent, root, ivStar, llMean, playAmView, playEnView,
                tvMean, tvPhAm, tvPhEn, tvTip, tvWord);
    }

    public LayoutEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Each cast feeds the parameter named for its view: slot 5, ll_ed_am, becomes playAmView,
        // slot 3, ll_ed_en, becomes playEnView, and slot 1, the word text, goes last.
        this(bindingComponent, root, (ImageView) b[2], (StkLinearLayout) b[7], (StkLinearLayout) b[5],
                (StkLinearLayout) b[3], (TextView) b[8], (StkTextView) b[6], (StkTextView) b[4], (TextView) b[9],
                (TextView) b[1]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting this flag makes the parent screen's hasPendingBindings report true after
                // it invalidates this card.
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

    /**
     * Reached from the parent screen through executeBindingsOn; with no variables it only clears
     * the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
