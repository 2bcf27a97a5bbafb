/*
 * Finds the main screen's four views by id in one pass and hands them to ActivityMainBinding. The
 * layout has no binding expressions here, so the dirty flag only records that a rebind was
 * requested. executeBindings just clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 4 go to the
     * page container and the three tabs, in constructor order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flMainPage, 1);
        sViewsWithIds.put(R.id.tvMainTab1, 2);
        sViewsWithIds.put(R.id.tvMainTab2, 3);
        sViewsWithIds.put(R.id.tvMainTab3, 4);
    }

    public long mDirtyFlags;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, and the constructor reads only slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks everything stale; hasPendingBindings reports true until
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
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
