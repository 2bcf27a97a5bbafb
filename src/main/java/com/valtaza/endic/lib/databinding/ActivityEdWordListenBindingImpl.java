/*
 * Binds a screen made of a top title include, a mode switch, text views tagged progress, word,
 * ph_en, mean and start_stop, and a root container. topTitle is the only nested binding and
 * receives every invalidate, execute and lifecycle call. The dirty mask marks a title change with
 * 0x1 and a full invalidation with 0x2.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.StkTextView;

public class ActivityEdWordListenBindingImpl extends ActivityEdWordListenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Title include: parent view at slot 1, binding at slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_top_title"},
            new int[] {2},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_top_title});
        // Seven ids fill slots 3 to 9, so the array has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.sc_ed_listen_mode, 3);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_progress, 4);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_word, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_ph_en, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_mean, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_start_stop, 8);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 9);
    }

    public ActivityEdWordListenBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutEdTopTitleBinding topTitle, SwitchCompat switchCompat, TextView tvFirst, TextView tvSecond,
            StkTextView stvFirst, StkTextView stvSecond, TextView tvThird) {
        super(bindingComponent, root, topTitle, switchCompat, tvFirst, tvSecond, stvFirst, stvSecond, tvThird);
    }

    public ActivityEdWordListenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityEdWordListenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots are taken out of order to match the parameters: b[7] (mean), b[4] (progress), b[6]
        // (ph_en), b[8] (start_stop), b[5] (word). The two StkTextView casts require the views at
        // slots 6 and 8 to be of that type.
        this(bindingComponent, root, (LayoutEdTopTitleBinding) b[2], (SwitchCompat) b[3], (TextView) b[7],
                (TextView) b[4], (StkTextView) b[6], (StkTextView) b[8], (TextView) b[5]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit and invalidates the title include before
                // scheduling the rebind.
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
        // A dirty title include makes the screen report pending work even when its own mask is
        // clear.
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
        // Keeps the title include on this screen's lifecycle owner.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutEdTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutEdTopTitleBinding TopTitle, int fieldId) {
        // Field id 0, the all-fields notice, sets 0x1 and returns true, so a rebind is scheduled.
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
            // Cleared before the title executes, so changes raised during its pass set a fresh
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
    }
}
