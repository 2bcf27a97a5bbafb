/*
 * Builds the list row binding by finding the name text through idMap in one scan of the row view.
 * No variables are stored, so the rebind cycle only sets and clears one dirty bit.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.audio.edit.R;

public class ItemAeAudioFormatBindingImpl extends ItemAeAudioFormatBinding  {

    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags;

    public ItemAeAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root
        , TextView nameText
    ) {
        super(bindingComponent, root
    , nameText
        );
    }

    public ItemAeAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 leaves room for slot 1, the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
    }

    private ItemAeAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 1 must hold a TextView, or the cast throws when the row is created.
        this(bindingComponent, root, (TextView) b[1]);
    }

    static {
        // name_text is the one view this binding captures.
        idMap.put(R.id.name_text, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it marks a full rebind as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no expressions touch the view.
            dirtyFlags = 0;
        }
    }
}
