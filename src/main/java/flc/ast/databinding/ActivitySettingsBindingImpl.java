/*
 * Concrete settings-screen binding. It looks up the three views that have ids and passes them to
 * the parent's final fields. It keeps one dirty flag, which is set on creation and cleared by
 * executeBindings; executeBindings has no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Maps view id to array slot. The private constructor casts slots 1 to 3 in this order, so the
     * indices here and the casts there must stay in step.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivSettingsBack, 2);
        sViewsWithIds.put(R.id.tvSettingsVersion, 3);
    }

    public long mDirtyFlags;

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is one past the highest slot, 3. Slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The write is made under the same lock that hasPendingBindings and executeBindings
            // take, so no reader sees a half-done update. requestRebind is called after the lock
            // is released.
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
        // No variables exist in this layout. Every id is answered with true and the value is not
        // kept anywhere.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
