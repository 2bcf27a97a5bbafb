/*
 * Abstract binding for the word-study screen, holding the root view and its 29 child views as
 * final fields. A concrete subclass finds each view in the inflated layout and passes them through
 * the constructor, which stores them one for one and does nothing else. The 0 given to the parent
 * means the binding observes no fields, so the screen's code writes to these views directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityStudyWordBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivCollect;

  public final ImageView showAnswer;

  public final ImageView ivEnSound;

  public final ImageView ivAmSound;

  public final ImageView ivBack;

  public final ImageView ivLoop;

  public final ImageView ivPlay;

  public final ImageView ivModeSwitch;

  public final StkLinearLayout llStudyAnswer;

  public final StkLinearLayout kindOneThreeLayout;

  public final StkLinearLayout kindOneTwoFourLayout;

  public final StkLinearLayout kindThreeLayout;

  public final StkLinearLayout kindTwoFourLayout;

  public final TextView tvStudyMean;

  public final TextView kindTwoView;

  public final TextView tvStudyPhEn;

  public final TextView tvStudyPhUs;

  public final TextView tvStudyTime;

  public final TextView tvStudyWord;

  public final TextView tvOption1;

  public final TextView tvOption2;

  public final TextView tvOption3;

  public final TextView tvOption4;

  public final TextView kindFourView;

  public final TextView tvForget;

  /**
   * This is the only field typed as AdaptionSizeTextView, so code using it gets that type's
   * methods without a cast.
   */
  public final AdaptionSizeTextView tvKindTitle;

  public final TextView tvStudyProgress;

  public final TextView tvKnow;

  /**
   * The 29 views must arrive in exactly this order. There are runs of eight ImageView, five
   * StkLinearLayout and fourteen TextView parameters, so swapping two neighbours of the same type
   * still compiles but binds the wrong view.
   */
  public ActivityStudyWordBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivCollect, ImageView showAnswer, ImageView ivEnSound,
      ImageView ivAmSound, ImageView ivBack, ImageView ivLoop, ImageView ivPlay, ImageView ivModeSwitch,
      StkLinearLayout llStudyAnswer, StkLinearLayout kindOneThreeLayout, StkLinearLayout kindOneTwoFourLayout,
      StkLinearLayout kindThreeLayout, StkLinearLayout kindTwoFourLayout, TextView tvStudyMean,
      TextView kindTwoView, TextView tvStudyPhEn, TextView tvStudyPhUs, TextView tvStudyTime,
      TextView tvStudyWord, TextView tvOption1, TextView tvOption2, TextView tvOption3, TextView tvOption4,
      TextView kindFourView, TextView tvForget, AdaptionSizeTextView tvKindTitle, TextView tvStudyProgress,
      TextView tvKnow) {
    // With zero local observed fields, changes to data objects never trigger a rebind here;
    // nothing is rebound automatically.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivCollect = ivCollect;
    this.showAnswer = showAnswer;
    this.ivEnSound = ivEnSound;
    this.ivAmSound = ivAmSound;
    this.ivBack = ivBack;
    this.ivLoop = ivLoop;
    this.ivPlay = ivPlay;
    this.ivModeSwitch = ivModeSwitch;
    this.llStudyAnswer = llStudyAnswer;
    this.kindOneThreeLayout = kindOneThreeLayout;
    this.kindOneTwoFourLayout = kindOneTwoFourLayout;
    this.kindThreeLayout = kindThreeLayout;
    this.kindTwoFourLayout = kindTwoFourLayout;
    this.tvStudyMean = tvStudyMean;
    this.kindTwoView = kindTwoView;
    this.tvStudyPhEn = tvStudyPhEn;
    this.tvStudyPhUs = tvStudyPhUs;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyWord = tvStudyWord;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.kindFourView = kindFourView;
    this.tvForget = tvForget;
    this.tvKindTitle = tvKindTitle;
    this.tvStudyProgress = tvStudyProgress;
    this.tvKnow = tvKnow;
  }
}
