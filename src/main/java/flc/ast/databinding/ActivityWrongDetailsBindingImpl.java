/*
 * Binds the wrong-answer details screen's seven id-tagged views to typed fields, with no variables
 * or expressions. The public constructor scans the root into an eight-slot array. The private
 * constructor casts each slot, tags the root and sets the dirty flag. The flag is the only state,
 * and it is read and written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityWrongDetailsBindingImpl extends ActivityWrongDetailsBinding {

    /**
     * Slots 1 to 7 hold the back text, the container, four option texts and the sound icon. That
     * is why mapBindings gets 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWrongDetailsBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvWrongOptionA, 3);
        sViewsWithIds.put(R.id.tvWrongOptionB, 4);
        sViewsWithIds.put(R.id.tvWrongOptionC, 5);
        sViewsWithIds.put(R.id.tvWrongOptionD, 6);
        sViewsWithIds.put(R.id.ivWrongSound, 7);
    }

    public ActivityWrongDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, container, imageView, textView1, textView2, textView3, textView4, textView5);
    }

    public ActivityWrongDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityWrongDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView is slot 7 (ivWrongSound). The five TextViews come from slots 1, 3, 4, 5
        // and 6: the back text first, then options A to D.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);
        setRootTag(root);
        // Requests the first rebind. Since executeBindings binds nothing, it only clears the flag.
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
