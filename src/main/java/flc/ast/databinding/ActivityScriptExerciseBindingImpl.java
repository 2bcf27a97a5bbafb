package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityScriptExerciseBindingImpl extends ActivityScriptExerciseBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362214, 1);
        sViewsWithIds.put(2131362221, 2);
        sViewsWithIds.put(2131361967, 3);
        sViewsWithIds.put(2131362215, 4);
        sViewsWithIds.put(2131362929, 5);
        sViewsWithIds.put(2131362930, 6);
        sViewsWithIds.put(2131362599, 7);
        sViewsWithIds.put(2131362217, 8);
        sViewsWithIds.put(2131362216, 9);
        sViewsWithIds.put(2131362219, 10);
        sViewsWithIds.put(2131362218, 11);
        sViewsWithIds.put(2131362220, 12);
    }

    public ActivityScriptExerciseBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container eventContainer, ImageView imageView1, CircleImageView circleImageView,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, StkRecycleView recyclerView, TextView textView1,
            TextView textView2) {
        super(bindingComponent, root, eventContainer, imageView1, circleImageView, imageView2, imageView3,
                imageView4, imageView5, imageView6, imageView7, recyclerView, textView1, textView2);
    }

    public ActivityScriptExerciseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityScriptExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (CircleImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[2],
                (StkRecycleView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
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
