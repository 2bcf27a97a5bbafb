/*
 * Builds the concat fragment binding from its root view. mapBindings puts each view whose id is in
 * idMap into its slot of a four-entry array, and the private constructor casts those slots into
 * fields. The dirty-flag cycle has one bit and binds no expressions.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.valtaza.audio.edit.R;

public class FragmentAeConcatBindingImpl extends FragmentAeConcatBinding  {

    /**
     * title_layout takes slot 1 even though it is the last constructor argument, so the slot order
     * and the field order differ.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags;

    public FragmentAeConcatBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView iconImage
        , ListView fileList
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root
    , iconImage
    , fileList
    , rootLayout
        );
    }

    public FragmentAeConcatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 4 leaves room for the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private FragmentAeConcatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 becomes rootLayout, slot 2 iconImage and slot 3 fileList; each cast must match
        // the view type in the layout, or construction throws.
        this(bindingComponent, root, (ImageView) b[2], (ListView) b[3], (RelativeLayout) b[1]);
    }

    static {
        idMap.put(R.id.title_layout, 1);
        idMap.put(R.id.icon_image, 2);
        idMap.put(R.id.file_list, 3);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x1 is the only bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers, so a flag set by invalidateAll on another thread
            // is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
