/*
 * Binds the word-study screen's 29 id-tagged views to typed fields, with no variables or
 * expressions. The views are one container, eight ImageViews, five StkLinearLayouts, fourteen
 * TextViews and one AdaptionSizeTextView. The public constructor walks the root into a 30-slot
 * array. The private constructor casts each slot into its superclass parameter, tags the root and
 * sets the dirty flag. mDirtyFlags, guarded by the instance lock, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityStudyWordBindingImpl extends ActivityStudyWordBinding {

    /**
     * Slots 1 to 29 are assigned one per id, with no slot repeated. The array size passed to
     * mapBindings must therefore be at least 30.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvForget takes slot 1 but is passed to the constructor as its twelfth TextView argument.
        sViewsWithIds.put(R.id.tvForget, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvStudyProgress, 3);
        sViewsWithIds.put(R.id.tvKnow, 4);
        sViewsWithIds.put(R.id.llStudyKindOneThree, 5);
        sViewsWithIds.put(R.id.tvStudyWord, 6);
        sViewsWithIds.put(R.id.ivEnSound, 7);
        sViewsWithIds.put(R.id.tvStudyPhEn, 8);
        sViewsWithIds.put(R.id.ivAmSound, 9);
        sViewsWithIds.put(R.id.tvStudyPhUs, 10);
        sViewsWithIds.put(R.id.llStudyAnswer, 11);
        sViewsWithIds.put(R.id.ivCollect, 12);
        sViewsWithIds.put(R.id.tvStudyMean, 13);
        sViewsWithIds.put(R.id.showAnswer, 14);
        sViewsWithIds.put(R.id.tvStudyKindTwo, 15);
        sViewsWithIds.put(R.id.tvStudyTime, 16);
        sViewsWithIds.put(R.id.llStudyKindOneTwoFour, 17);
        sViewsWithIds.put(R.id.ivStudyBack, 18);
        sViewsWithIds.put(R.id.tvStudyKindFour, 19);
        sViewsWithIds.put(R.id.tvOption1, 20);
        sViewsWithIds.put(R.id.tvOption2, 21);
        sViewsWithIds.put(R.id.tvOption3, 22);
        sViewsWithIds.put(R.id.tvOption4, 23);
        sViewsWithIds.put(R.id.ivModeSwitch, 24);
        sViewsWithIds.put(R.id.ivPlay, 25);
        sViewsWithIds.put(R.id.rlStudyKindTwoFour, 26);
        sViewsWithIds.put(R.id.ivLoop, 27);
        sViewsWithIds.put(R.id.llStudyKindThree, 28);
        sViewsWithIds.put(R.id.tvStudyTitle, 29);
    }

    /**
     * Takes one parameter per mapped view, 29 in all, and forwards them unchanged and in the same
     * order to the superclass.
     */
    public ActivityStudyWordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, StkLinearLayout layout1, StkLinearLayout layout2, StkLinearLayout layout3,
            StkLinearLayout layout4, StkLinearLayout layout5, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            AdaptionSizeTextView adaptionSizeTextView, TextView textView13, TextView textView14) {
        super(bindingComponent, root, container, imageView1, imageView2, imageView3, imageView4, imageView5,
                imageView6, imageView7, imageView8, layout1, layout2, layout3, layout4, layout5, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
                textView11, textView12, adaptionSizeTextView, textView13, textView14);
    }

    public ActivityStudyWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is one past the highest slot, 29 (tvStudyTitle). Lowering it below 30 would leave no
        // room for the views mapped to the high slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ActivityStudyWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slots. The ImageViews come from slots 12,
        // 14, 7, 9, 18, 27, 25 and 24, and the layouts from 11, 5, 17, 28 and 26. Most TextViews
        // come from 13, 15, 8, 10, 16, 6, 20 to 23, 19 and 1. The AdaptionSizeTextView is slot 29,
        // and slots 3 and 4 are the last two TextViews.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[12],
                (ImageView) bindings[14], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[18],
                (ImageView) bindings[27], (ImageView) bindings[25], (ImageView) bindings[24],
                (StkLinearLayout) bindings[11], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[17],
                (StkLinearLayout) bindings[28], (StkLinearLayout) bindings[26], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[16],
                (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[1],
                (AdaptionSizeTextView) bindings[29], (TextView) bindings[3], (TextView) bindings[4]);
        // Records the binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 inside the lock, then requests a rebind outside it.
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
