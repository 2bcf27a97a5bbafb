/*
 * Abstract binding for the word-details screen. It holds the root view, two event containers,
 * three images and five text views. A concrete subclass finds them in the inflated layout and
 * passes them in, and the constructor only stores them. The 0 given to the parent means no fields
 * are observed, so screen code sets each view's content itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityWordDetailsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivRdColl;

  public final ImageView ilWordBr;

  public final ImageView ilWordAe;

  /**
   * Declared as a TextView despite the iv prefix, so only TextView methods are available without a
   * cast.
   */
  public final TextView ivWordBack;

  public final TextView tvWordAe;

  public final TextView tvWordBr;

  public final TextView tvWordMean;

  public final TextView tvWordName;

  /**
   * Two ImageView parameters and then five TextView parameters come in a row, so argument order
   * decides which view lands in which field.
   */
  public ActivityWordDetailsBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, StkEvent5Container container5, ImageView ivRdColl, ImageView ilWordBr,
      ImageView ilWordAe, TextView ivWordBack, TextView tvWordAe, TextView tvWordBr, TextView tvWordMean,
      TextView tvWordName) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.container5 = container5;
    this.ivRdColl = ivRdColl;
    this.ilWordBr = ilWordBr;
    this.ilWordAe = ilWordAe;
    this.ivWordBack = ivWordBack;
    this.tvWordAe = tvWordAe;
    this.tvWordBr = tvWordBr;
    this.tvWordMean = tvWordMean;
    this.tvWordName = tvWordName;
  }
}
