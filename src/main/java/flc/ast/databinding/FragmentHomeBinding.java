/*
 * Abstract binding for the home tab. It holds the root view, the event container, one settings
 * image and eight text views, which a concrete subclass finds and passes in. HomeFragment reads
 * these fields to attach click handlers and to write the plan and script texts. The 0 given to the
 * parent means the binding observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivSettings;

  public final TextView tvDictCollect;

  public final TextView tvMyColl;

  public final TextView tvPlan;

  public final TextView tvScriptLibrary;

  public final TextView tvScripts;

  public final TextView tvStudy;

  public final TextView tvStudyPlan;

  public final TextView tvWrong;

  /**
   * After the container and the image, eight TextView parameters follow one another. Swapping two
   * of them still compiles but puts the wrong view in a field.
   */
  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
      ImageView ivSettings, TextView tvDictCollect, TextView tvMyColl, TextView tvPlan, TextView tvScriptLibrary,
      TextView tvScripts, TextView tvStudy, TextView tvStudyPlan, TextView tvWrong) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivSettings = ivSettings;
    this.tvDictCollect = tvDictCollect;
    this.tvMyColl = tvMyColl;
    this.tvPlan = tvPlan;
    this.tvScriptLibrary = tvScriptLibrary;
    this.tvScripts = tvScripts;
    this.tvStudy = tvStudy;
    this.tvStudyPlan = tvStudyPlan;
    this.tvWrong = tvWrong;
  }
}
