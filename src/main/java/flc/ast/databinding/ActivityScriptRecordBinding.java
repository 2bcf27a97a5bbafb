package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptRecordBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView imageView;

  public final StkRecycleView recycleView;

  public final TextView textView;

  public ActivityScriptRecordBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView imageView, StkRecycleView recycleView,
      TextView textView) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.imageView = imageView;
    this.recycleView = recycleView;
    this.textView = textView;
  }
}
