/*
 * Concrete home-tab binding. It looks up ten views by id through a static id-to-slot table, casts
 * them into the parent's final fields, and keeps one dirty flag. Creation sets the flag and asks
 * for a rebind. executeBindings only clears the flag, because the layout binds no variables or
 * expressions.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps view id to array slot. Slots 1 to 10 are cast in this order in the private constructor,
     * so tvHomeWrong, for example, must stay at 10 to land in the tvWrong field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivHomeSettings, 2);
        sViewsWithIds.put(R.id.tvHomeDictCollect, 3);
        sViewsWithIds.put(R.id.tvHomeMyColl, 4);
        sViewsWithIds.put(R.id.tvHomePlan, 5);
        sViewsWithIds.put(R.id.tvHomeScriptLibrary, 6);
        sViewsWithIds.put(R.id.tvHomeScripts, 7);
        sViewsWithIds.put(R.id.tvHomeStudy, 8);
        sViewsWithIds.put(R.id.tvHomeStudyPlan, 9);
        sViewsWithIds.put(R.id.tvHomeWrong, 10);
    }

    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 is one more than the highest slot, 10. Slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        setRootTag(root);
        // Must run after setRootTag, so the new binding starts with a pending rebind;
        // hasPendingBindings returns true until executeBindings runs.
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
        // The layout declares no variables. Every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist to evaluate, so the rebind consists only of clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
