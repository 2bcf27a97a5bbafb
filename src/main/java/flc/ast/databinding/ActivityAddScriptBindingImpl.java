/*
 * Concrete binding for the add-script layout. The public two-argument constructor has mapBindings
 * collect views through the index table, and the private constructor casts them into the base
 * fields. The dirty-flag methods report and clear pending work. With no variables or observable
 * fields, a rebind only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddScriptBindingImpl extends ActivityAddScriptBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind; every read and write of it happens under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvAddScriptBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rvAddScript, 3);
        sViewsWithIds.put(R.id.container5, 4);
    }

    public ActivityAddScriptBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container titleBar, StkEvent5Container contentContainer, StkRecycleView recyclerView,
            TextView saveButton) {
        super(bindingComponent, root, titleBar, contentContainer, recyclerView, saveButton);
    }

    public ActivityAddScriptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of length 5 leaves room for the highest table index, 4. No included layouts
        // exist, so that argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAddScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the table: 2 to container, 4 to container5, 3 to the recycler view and 1
        // to tvAddScriptBack. A view of another type makes the cast throw.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[4],
                (StkRecycleView) bindings[3], (TextView) bindings[1]);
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
