/*
 * Binds a screen made of a top title include and an answer include, both inside the view at slot
 * 1, plus a container at slot 4. Binding calls are passed on to topTitle and includeWord. Change
 * notices from the includes set per-include bits in mDirtyFlags (0x1 for the title, 0x2 for the
 * answer), and a full invalidation sets 0x4.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEdLookExplainBindingImpl extends ActivityEdLookExplainBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // One parent at slot 1 holds both includes, so their names, slots (2 and 3) and layouts
        // are given as parallel arrays in the same order.
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_top_title", "layout_ed_look_answer"},
            new int[] {2, 3},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_top_title,
                com.valtaza.endic.lib.R.layout.layout_ed_look_answer});
        sViewsWithIds = new SparseIntArray();
        // The container is the only plain id-tagged view; its slot 4 makes the array 5 long.
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 4);
    }

    public ActivityEdLookExplainBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEdLookAnswerBinding lookAnswer, LayoutEdTopTitleBinding topTitle, RelativeLayout rlContent) {
        super(bindingComponent, root, lookAnswer, topTitle, rlContent);
    }

    public ActivityEdLookExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEdLookExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 3 is passed as the answer include and slot 2 as the title, the reverse of their
        // order in the include arrays.
        this(bindingComponent, root, (LayoutEdLookAnswerBinding) b[3], (LayoutEdTopTitleBinding) b[2],
                (RelativeLayout) b[4]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; topTitle and then includeWord are invalidated
                // before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        includeWord.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        // Either child that is still dirty makes the screen report pending work.
        if (includeWord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        includeWord.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the answer include. A notice for field id 0
        // (all fields) sets 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutEdTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeLookAnswer((LayoutEdLookAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutEdTopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLookAnswer(LayoutEdLookAnswerBinding LookAnswer, int fieldId) {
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
            // Cleared first, so any notice that arrives while the children execute sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(includeWord);
    }
}
