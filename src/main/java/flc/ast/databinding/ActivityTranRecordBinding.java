/*
 * Abstract binding for the translation-record screen. It keeps the root view, two event
 * containers, a back image, a recycler list and a text view named noRecord. A concrete subclass
 * passes these in after finding them in the layout. The 0 sent to the parent means the binding
 * observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTranRecordBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final ImageView ivBack;

  public final StkRecycleView rvRecord;

  public final TextView noRecord;

  public ActivityTranRecordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, StkEvent5Container container5, ImageView ivBack, StkRecycleView rvRecord, TextView noRecord)
      {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.container5 = container5;
    this.ivBack = ivBack;
    this.rvRecord = rvRecord;
    this.noRecord = noRecord;
  }
}
