/*
 * Binds the study-plan screen's eight id-tagged views to typed fields. These include a SeekBar and
 * a WheelView from the contrarywind library. The public constructor maps them into a nine-slot
 * array from the root. The private constructor casts the slots, tags the root and sets the dirty
 * flag. Rebinding only clears that flag under the instance lock, since no view value is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityStudyPlanBindingImpl extends ActivityStudyPlanBinding {

    /**
     * Eight ids fill slots 1 to 8. A ninth entry is allocated because the array is indexed
     * directly by slot number.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStudyPlanBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvStudyPlanCount, 3);
        sViewsWithIds.put(R.id.sbStudyPlan, 4);
        sViewsWithIds.put(R.id.tvStudyPlanDays, 5);
        sViewsWithIds.put(R.id.tvStudyPlanSave, 6);
        sViewsWithIds.put(R.id.wheelView, 7);
        sViewsWithIds.put(R.id.tvStudyPlanTitle, 8);
    }

    public ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, SeekBar seekBar, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, WheelView wheelView) {
        super(bindingComponent, root, container, seekBar, textView1, textView2, textView3, textView4, textView5,
                wheelView);
    }

    public ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by view. The SeekBar is slot 4 (sbStudyPlan) and the WheelView is slot
        // 7, though it is the last argument. The five TextViews come from slots 1, 3, 5, 6 and 8.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (SeekBar) bindings[4], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8],
                (WheelView) bindings[7]);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the requested rebind
        // runs executeBindings.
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
