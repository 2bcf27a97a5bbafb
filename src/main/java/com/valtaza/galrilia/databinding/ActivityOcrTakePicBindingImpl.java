/*
 * Binds the camera screen layout for OCR: six tagged views receive slots from a static table, and
 * the constructor chain casts them into the camera, flash, back, album, shutter and top-bar
 * fields. A dirty flag marks a pending rebind, but the layout has no expressions to evaluate.
 */
package com.valtaza.galrilia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.galrilia.R;

import stark.common.basic.view.RoundImageView;

public class ActivityOcrTakePicBindingImpl extends ActivityOcrTakePicBinding  {

    /**
     * Six views take slots 1 to 6, so the array size below is 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ocr_flash, 1);
        sViewsWithIds.put(R.id.iv_ocr_back, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.iv_ocr_album, 4);
        sViewsWithIds.put(R.id.iv_ocr_shutter, 5);
        sViewsWithIds.put(R.id.rl_cm_container, 6);
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityOcrTakePicBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivFlash, RoundImageView ivFlip, ImageView shutter, RelativeLayout clTopBar) {
        super(bindingComponent, root, cameraView, ivBack, ivFlash, ivFlip, shutter, clTopBar);
    }

    public ActivityOcrTakePicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityOcrTakePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_ocr_back) feeds ivBack, slot 1 (iv_ocr_flash) feeds ivFlash, slot 4
        // (iv_ocr_album) feeds the round image field ivFlip, slot 5 feeds the shutter and slot 6
        // feeds the top bar container; these indices must match the id table.
        this(bindingComponent, root, (CameraView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1],
                (RoundImageView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[6]);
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
