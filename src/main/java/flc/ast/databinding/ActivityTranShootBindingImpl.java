/*
 * Binds the camera-shoot screen's five id-tagged views to typed fields, including a CameraView
 * from the otaliastudios cameraview library and a CircleImageView. The public constructor maps
 * them from the root into a six-slot array. The private one casts them into the superclass, tags
 * the root and marks the binding dirty. Only mDirtyFlags changes afterwards, always under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

import stark.common.basic.view.CircleImageView;

public class ActivityTranShootBindingImpl extends ActivityTranShootBinding {

    /**
     * Five ids occupy slots 1 to 5. The array of 6 is indexed by these slot numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShootBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivShoot, 3);
        sViewsWithIds.put(R.id.ivShootGallery, 4);
        sViewsWithIds.put(R.id.ivShootFlash, 5);
    }

    public ActivityTranShootBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView imageView1, ImageView imageView2, CircleImageView circleImageView, ImageView imageView3) {
        super(bindingComponent, root, cameraView, imageView1, imageView2, circleImageView, imageView3);
    }

    public ActivityTranShootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTranShootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CameraView is slot 2 and the CircleImageView is slot 3 (ivShoot). The ImageViews are
        // slots 1, 5 and 4 (back, flash, gallery).
        this(bindingComponent, root, (CameraView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5],
                (CircleImageView) bindings[3], (ImageView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit, then calls requestRebind, which schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
}
