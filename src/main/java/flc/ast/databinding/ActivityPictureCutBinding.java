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

  public final ImageView imageView1;

  public final ImageView imageView2;

  public ActivityPictureCutBinding(DataBindingComponent bindingComponent, View root,
      CropImageView cropImageView, ImageViewTouch imageViewTouch, ImageView imageView1,
      ImageView imageView2) {
    super((Object) bindingComponent, root, 0);
    this.cropImageView = cropImageView;
    this.imageViewTouch = imageViewTouch;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }
}
