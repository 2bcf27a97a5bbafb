package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptLibraryBinding extends ViewDataBinding {
  public final StkEvent1Container a;

  public final ImageView b;

  public final ImageView c;

  public final StkRecycleView d;

  public final TextView e;

  public ActivityScriptLibraryBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
      ImageView b, ImageView c, StkRecycleView d, TextView e) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
