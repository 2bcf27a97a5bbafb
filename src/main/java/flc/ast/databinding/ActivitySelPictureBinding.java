/*
 * Typed view references for the picture picker: an event container, a back image, the picture grid
 * and a confirm text, stored as given to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final StkRecycleView rvSelPicture;

  /**
   * SelPictureActivity registers its click listener on this view.
   */
  public final TextView tvConfirm;

  public ActivitySelPictureBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, StkRecycleView rvSelPicture, TextView tvConfirm) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.rvSelPicture = rvSelPicture;
    this.tvConfirm = tvConfirm;
  }
}
