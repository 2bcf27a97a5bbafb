/*
 * Binds the OCR result fragment layout, casting the slots that mapBindings fills into the title,
 * text, copy button, second layer and container fields. The layout has no variables, so the dirty
 * flag only records whether a rebind is pending and executeBindings just clears it.
 */
package com.valtaza.galrilia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.galrilia.R;

public class FragmentOcrRetBindingImpl extends FragmentOcrRetBinding  {

    /**
     * Title, text, copy button and second layer take slots 1 to 4 and the container takes slot 5,
     * so the array size below is 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvOcrTitle, 1);
        sViewsWithIds.put(R.id.tvOcrText, 2);
        sViewsWithIds.put(R.id.tvOcrCopy, 3);
        sViewsWithIds.put(R.id.tvOcrLayer2, 4);
        sViewsWithIds.put(R.id.rl_cm_container, 5);
    }

    // dirty flag
    public long mDirtyFlags;

    public FragmentOcrRetBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layer1, TextView btnCopy, TextView tvContent, TextView tvLayer2, TextView tvTitle) {
        super(bindingComponent, root, layer1, btnCopy, tvContent, tvLayer2, tvTitle);
    }

    public FragmentOcrRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentOcrRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds layer1, slot 3 btnCopy, slot 2 tvContent, slot 4 tvLayer2 and slot 1
        // tvTitle; changing the id table means updating these casts.
        this(bindingComponent, root, (RelativeLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0L;
        }
    }
}
