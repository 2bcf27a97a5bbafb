/*
 * Abstract binding for the wrong-answer details screen. It stores the root view, the event
 * container, one image and five text views, four of which are the option views A to D. A concrete
 * subclass finds these views and passes them in. The 0 passed up means no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityWrongDetailsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivWrongSound;

  /**
   * Declared as a TextView despite the iv prefix, so code that treats it as an image needs this
   * type in mind.
   */
  public final TextView ivWrongBack;

  public final TextView tvWrongOptionA;

  public final TextView tvWrongOptionB;

  public final TextView tvWrongOptionC;

  public final TextView tvWrongOptionD;

  public ActivityWrongDetailsBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, ImageView ivWrongSound, TextView ivWrongBack, TextView tvWrongOptionA, TextView
      tvWrongOptionB, TextView tvWrongOptionC, TextView tvWrongOptionD) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivWrongSound = ivWrongSound;
    this.ivWrongBack = ivWrongBack;
    this.tvWrongOptionA = tvWrongOptionA;
    this.tvWrongOptionB = tvWrongOptionB;
    this.tvWrongOptionC = tvWrongOptionC;
    this.tvWrongOptionD = tvWrongOptionD;
  }
}
