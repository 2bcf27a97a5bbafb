/*
 * Abstract binding for the study-plan screen. It keeps the root view and eight children: the event
 * container, a seek bar, five text views and a wheel picker from the contrarywind library. A
 * concrete subclass locates these in the inflated layout and passes them to this constructor,
 * which only stores them. The 0 passed up means the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityStudyPlanBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final SeekBar sbCount;

  public final TextView tvBack;

  public final TextView tvCount;

  public final TextView tvDays;

  public final TextView tvSave;

  public final TextView tvTitle;

  public final WheelView wheelView;

  public ActivityStudyPlanBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, SeekBar sbCount, TextView tvBack, TextView tvCount, TextView tvDays, TextView tvSave,
      TextView tvTitle, WheelView wheelView) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.sbCount = sbCount;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvDays = tvDays;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }
}
