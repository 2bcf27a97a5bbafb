/*
 * Abstract binding for the wrong-question list screen. It keeps the root view, the event
 * container, a delete image, a recycler list and two text views. A concrete subclass passes these
 * in after finding them. The 0 given to the parent means the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWrongQuestionBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivWrongDel;

  public final StkRecycleView rvWrongList;

  /**
   * Declared as a TextView even though its name begins with iv.
   */
  public final TextView ivWrongBack;

  public final TextView tvNoData;

  public ActivityWrongQuestionBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, ImageView ivWrongDel, StkRecycleView rvWrongList, TextView ivWrongBack, TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivWrongDel = ivWrongDel;
    this.rvWrongList = rvWrongList;
    this.ivWrongBack = ivWrongBack;
    this.tvNoData = tvNoData;
  }
}
