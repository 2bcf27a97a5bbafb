/*
 * Concrete binding for the my-collection layout. mapBindings collects six views by the id table,
 * four of them are cast into the base fields, and invalidateAll marks a pending rebind. The
 * dirty-flag methods only record and clear that mark, since nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind and is only touched under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvMyCollTitle, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvMyColl, 4);
        sViewsWithIds.put(R.id.ivMyCollEmpty, 5);
        // Indices 2 and 6 are mapped, but the private constructor forwards neither of them.
        sViewsWithIds.put(R.id.container5, 6);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            SmartRefreshLayout refreshLayout, StkRecycleView recyclerView, TextView titleView) {
        super(bindingComponent, root, backButton, refreshLayout, recyclerView, titleView);
    }

    public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 7 covers the highest table index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwards index 5 to ivMyCollEmpty, 3 to refreshLayout, 4 to recyclerView and 1 to
        // titleView. The first ImageView argument of the public constructor fills ivMyCollEmpty.
        this(bindingComponent, root, (ImageView) bindings[5], (SmartRefreshLayout) bindings[3],
                (StkRecycleView) bindings[4], (TextView) bindings[1]);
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
