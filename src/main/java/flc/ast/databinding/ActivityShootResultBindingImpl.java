/*
 * Binds the shoot-result screen's ten id-tagged views, including both an StkEvent1Container and an
 * StkEvent5Container, to typed fields. There are no bound variables. Construction scans the root
 * into an 11-slot array, casts each slot into the superclass, tags the root and sets the dirty
 * flag. Later rebinds only clear that flag, since executeBindings writes nothing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding {

    /**
     * Ten ids take slots 1 to 10. The highest slot, 10, is why mapBindings receives 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShootResultLanguage, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.et_shoot_result, 3);
        sViewsWithIds.put(R.id.tvShootResultText, 4);
        sViewsWithIds.put(R.id.ivShootResultBack, 5);
        sViewsWithIds.put(R.id.tvShootResultTranslate, 6);
        sViewsWithIds.put(R.id.tvShootResultTitle, 7);
        sViewsWithIds.put(R.id.ivShootResultSpeak, 8);
        sViewsWithIds.put(R.id.ivShootResultCopy, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }

    public ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, EditText editText,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, event1Container, event5Container, editText, imageView1, imageView2,
                imageView3, textView1, textView2, textView3, textView4);
    }

    public ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ, so each cast names its slot. The three ImageViews
        // come from slots 5, 9 and 8 (back, copy, speak). The four TextViews come from 1, 4, 7 and
        // 6 (language, text, title, translate).
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[10],
                (EditText) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[8],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        // Tags the root before invalidateAll, so the binding can be found from the view once the
        // rebind is under way.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty with 0x1 under the lock, then leaves the actual rebind to
     * requestRebind.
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
