/*
 * Concrete binding for the dict-collect layout. mapBindings fills an array by the id table, the
 * private constructor casts each entry into the base class's constructor order, and then the
 * binding marks itself dirty. The dirty-flag methods only track whether a rebind is pending,
 * because no variables or observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDictCollectBindingImpl extends ActivityDictCollectBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind; it is guarded by synchronized(this) in every method.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvCollectBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvCollectTabAll, 3);
        sViewsWithIds.put(R.id.tvCollectTabLearned, 4);
        sViewsWithIds.put(R.id.tvCollectTabNot, 5);
        sViewsWithIds.put(R.id.tvCollectLineLearned, 6);
        sViewsWithIds.put(R.id.tvCollectLineNot, 7);
        sViewsWithIds.put(R.id.tvCollectNoData, 8);
        sViewsWithIds.put(R.id.rvDictCollect, 9);
        sViewsWithIds.put(R.id.tvCollectLineAll, 10);
    }

    public ActivityDictCollectBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, StkRecycleView recyclerView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8) {
        super(bindingComponent, root, eventContainer, recyclerView, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8);
    }

    public ActivityDictCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 11 covers table indices 1 to 10. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityDictCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-class order, not id order: the container at index 2, the recycler
        // at 9, then the text views at 1, 10, 6, 7, 8, 3, 4, 5. So tvCollectLineAll, at index 10,
        // is the second text view.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkRecycleView) bindings[9],
                (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // The root tag and then invalidateAll run only after every view field is set, so the first
        // rebind sees a complete binding.
        setRootTag(root);
        invalidateAll();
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
}
