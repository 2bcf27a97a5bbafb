/*
 * Binds a test screen built from two included layouts (a top title and an answer panel) plus
 * id-tagged views for the question area, progress text, a frame, the option list, the look-answer
 * text and a root container. Each binding operation is also applied to the two child bindings, so
 * invalidating, checking, executing or changing the lifecycle owner covers the includes too. Its
 * own dirty state is a bit mask: 0x1 when the top title changed, 0x2 when the answer panel changed
 * and 0x4 for a full invalidation.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEdBaseTestBindingImpl extends ActivityEdBaseTestBinding {
    /**
     * Sized to the same 11 slots as mapBindings. The includes sit inside the views at slots 1 and
     * 2, and their bindings land in slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sIncludes.setIncludes(1
            , new String[] {"layout_ed_top_title"},
            new int[] {3},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_top_title});
        sIncludes.setIncludes(2
            , new String[] {"layout_ed_look_answer"},
            new int[] {4},
            new int[] {com.valtaza.endic.lib.R.layout.layout_ed_look_answer});
        // The plain ids take slots 5 to 10, so the highest slot is 10 and 11 slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.ll_ed_ques, 5);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_progress, 6);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.flContainer, 7);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rv_ed_option, 8);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_look_answer, 9);
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.rl_cm_container, 10);
    }

    public ActivityEdBaseTestBindingImpl(DataBindingComponent bindingComponent, View root,
            StkFrameLayout flContainer, LayoutEdLookAnswerBinding lookAnswer, LayoutEdTopTitleBinding topTitle,
            StkLinearLayout llQues, RelativeLayout container, StkRecycleView rvOption,
            TextView tvLookAnswer, TextView tvProgress) {
        super(bindingComponent, root, flContainer, lookAnswer, topTitle, llQues, container, rvOption,
                tvLookAnswer, tvProgress);
    }

    public ActivityEdBaseTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityEdBaseTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The include bindings come from b[3] and b[4]; slots 1 and 2 hold only the include
        // parents and are not kept as fields.
        this(bindingComponent, root, (StkFrameLayout) b[7], (LayoutEdLookAnswerBinding) b[4],
                (LayoutEdTopTitleBinding) b[3], (StkLinearLayout) b[5], (RelativeLayout) b[10], (StkRecycleView) b[8],
                (TextView) b[9], (TextView) b[6]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits, so a full invalidation can be told
                // apart from a single include change. Both children are invalidated before the
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        lookAnswer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include counts as pending here, even when this binding's own
        // mask is zero.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (lookAnswer.hasPendingBindings()) {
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
        // Forwarding keeps the includes observing under the same owner as this screen.
        topTitle.setLifecycleOwner(lifecycleOwner);
        lookAnswer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top title include and 1 is the answer panel; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((LayoutEdTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeLookAnswer((LayoutEdLookAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(LayoutEdTopTitleBinding TopTitle, int fieldId) {
        // Only field id 0, which data binding uses for all fields, marks the child dirty. For
        // example, (1, lookAnswer, 0) sets 0x2, while (1, lookAnswer, 5) returns false and leaves
        // the mask alone.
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
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(lookAnswer);
    }
}
