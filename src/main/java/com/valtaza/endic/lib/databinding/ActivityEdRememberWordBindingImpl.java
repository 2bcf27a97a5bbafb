/*
 * Binds a screen made of a top title include and two id-tagged containers. Only the title include
 * and the slot-4 container are passed to the fields. Every call on this binding is repeated on
 * topTitle, and the dirty mask uses 0x1 for a change reported by the title and 0x2 for a full
 * invalidation.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEdRememberWordBindingImpl extends ActivityEdRememberWordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // The include lives inside the view at slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_top_title"},
            new int[] {2},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_top_title});
        // flContainer takes slot 3 and rl_cm_container slot 4, so mapBindings needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.flContainer, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 4);
    }

    public ActivityEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEdTopTitleBinding topTitle, RelativeLayout container) {
        super(bindingComponent, root, topTitle, container);
    }

    public ActivityEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEdRememberWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 2 becomes topTitle and slot 4 becomes the container.
        this(bindingComponent, root, (LayoutEdTopTitleBinding) b[2], (RelativeLayout) b[4]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the title's 0x1, and the title
                // include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title include alone is enough to report pending bindings.
        if (topTitle.hasPendingBindings()) {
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
        // Keeps the title include on the same lifecycle owner as this screen.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutEdTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutEdTopTitleBinding TopTitle, int fieldId) {
        // Field id 0 is data binding's all-fields id; any other id leaves the mask unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the include runs means a change raised during its pass marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
}
