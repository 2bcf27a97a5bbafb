/*
 * Builds the pitch and speed fragment binding entirely from three included layouts, with no views
 * looked up by id, and passes every rebind step to all three children. Each child has its own
 * dirty bit, set when it reports a whole-object change: 0x1 for playback, 0x2 for speed and 0x4
 * for pitch. 0x8 marks a full invalidation. executeBindings clears all bits and then runs the
 * children in the order playback, speed, pitch.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.audio.edit.BR;
import com.valtaza.audio.edit.R;

public class FragmentAePitchSpeedBindingImpl extends FragmentAePitchSpeedBinding  {

    public static final IncludedLayouts includedLayouts;

    static {
        // Five slots: 0 and 1 are the views that contain the includes, 2 is the playback include,
        // and 3 and 4 are the two speed/pitch includes; the private constructor reads only slots 2
        // to 4.
        includedLayouts = new IncludedLayouts(5);
        // The playback include sits inside the view at slot 0 and its binding lands in slot 2.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_ae_audio_play"},
            new int[] {2},
            new int[] {R.layout.layout_ae_audio_play});
        // Both includes share one layout and sit inside the view at slot 1; only their slots, 3
        // and 4, tell them apart.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_ae_speed_pitch", "layout_ae_speed_pitch"},
            new int[] {3, 4},
            new int[] {R.layout.layout_ae_speed_pitch, R.layout.layout_ae_speed_pitch});
    }

    public long dirtyFlags;

    public FragmentAePitchSpeedBindingImpl(DataBindingComponent bindingComponent, View root
        , LayoutAeAudioPlayBinding audioPlayLayout
        , LayoutAeSpeedPitchBinding pitchLayout
        , LayoutAeSpeedPitchBinding speedLayout
    ) {
        super(bindingComponent, root
    , audioPlayLayout
    , pitchLayout
    , speedLayout
        );
    }

    public FragmentAePitchSpeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id map is null because every captured entry comes from an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    private FragmentAePitchSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot 3 becomes pitchLayout and slot 4 speedLayout. Both are the same binding type, so
        // swapping the indices would swap which control drives pitch without any runtime error.
        this(bindingComponent, root, (LayoutAeAudioPlayBinding) b[2], (LayoutAeSpeedPitchBinding) b[3],
                (LayoutAeSpeedPitchBinding) b[4]);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are handled in a different order from the constructor: 1 is treated as speed and 2
        // as pitch. For example, a whole-object change on id 1 sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayLayout((LayoutAeAudioPlayBinding) object, fieldId);
            case 1 :
                return onChangeSpeedLayout((LayoutAeSpeedPitchBinding) object, fieldId);
            case 2 :
                return onChangePitchLayout((LayoutAeSpeedPitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayLayout(LayoutAeAudioPlayBinding audioPlayLayout, int fieldId) {
        // Playback changes count only for BR._all; per-property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLayout(LayoutAeSpeedPitchBinding speedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Speed gets bit 0x2, so it can be told apart from pitch and playback.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePitchLayout(LayoutAeSpeedPitchBinding pitchLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Pitch gets bit 0x4, the last of the three child bits.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three child bits, so a full invalidation is distinct from a child
            // change; the assignment drops any child bits already set.
            dirtyFlags = 0x8L;
        }
        // All three children are invalidated, so the full rebind reaches every nested view.
        audioPlayLayout.invalidateAll();
        speedLayout.invalidateAll();
        pitchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the method returns at the first one with pending work.
        if (audioPlayLayout.hasPendingBindings()) {
            return true;
        }
        if (speedLayout.hasPendingBindings()) {
            return true;
        }
        if (pitchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All three children get the owner, so the whole screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        audioPlayLayout.setLifecycleOwner(lifecycleOwner);
        speedLayout.setLifecycleOwner(lifecycleOwner);
        pitchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change one of them reports during execution
            // sets a fresh bit.
            dirtyFlags = 0;
        }
        // Children run in a fixed order: playback first, then speed, then pitch.
        executeBindingsOn(audioPlayLayout);
        executeBindingsOn(speedLayout);
        executeBindingsOn(pitchLayout);
    }
}
