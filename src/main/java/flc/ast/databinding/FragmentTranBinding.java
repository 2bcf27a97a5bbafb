package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentTranBinding extends ViewDataBinding {
  public final StkEvent1Container a;

  public final StkEvent5Container b;

  public final EditText c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final CircleImageView g;

  public final ImageView h;

  public final ImageView i;

  public final ImageView j;

  public final ImageView k;

  public final ImageView l;

  public final ImageView m;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final TextView r;

  public FragmentTranBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container a,
      StkEvent5Container b, EditText c, ImageView d, ImageView e, ImageView f, CircleImageView g, ImageView
      h, ImageView i, ImageView j, ImageView k, ImageView l, ImageView m, TextView n, TextView o, TextView p,
      TextView q, TextView r) {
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
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }
}
