/*
 * Binds the translation fragment's 18 id-tagged views to typed fields, with no bound variables.
 * They comprise two containers, an EditText, nine ImageViews, a CircleImageView and five
 * TextViews. The public constructor walks the root into a 19-slot array. The private constructor
 * casts each slot to its superclass parameter, tags the root and sets the dirty flag. mDirtyFlags
 * is the only state, shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock.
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
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentTranBindingImpl extends FragmentTranBinding {

    /**
     * Eighteen ids take slots 1 to 18 with none repeated, so the array passed to mapBindings needs
     * 19 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTranDay, 1);
        sViewsWithIds.put(R.id.tvTranMonth, 2);
        // iv_user_center in slot 3 is the view later cast to CircleImageView.
        sViewsWithIds.put(R.id.iv_user_center, 3);
        sViewsWithIds.put(R.id.iv_user_level, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.tv_lan_left, 6);
        sViewsWithIds.put(R.id.iv_exchange, 7);
        sViewsWithIds.put(R.id.tv_lan_right, 8);
        sViewsWithIds.put(R.id.et_tran_text, 9);
        sViewsWithIds.put(R.id.tv_result_voice, 10);
        sViewsWithIds.put(R.id.tvTranResult, 11);
        sViewsWithIds.put(R.id.iv_en_speaker, 12);
        sViewsWithIds.put(R.id.store, 13);
        sViewsWithIds.put(R.id.iv_mic_left, 14);
        sViewsWithIds.put(R.id.iv_tran, 15);
        sViewsWithIds.put(R.id.tv_result_copy, 16);
        sViewsWithIds.put(R.id.tv_tran, 17);
        sViewsWithIds.put(R.id.container5, 18);
    }

    /**
     * Takes one parameter per mapped view, 18 in all, and forwards them in the same order to the
     * superclass.
     */
    public FragmentTranBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, EditText editText,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, CircleImageView circleImageView,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5) {
        super(bindingComponent, root, event1Container, event5Container, editText, imageView1, imageView2,
                imageView3, circleImageView, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9,
                textView1, textView2, textView3, textView4, textView5);
    }

    public FragmentTranBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is one past slot 18 (container5). A smaller size would leave no room for the views
        // mapped to the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentTranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The EditText is slot 9 and the CircleImageView
        // slot 3. The ImageViews come from 12, 7, 14, 13, 16, 15, 10, 4 and 17. The TextViews come
        // from 1, 6, 2, 11 and 8.
        this(bindingComponent, root, (StkEvent1Container) bindings[5], (StkEvent5Container) bindings[18],
                (EditText) bindings[9], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[14],
                (CircleImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[16],
                (ImageView) bindings[15], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[17],
                (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[8]);
        // Stores the binding in the root's tag so it can be fetched from the fragment's view.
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
