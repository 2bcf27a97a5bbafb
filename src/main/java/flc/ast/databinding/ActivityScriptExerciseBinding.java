package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptExerciseBinding extends ViewDataBinding {
  public final StkEvent1Container a;

  public final ImageView b;

  public final CircleImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final ImageView g;

  public final ImageView h;

  public final ImageView i;

  public final StkRecycleView j;

  public final TextView k;

  public final TextView l;

  public ActivityScriptExerciseBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      a, ImageView b, CircleImageView c, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h,
      ImageView i, StkRecycleView j, TextView k, TextView l) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
