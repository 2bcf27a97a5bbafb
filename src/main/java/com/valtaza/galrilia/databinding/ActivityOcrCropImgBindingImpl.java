/*
 * Binds the OCR crop-image layout: a static table gives each tagged view a slot, the constructor
 * chain casts those slots into the typed view fields, and one dirty flag tracks whether a rebind
 * is pending. The layout has no variables, so a rebind only clears that flag.
 */
package com.valtaza.galrilia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.valtaza.galrilia.R;

import stark.common.basic.view.CropScanImgView;

public class ActivityOcrCropImgBindingImpl extends ActivityOcrCropImgBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 1 to 5 are used, so the
     * array size passed below is 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_ocr_recognize, 2);
        sViewsWithIds.put(R.id.cropView, 3);
        sViewsWithIds.put(R.id.iv_ocr_check, 4);
        sViewsWithIds.put(R.id.rl_cm_container, 5);
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityOcrCropImgBindingImpl(DataBindingComponent bindingComponent, View root, CropScanImgView cropView, ImageView btnCheck, ImageView btnConfirm, RelativeLayout layout, TitleBar titleBar) {
        super(bindingComponent, root, cropView, btnCheck, btnConfirm, layout, titleBar);
    }

    public ActivityOcrCropImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityOcrCropImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (iv_ocr_check) goes to btnCheck and slot 2 (iv_ocr_recognize) goes to btnConfirm,
        // so keep these indices in step with the id table when views change.
        this(bindingComponent, root, (CropScanImgView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2],
                (RelativeLayout) bindings[5], (TitleBar) bindings[1]);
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
