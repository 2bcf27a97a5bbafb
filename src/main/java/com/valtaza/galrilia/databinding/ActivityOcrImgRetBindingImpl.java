/*
 * Binds the OCR result-image layout by casting the slots that mapBindings fills into a photo view
 * and a title bar. A single dirty flag, set on construction and by invalidateAll and cleared by
 * executeBindings, is the only state, because the layout declares no variables or expressions.
 */
package com.valtaza.galrilia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.valtaza.galrilia.R;

public class ActivityOcrImgRetBindingImpl extends ActivityOcrImgRetBinding  {

    /**
     * Slots 1 and 2 feed the title bar and the photo view; fl_ocr_img takes slot 3 but has no
     * typed field, so the array size below is 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.photoView, 2);
        sViewsWithIds.put(R.id.fl_ocr_img, 3);
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityOcrImgRetBindingImpl(DataBindingComponent bindingComponent, View root, PhotoView ivImg, TitleBar titleBar) {
        super(bindingComponent, root, ivImg, titleBar);
    }

    public ActivityOcrImgRetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityOcrImgRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (PhotoView) bindings[2], (TitleBar) bindings[1]);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
