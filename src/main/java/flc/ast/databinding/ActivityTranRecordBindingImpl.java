/*
 * Binds the translation-record screen's five id-tagged views to typed fields. These include both
 * an StkEvent1Container and an StkEvent5Container. Construction scans the root into a six-slot
 * array, casts each slot into the superclass, tags the root and sets the dirty flag. Nothing is
 * bound from data, so executeBindings only clears that flag under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTranRecordBindingImpl extends ActivityTranRecordBinding {

    /**
     * Slots 1 to 5, hence the 6 passed to mapBindings. The ids are looked up in the root's view
     * tree.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTranNoRecord, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvTranRecord, 3);
        sViewsWithIds.put(R.id.ivTranRecordBack, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    public ActivityTranRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, event1Container, event5Container, imageView, recycleView, textView);
    }

    public ActivityTranRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTranRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The StkEvent5Container is slot 5 and the ImageView is slot 4 (ivTranRecordBack). The
        // TextView is slot 1 (tvTranNoRecord).
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[5],
                (ImageView) bindings[4], (StkRecycleView) bindings[3], (TextView) bindings[1]);
        // Tags the root after the fields exist, then invalidateAll asks for the first rebind.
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
    // dirty flag
    public long mDirtyFlags;
}
