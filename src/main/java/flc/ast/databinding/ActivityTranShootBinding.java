/*
 * Abstract binding for the capture screen. It holds the root view, a preview view from the
 * otaliastudios camera library, three plain images and one circular image. A concrete subclass
 * finds these views and passes them to the constructor, which only stores them. Unlike the other
 * bindings here, it has no event container field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.CircleImageView;

public abstract class ActivityTranShootBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivShootBack;

  public final ImageView ivShootFlash;

  public final CircleImageView ivShoot;

  public final ImageView ivShootGallery;

  public ActivityTranShootBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView,
      ImageView ivShootBack, ImageView ivShootFlash, CircleImageView ivShoot, ImageView ivShootGallery) {
    super((Object) bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.ivShootBack = ivShootBack;
    this.ivShootFlash = ivShootFlash;
    this.ivShoot = ivShoot;
    this.ivShootGallery = ivShootGallery;
  }
}
