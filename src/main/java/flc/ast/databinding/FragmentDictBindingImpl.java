package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDictBindingImpl extends FragmentDictBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 1);
        sViewsWithIds.put(2131362853, 2);
        sViewsWithIds.put(2131362171, 3);
        sViewsWithIds.put(2131362174, 4);
        sViewsWithIds.put(2131361967, 5);
        sViewsWithIds.put(2131362039, 6);
        sViewsWithIds.put(2131362342, 7);
        sViewsWithIds.put(2131362590, 8);
        sViewsWithIds.put(2131362173, 9);
    }

    public FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText editText, CircleImageView circleImageView, ImageView imageView1, ImageView imageView2,
            StkLinearLayout layout, StkRecycleView recycleView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, container, editText, circleImageView, imageView1, imageView2, layout,
                recycleView, textView1, textView2);
    }

    public FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentDictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent1Container) bindings[5], (EditText) bindings[6],
                (CircleImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[4],
                (StkLinearLayout) bindings[7], (StkRecycleView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[2]);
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
