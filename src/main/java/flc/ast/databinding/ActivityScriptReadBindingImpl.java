/*
 * Binds the script-reading screen's seven id-tagged views to typed fields, with no bound
 * variables. The two-argument constructor walks the root view into an array sized 8. The private
 * constructor casts the slots into the superclass fields, tags the root and sets the dirty flag so
 * a rebind is requested. invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityScriptReadBindingImpl extends ActivityScriptReadBinding {

    /**
     * Slots 1 to 7 are used, which is why mapBindings below allocates 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScriptReadBack, 1);
        sViewsWithIds.put(R.id.rvScriptRead, 2);
        sViewsWithIds.put(R.id.ivRecord, 3);
        sViewsWithIds.put(R.id.llReadDone, 4);
        sViewsWithIds.put(R.id.ivVia, 5);
        sViewsWithIds.put(R.id.llReadRecording, 6);
        sViewsWithIds.put(R.id.tvScriptReadTime, 7);
    }

    public ActivityScriptReadBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkLinearLayout layout1, StkLinearLayout layout2, StkRecycleView recycleView, TextView textView1,
            TextView textView2, TextView textView3) {
        super(bindingComponent, root, imageView, layout1, layout2, recycleView, textView1, textView2, textView3);
    }

    public ActivityScriptReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityScriptReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of the view it stands for. The ImageView is slot 3
        // (ivRecord). The two StkLinearLayouts are slots 4 (llReadDone) and 6 (llReadRecording).
        // The three TextViews are slots 1, 5 and 7.
        this(bindingComponent, root, (ImageView) bindings[3], (StkLinearLayout) bindings[4],
                (StkLinearLayout) bindings[6], (StkRecycleView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and asks for a rebind. Because executeBindings writes no views, a rebind here
     * only clears the flag again.
     */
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
    // dirty flag
    public long mDirtyFlags;
}
