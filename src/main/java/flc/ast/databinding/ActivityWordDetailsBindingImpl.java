/*
 * Binds the word-details screen's ten id-tagged views, across two container types, to typed fields
 * without any bound variables. The public constructor collects them from the root into an 11-slot
 * array. The private constructor casts each slot, stores the binding on the root and sets the
 * dirty flag. invalidateAll, hasPendingBindings and executeBindings coordinate only through
 * mDirtyFlags under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityWordDetailsBindingImpl extends ActivityWordDetailsBinding {

    /**
     * Slots 1 to 10; slot 10 is container5, so mapBindings needs 11 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWordBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvWordName, 3);
        sViewsWithIds.put(R.id.ilWordBr, 4);
        sViewsWithIds.put(R.id.tvWordPhBr, 5);
        sViewsWithIds.put(R.id.ilWordAe, 6);
        sViewsWithIds.put(R.id.tvWordMean, 7);
        sViewsWithIds.put(R.id.ivRdColl, 8);
        sViewsWithIds.put(R.id.tvWordPhAe, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }

    public ActivityWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, event1Container, event5Container, imageView1, imageView2, imageView3,
                textView1, textView2, textView3, textView4, textView5);
    }

    public ActivityWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityWordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts take slots by view. The ImageViews come from 8, 4 and 6 (ivRdColl, ilWordBr,
        // ilWordAe). The TextViews come from 1, 9, 5, 7 and 3, ending with tvWordName.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3]);
        // Puts the binding in the root's tag so code holding only the view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x1 under the lock so a concurrent executeBindings cannot interleave with it, then
     * requests the rebind.
     */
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
