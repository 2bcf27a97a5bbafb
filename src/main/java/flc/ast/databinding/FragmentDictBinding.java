package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDictBinding extends ViewDataBinding {
  public final StkEvent1Container a;

  public final EditText b;

  public final CircleImageView c;

  public final ImageView d;

  public final ImageView e;

  public final StkLinearLayout f;

  public final StkRecycleView g;

  public final TextView h;

  public final TextView i;

  public FragmentDictBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a, EditText
      b, CircleImageView c, ImageView d, ImageView e, StkLinearLayout f, StkRecycleView g, TextView h,
      TextView i) {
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
  }
}
