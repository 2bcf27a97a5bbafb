/*
 * Concrete binding for the script-details layout. mapBindings collects nine views by the id table,
 * the private constructor casts them into the base class's constructor order, and the binding then
 * marks itself dirty. The dirty-flag methods only track a pending rebind, since no variables or
 * observable fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityScriptDetailsBindingImpl extends ActivityScriptDetailsBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind and is only touched under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivScriptDetailsBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivScriptDetailsImg, 3);
        sViewsWithIds.put(R.id.ivScriptDetailsVip, 4);
        sViewsWithIds.put(R.id.tvScriptDetailsScore, 5);
        sViewsWithIds.put(R.id.tvScriptDetailsNum, 6);
        sViewsWithIds.put(R.id.tvScriptDetailsName, 7);
        sViewsWithIds.put(R.id.rvScriptDetails, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
    }

    public ActivityScriptDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView1, RoundImageView roundImageView,
            ImageView imageView2, StkRecycleView recyclerView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        super(bindingComponent, root, eventContainer, imageView1, roundImageView, imageView2, recyclerView,
                textView1, textView2, textView3, textView4);
    }

    public ActivityScriptDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 10 covers table indices 1 to 9. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityScriptDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-class order, not id order: container 2, back image 1, the round
        // cover image 3, vip image 4, recycler 8, then text views 9, 7, 6, 5. So tv_add comes
        // first among the texts and the score comes last.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1],
                (RoundImageView) bindings[3], (ImageView) bindings[4], (StkRecycleView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        // The root tag and invalidateAll run after all view fields are set, so the first rebind
        // sees a complete binding.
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
