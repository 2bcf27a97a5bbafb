/*
 * Typed view references for a screen with an event container, a list, a back button and a
 * placeholder text. It also holds three tab texts for all, learned and not learned, each paired
 * with its own line view. The views are located elsewhere and passed into the constructor, which
 * only stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDictCollectBinding extends ViewDataBinding {
  public final StkEvent1Container adContainer;

  public final StkRecycleView collectList;

  public final TextView backButton;

  public final TextView allLine;

  public final TextView learnedLine;

  public final TextView notLearnedLine;

  public final TextView placeholderView;

  public final TextView tvAll;

  public final TextView tvLearned;

  public final TextView tvNotLearned;

  public ActivityDictCollectBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      adContainer, StkRecycleView collectList, TextView backButton, TextView allLine, TextView learnedLine,
      TextView notLearnedLine, TextView placeholderView, TextView tvAll, TextView tvLearned, TextView
      tvNotLearned) {
    // The 0 is the number of observable local fields this binding tracks, so no data change here
    // triggers a rebind.
    super((Object) bindingComponent, root, 0);
    this.adContainer = adContainer;
    this.collectList = collectList;
    this.backButton = backButton;
    this.allLine = allLine;
    this.learnedLine = learnedLine;
    this.notLearnedLine = notLearnedLine;
    this.placeholderView = placeholderView;
    this.tvAll = tvAll;
    this.tvLearned = tvLearned;
    this.tvNotLearned = tvNotLearned;
  }
}
