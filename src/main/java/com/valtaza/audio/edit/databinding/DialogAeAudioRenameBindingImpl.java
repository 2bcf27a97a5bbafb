/*
 * Builds the rename dialog binding by scanning the root view once. Each view whose id is
 * registered in idMap is placed in an array slot, and the private constructor casts each slot to
 * its field. With no variables, the rebind cycle only sets and clears a single dirty bit.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.audio.edit.R;

public class DialogAeAudioRenameBindingImpl extends DialogAeAudioRenameBinding  {

    /**
     * Filled once in the static block below; the slot numbers here decide which cast in the
     * private constructor receives which view.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags;

    public DialogAeAudioRenameBindingImpl(DataBindingComponent bindingComponent, View root
        , EditText editName
        , ImageView iconImage
        , TextView titleText
        , TextView confirmText
    ) {
        super(bindingComponent, root
    , editName
    , iconImage
    , titleText
    , confirmText
        );
    }

    public DialogAeAudioRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array so the highest slot, 4, fits; index 0 is not read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private DialogAeAudioRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots follow idMap rather than the field order: the icon is slot 1 and the edit field is
        // slot 2. Reordering the put calls without changing these casts would throw a
        // ClassCastException.
        this(bindingComponent, root, (EditText) b[2], (ImageView) b[1], (TextView) b[3], (TextView) b[4]);
    }

    static {
        idMap.put(R.id.rename_icon, 1);
        idMap.put(R.id.edit_name, 2);
        idMap.put(R.id.title_text, 3);
        idMap.put(R.id.confirm_text, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so callers always see the
        // variable as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; it marks a full rebind as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // change is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since no expressions are bound.
            dirtyFlags = 0;
        }
    }
}
