/*
 * Typed view references for a library list screen: an event container, an add image, an
 * empty-state image, the list itself and a back text. The constructor only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptLibraryBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivScriptLibraryAdd;

  public final ImageView ivScriptLibraryEmpty;

  public final StkRecycleView rvScriptLibrary;

  public final TextView tvScriptLibraryBack;

  public ActivityScriptLibraryBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivScriptLibraryAdd, ImageView ivScriptLibraryEmpty,
      StkRecycleView rvScriptLibrary, TextView tvScriptLibraryBack) {
    // No observable local fields are tracked, so the views change only when code sets them
    // directly.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivScriptLibraryAdd = ivScriptLibraryAdd;
    this.ivScriptLibraryEmpty = ivScriptLibraryEmpty;
    this.rvScriptLibrary = rvScriptLibrary;
    this.tvScriptLibraryBack = tvScriptLibraryBack;
  }
}
