/*
 * Holds the eight id-tagged views of an audio playback row (a container, two icons, a seek-bar
 * row, the seek bar and three text labels) and binds no variables or observable fields. After the
 * constructor maps the view tree once, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a single dirty bit.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

import com.valtaza.audio.edit.R;

public class LayoutAeAudioPlayBindingImpl extends LayoutAeAudioPlayBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The ids use slots 1 to 8,
     * so mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means a rebind is pending; zero means the views are current.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cm_container, 1);
        sViewsWithIds.put(R.id.iv_ae_play_anim, 2);
        sViewsWithIds.put(R.id.tv_ae_audio_name, 3);
        sViewsWithIds.put(R.id.iv_ae_play, 4);
        sViewsWithIds.put(R.id.ll_ae_seek_bar, 5);
        sViewsWithIds.put(R.id.tv_ae_play_time, 6);
        sViewsWithIds.put(R.id.sb_ae_play_time, 7);
        sViewsWithIds.put(R.id.tv_ae_duration, 8);
    }

    public LayoutAeAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFirst,
            ImageView ivSecond, LinearLayout llContainer, RelativeLayout rlContainer, AppCompatSeekBar seekBar,
            TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, root, ivFirst, ivSecond, llContainer, rlContainer, seekBar, tvFirst, tvSecond,
                tvThird);
    }

    /**
     * Walks the root once through mapBindings and hands the filled array to the private
     * constructor, which casts each slot back to its view type.
     */
    public LayoutAeAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutAeAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot order differs from parameter order: the seek bar is slot 7 but the fifth view
        // argument, and b[8] (duration) is passed before b[6] (play time). A new id must therefore
        // be added both to sViewsWithIds and here.
        this(bindingComponent, root, (ImageView) b[2], (ImageView) b[4], (LinearLayout) b[5], (RelativeLayout) b[1],
                (AppCompatSeekBar) b[7], (TextView) b[3], (TextView) b[8], (TextView) b[6]);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit under the same lock that executeBindings uses to clear
                // it, then requestRebind schedules the pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
