/*
 * Builds the result screen binding and its nested playback layout from one scan of the root view.
 * The result text and button are found through idMap and the playback layout through
 * includedLayouts. Every invalidation, pending check, lifecycle change and execute step is passed
 * on to the child. Bit 0x1 tracks a whole-object change in the child and 0x2 a full invalidation.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.audio.edit.BR;
import com.valtaza.audio.edit.R;

import stark.common.basic.view.RoundButton;

public class FragmentAeRetBindingImpl extends FragmentAeRetBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Four slots: 1 holds the playback include, 2 the result text and 3 the button; slot 0 is
        // not read by the private constructor.
        includedLayouts = new IncludedLayouts(4);
        // The include sits inside the view at slot 0 and its binding goes to slot 1; the three
        // arrays are parallel.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_ae_audio_play"},
            new int[] {1},
            new int[] {R.layout.layout_ae_audio_play});
        // These slot numbers must match the casts in the private constructor.
        idMap.put(R.id.result_text, 2);
        idMap.put(R.id.ret_button, 3);
    }

    public long dirtyFlags;

    public FragmentAeRetBindingImpl(DataBindingComponent bindingComponent, View root
        , RoundButton retButton
        , LayoutAeAudioPlayBinding audioPlayLayout
        , TextView resultText
    ) {
        super(bindingComponent, root
    , retButton
    , audioPlayLayout
    , resultText
        );
    }

    public FragmentAeRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idMap));
    }

    private FragmentAeRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The button comes first among the constructor arguments but is taken from slot 3, the
        // text view from slot 2 and the playback binding from slot 1.
        this(bindingComponent, root, (RoundButton) b[3], (LayoutAeAudioPlayBinding) b[1], (TextView) b[2]);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the playback binding, is routed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayLayout((LayoutAeAudioPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayLayout(LayoutAeAudioPlayBinding audioPlayLayout, int fieldId) {
        // Only a whole-object notification from the child marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites 0x1, since a full rebind subsumes a child change.
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the playback views refresh in the same pass.
        audioPlayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (audioPlayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested layout uses the same lifecycle owner as its parent.
        audioPlayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change it reports mid-run is kept as a new bit.
            dirtyFlags = 0;
        }
        // Running the child is the only work, since this layout binds no expressions.
        executeBindingsOn(audioPlayLayout);
    }
}
