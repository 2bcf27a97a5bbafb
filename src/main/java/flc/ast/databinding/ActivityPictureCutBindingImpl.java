/*
 * Concrete binding for the picture-cut layout. mapBindings collects four views by the id table,
 * the private constructor casts them into the base fields, and invalidateAll marks a rebind.
 * executeBindings only clears that mark, since no variables or expressions are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPictureCutBindingImpl extends ActivityPictureCutBinding  {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a pending full rebind and is read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivPictureCutBack, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }

    public ActivityPictureCutBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2) {
        super(bindingComponent, root, cropImageView, imageViewTouch, imageView1, imageView2);
    }

    public ActivityPictureCutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 covers the highest table index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPictureCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to cropImageView, 2 to imageViewTouch, 1 to ivPictureCutBack and 4
        // (tv_save) to tvSave. The tv_save view must be an ImageView, or the cast throws.
        this(bindingComponent, root, (CropImageView) bindings[3], (ImageViewTouch) bindings[2],
                (ImageView) bindings[1], (ImageView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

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
}
