/*
 * Typed references to the main screen's page container and its three tab views; flPage is the view
 * with id flMainPage that MainActivity fills with fragments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout flPage;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final TextView tvTab3;

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root, FrameLayout flPage,
      TextView tvTab1, TextView tvTab2, TextView tvTab3) {
    // No observable local fields are tracked, so rebinds come only from explicit requests.
    super((Object) bindingComponent, root, 0);
    this.flPage = flPage;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }
}
