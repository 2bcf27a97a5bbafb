/*
 * Abstract binding for the settings screen. It holds the root view plus the event container, back
 * image and version text, which a subclass finds in the inflated layout and passes in. The 0 given
 * to the parent means the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final TextView tvVersion;

  public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
      ImageView ivBack, TextView tvVersion) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
  }
}
