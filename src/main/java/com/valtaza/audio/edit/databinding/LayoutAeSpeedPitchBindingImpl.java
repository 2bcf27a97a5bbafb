/*
 * Keeps references to the five id-tagged views of a value-adjuster row (a label, a value text,
 * minus and plus icons and a seek bar) and binds no variables. Its binding lifecycle is one dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import com.valtaza.audio.edit.R;

public class LayoutAeSpeedPitchBindingImpl extends LayoutAeSpeedPitchBinding {
    /**
     * The ids take slots 1 to 5, hence the six-slot array requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ae_label, 1);
        sViewsWithIds.put(R.id.tv_ae_value, 2);
        sViewsWithIds.put(R.id.iv_ae_minus, 3);
        sViewsWithIds.put(R.id.sb_ae_value, 4);
        sViewsWithIds.put(R.id.iv_ae_plus, 5);
    }

    public LayoutAeSpeedPitchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFirst,
            ImageView ivSecond, AppCompatSeekBar seekBar, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, ivFirst, ivSecond, seekBar, tvFirst, tvSecond);
    }

    public LayoutAeSpeedPitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutAeSpeedPitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Casts slots back in constructor order: minus icon b[3], plus icon b[5], seek bar b[4],
        // label b[1], value b[2]. Changing either this order or the id table without the other
        // hands the wrong view to each field.
        this(bindingComponent, root, (ImageView) b[3], (ImageView) b[5], (AppCompatSeekBar) b[4], (TextView) b[1],
                (TextView) b[2]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 marks the whole layout stale until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only while 0x1 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the whole pass, since nothing is bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
