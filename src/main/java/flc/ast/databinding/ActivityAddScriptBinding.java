/*
 * Abstract data binding for the add-script layout. It exposes four views as final fields that are
 * assigned once in the constructor; the Impl subclass finds the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddScriptBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final StkRecycleView recyclerView;

  public final TextView tvAddScriptBack;

  public ActivityAddScriptBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, StkEvent5Container container5, StkRecycleView recyclerView,
      TextView tvAddScriptBack) {
    // The 0 tells ViewDataBinding that this layout has no observable fields, so no field listeners
    // are ever registered.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.container5 = container5;
    this.recyclerView = recyclerView;
    this.tvAddScriptBack = tvAddScriptBack;
  }
}
