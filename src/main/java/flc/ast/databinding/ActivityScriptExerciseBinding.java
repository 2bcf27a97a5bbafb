/*
 * Typed view references for an exercise layout: an event container, a back image, a circular cover
 * image, and image views ivScriptExercisePreBg through ivScriptExerciseRecord. It also holds one
 * list and the name and score texts. The binding only stores the views passed to its constructor
 * and has no binding logic of its own.
 */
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
  public final StkEvent1Container container;

  public final ImageView ivScriptExerciseBack;

  /**
   * A CircleImageView, unlike the plain ImageView fields around it.
   */
  public final CircleImageView ivScriptExerciseCover;

  public final ImageView ivScriptExercisePreBg;

  public final ImageView ivScriptExerciseLoop;

  public final ImageView ivScriptExerciseNextBg;

  public final ImageView ivScriptExerciseListen;

  public final ImageView ivScriptExerciseRead;

  public final ImageView ivScriptExerciseRecord;

  /**
   * The only list in this layout, a StkRecycleView.
   */
  public final StkRecycleView rvScriptExercise;

  public final TextView tvScriptExerciseName;

  public final TextView tvScriptExerciseScore;

  public ActivityScriptExerciseBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivScriptExerciseBack, CircleImageView ivScriptExerciseCover,
      ImageView ivScriptExercisePreBg, ImageView ivScriptExerciseLoop, ImageView ivScriptExerciseNextBg,
      ImageView ivScriptExerciseListen, ImageView ivScriptExerciseRead, ImageView ivScriptExerciseRecord,
      StkRecycleView rvScriptExercise, TextView tvScriptExerciseName, TextView tvScriptExerciseScore) {
    // The 0 tells ViewDataBinding there are no observable local fields, so the views change only
    // when code sets them directly.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivScriptExerciseBack = ivScriptExerciseBack;
    this.ivScriptExerciseCover = ivScriptExerciseCover;
    this.ivScriptExercisePreBg = ivScriptExercisePreBg;
    this.ivScriptExerciseLoop = ivScriptExerciseLoop;
    this.ivScriptExerciseNextBg = ivScriptExerciseNextBg;
    this.ivScriptExerciseListen = ivScriptExerciseListen;
    this.ivScriptExerciseRead = ivScriptExerciseRead;
    this.ivScriptExerciseRecord = ivScriptExerciseRecord;
    this.rvScriptExercise = rvScriptExercise;
    this.tvScriptExerciseName = tvScriptExerciseName;
    this.tvScriptExerciseScore = tvScriptExerciseScore;
  }
}
