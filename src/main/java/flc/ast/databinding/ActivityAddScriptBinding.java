package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddScriptBinding extends ViewDataBinding {
  public final StkEvent1Container titleBar;

  public final StkEvent5Container contentContainer;

  public final StkRecycleView recyclerView;

  public final TextView saveButton;

  public ActivityAddScriptBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container titleBar, StkEvent5Container contentContainer, StkRecycleView recyclerView,
      TextView saveButton) {
    super((Object) bindingComponent, root, 0);
    this.titleBar = titleBar;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }
}
