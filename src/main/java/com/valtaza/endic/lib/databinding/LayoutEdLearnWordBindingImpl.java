/*
 * Connects a word layout to typed view fields: the word text and two phonetic rows, each a
 * container holding a phonetic text. mapBindings fills a six-slot array from the five ids in
 * sViewsWithIds. The private constructor casts slots 1 to 5 into the superclass parameter order,
 * and with no variables the dirty flag is the only state.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class LayoutEdLearnWordBindingImpl extends LayoutEdLearnWordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_word, 1);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_en, 2);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ph_en, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_am, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ph_am, 5);
    }

    public LayoutEdLearnWordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkLinearLayout firstLinearLayout, StkLinearLayout secondLinearLayout, StkTextView firstStkTextView,
            StkTextView secondStkTextView, TextView textView) {
        super(bindingComponent, root, firstLinearLayout, secondLinearLayout, firstStkTextView, secondStkTextView,
                textView);
    }

    public LayoutEdLearnWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutEdLearnWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Containers come first, slot 4, ll_ed_am, then slot 2, ll_ed_en; the phonetic texts
        // follow in the same am-then-en order from slots 5 and 3, and the word text from slot 1
        // comes last.
        this(bindingComponent, root, (StkLinearLayout) b[4], (StkLinearLayout) b[2], (StkTextView) b[5],
                (StkTextView) b[3], (TextView) b[1]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the data binding runtime to schedule executeBindings, which then clears the flag
        // set above.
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
