/*
 * Binds the dictionary fragment's nine id-tagged views to typed fields. These include an EditText,
 * a CircleImageView, an StkLinearLayout and an StkRecycleView. The public constructor collects
 * them from the root into a ten-slot array. The private constructor casts each slot into the
 * superclass, tags the root and sets the dirty flag. No value is bound, so rebinding only clears
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDictBindingImpl extends FragmentDictBinding {

    /**
     * Slots 1 to 9 map the ids found under the root. Any id not present leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDictDay, 1);
        sViewsWithIds.put(R.id.tvDictMonth, 2);
        sViewsWithIds.put(R.id.imgLogin, 3);
        sViewsWithIds.put(R.id.imgUserLevel, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.et_dict_search, 6);
        sViewsWithIds.put(R.id.layoutDictHeader, 7);
        sViewsWithIds.put(R.id.rvDictList, 8);
        sViewsWithIds.put(R.id.imgSearchEmpty, 9);
    }

    public FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, CircleImageView circleImageView, ImageView imageView1, ImageView imageView2,
            StkLinearLayout layout, StkRecycleView recycleView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, editText, circleImageView, imageView1, imageView2, layout,
                recycleView, textView1, textView2);
    }

    public FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than the highest slot, 9 (imgSearchEmpty).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order. The EditText is slot 6 and the CircleImageView is slot
        // 3 (imgLogin). The ImageViews come from 9 and 4, the layout from 7, the list from 8, and
        // the TextViews from 1 and 2.
        this(bindingComponent, root, (StkEvent1Container) bindings[5], (EditText) bindings[6],
                (CircleImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[4],
                (StkLinearLayout) bindings[7], (StkRecycleView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[2]);
        // Tags the root first, then invalidateAll starts the first rebind.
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
