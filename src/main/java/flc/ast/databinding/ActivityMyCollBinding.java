/*
 * Abstract data binding for the my-collection layout. It exposes an empty-state image, a refresh
 * layout, a recycler and a title, all assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyCollBinding extends ViewDataBinding {
  public final ImageView ivMyCollEmpty;

  public final SmartRefreshLayout refreshLayout;

  public final StkRecycleView recyclerView;

  public final TextView titleView;

  public ActivityMyCollBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivMyCollEmpty, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView,
      TextView titleView) {
    // The 0 tells ViewDataBinding that there are no observable fields, so no field listeners are
    // registered.
    super((Object) bindingComponent, root, 0);
    this.ivMyCollEmpty = ivMyCollEmpty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
