/*
 * Concrete binding for the script-exercise layout. mapBindings collects twelve views by the id
 * table, the private constructor casts them into the base class's constructor order, and
 * invalidateAll then marks a pending rebind. Nothing is bound to variables or observable fields,
 * so the remaining methods only set, report or clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityScriptExerciseBindingImpl extends ActivityScriptExerciseBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind and is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivScriptExerciseBack, 1);
        sViewsWithIds.put(R.id.ivScriptExerciseRecord, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivScriptExerciseCover, 4);
        sViewsWithIds.put(R.id.tvScriptExerciseName, 5);
        sViewsWithIds.put(R.id.tvScriptExerciseScore, 6);
        sViewsWithIds.put(R.id.rvScriptExercise, 7);
        sViewsWithIds.put(R.id.ivScriptExerciseLoop, 8);
        sViewsWithIds.put(R.id.ivScriptExercisePreBg, 9);
        sViewsWithIds.put(R.id.ivScriptExerciseListen, 10);
        sViewsWithIds.put(R.id.ivScriptExerciseNextBg, 11);
        // Indices 1 to 12 each name one view; the private constructor uses every one of them.
        sViewsWithIds.put(R.id.ivScriptExerciseRead, 12);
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
        // Length 13 covers the highest table index, 12. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityScriptExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-class order, not id order: container 3, back 1, circle cover 4,
        // then image views 9, 8, 11, 10, 12, 2, then recycler 7 and text views 5 and 6. So the
        // record icon at index 2 is the last image view.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (CircleImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8],
                (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[2],
                (StkRecycleView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        // The root tag and invalidateAll come after every view field is set, so the first rebind
        // works on a complete binding.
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
