/*
 * Binds the script-library screen's layout to typed view fields. It has no bound variables or
 * expressions. The public two-argument constructor scans the root once and collects five id-tagged
 * views into an array. The private constructor then casts each entry into the superclass fields,
 * tags the root and marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityScriptLibraryBindingImpl extends ActivityScriptLibraryBinding {

    /**
     * Gives each view id its slot in the bindings array. Slots run from 1 to 5, so an array of 6
     * holds them all, and slot 0 is not read by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScriptLibraryBack, 1);
        sViewsWithIds.put(R.id.ivScriptLibraryAdd, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvScriptLibrary, 4);
        sViewsWithIds.put(R.id.ivScriptLibraryEmpty, 5);
    }

    public ActivityScriptLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, StkRecycleView recycleView,
            TextView textView) {
        super(bindingComponent, root, container, imageView1, imageView2, recycleView, textView);
    }

    public ActivityScriptLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one more than the highest slot in sViewsWithIds. The null argument means
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityScriptLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the constructor's parameter order, not slot order. For example, the
        // container comes from slot 3 and the second ImageView from slot 5 (ivScriptLibraryEmpty).
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[5], (StkRecycleView) bindings[4], (TextView) bindings[1]);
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

    /**
     * Clears the flag without touching any view, because no value here is bound to a view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
