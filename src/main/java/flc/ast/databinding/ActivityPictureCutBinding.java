/*
 * Abstract data binding for the picture-cut layout. It holds a crop view, a zoomable touch image
 * view and two image views, all assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPictureCutBinding extends ViewDataBinding {
  public final CropImageView cropImageView;

  public final ImageViewTouch imageViewTouch;

  public final ImageView ivPictureCutBack;

  public final ImageView tvSave;

  public ActivityPictureCutBinding(DataBindingComponent bindingComponent, View root,
      CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView ivPictureCutBack,
      ImageView tvSave) {
    // The 0 tells ViewDataBinding that there are no observable fields, so no field listeners are
    // registered.
    super((Object) bindingComponent, root, 0);
    this.cropImageView = cropImageView;
    this.imageViewTouch = imageViewTouch;
    this.ivPictureCutBack = ivPictureCutBack;
    this.tvSave = tvSave;
  }
}
