/*
 * Concrete data binding for the picture-choosing screen. It finds the four views that have ids in
 * the inflated tree and hands them to the abstract parent's final fields. It then tracks a single
 * dirty flag. The layout binds no variables or expressions, so a rebind does nothing except clear
 * that flag.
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

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The private constructor
     * casts slots 1 to 4 in this same order, so adding a view needs both an entry here and a
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivSelPictureBack, 2);
        sViewsWithIds.put(R.id.rvSelPicture, 3);
        sViewsWithIds.put(R.id.tvSelPictureConfirm, 4);
    }

    public long mDirtyFlags;

    public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is one more than the highest slot, 4. Slot 0 is never read by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
                (StkRecycleView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
