/*
 * Connects a flashcard screen that includes the layout_ed_remember_word layout twice, as two card
 * sub-bindings, alongside a count text, a flip control and previous and next controls. mapBindings
 * uses sIncludes to create the two nested bindings in slots 2 and 3, and sViewsWithIds for the
 * plain views in slots 4 to 8. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all forwarded to both card bindings, so the parent and its two children stay in
 * step.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentEdRememberWordBindingImpl extends FragmentEdRememberWordBinding {

    /**
     * Describes the included layouts: inside the view in slot 1, two copies of
     * layout_ed_remember_word are bound into slots 2 and 3 of the nine-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_remember_word", "layout_ed_remember_word"}
            , new int[] {2, 3}
            , new int[] {com.valtaza.endic.lib.R.layout.layout_ed_remember_word,
                com.valtaza.endic.lib.R.layout.layout_ed_remember_word});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_count, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_flip, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_remember_ctrl, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_prev, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_next_word, 8);
    }

    public FragmentEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEdRememberWordBinding backCard, LayoutEdRememberWordBinding frontCard,
            StkLinearLayout llRememberCtrl, TextView tvCount, StkTextView tvPrev,
            StkTextView tvFlip, StkTextView tvNextWord) {
        super(bindingComponent, root, backCard, frontCard, llRememberCtrl, tvCount, tvPrev,
                tvFlip, tvNextWord);
    }

    public FragmentEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes sIncludes as well as sViewsWithIds so the array holds the two nested card
        // bindings, not just plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 2 becomes the backCard argument and slot 3 the frontCard argument.
        this(bindingComponent, root, (LayoutEdRememberWordBinding) b[2], (LayoutEdRememberWordBinding) b[3],
                (StkLinearLayout) b[6], (TextView) b[4], (StkTextView) b[7], (StkTextView) b[5], (StkTextView) b[8]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two card-change bits 0x1L and 0x2L, and marks the
                // whole binding dirty.
                mDirtyFlags = 0x4L;
        }
        frontCard.invalidateAll();
        backCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each card, so a pending change in either nested
        // binding also counts as pending here.
        if (frontCard.hasPendingBindings()) {
            return true;
        }
        if (backCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        frontCard.setLifecycleOwner(lifecycleOwner);
        backCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to flag 0x1L and 1 maps to 0x2L; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstWordItem((LayoutEdRememberWordBinding) object, fieldId);
            case 1 :
                return onChangeSecondWordItem((LayoutEdRememberWordBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for "all properties changed"
    private boolean onChangeFirstWordItem(LayoutEdRememberWordBinding wordItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondWordItem(LayoutEdRememberWordBinding wordItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both card bindings run after the flags are cleared, front first, then back.
        executeBindingsOn(frontCard);
        executeBindingsOn(backCard);
    }
    // dirty flag
    public long mDirtyFlags;
}
