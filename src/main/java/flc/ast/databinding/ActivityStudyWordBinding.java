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

  public final StkLinearLayout j;

  public final StkLinearLayout kindOneThreeLayout;

  public final StkLinearLayout kindOneTwoFourLayout;

  public final StkLinearLayout kindThreeLayout;

  public final StkLinearLayout kindTwoFourLayout;

  public final TextView o;

  public final TextView kindTwoView;

  public final TextView q;

  public final TextView r;

  public final TextView tvStudyTime;

  public final TextView t;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final TextView x;

  public final TextView kindFourView;

  public final TextView tvForget;

  public final AdaptionSizeTextView tvKindTitle;

  public final TextView B;

  public final TextView tvKnow;

  public ActivityStudyWordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, ImageView ivCollect, ImageView showAnswer, ImageView ivEnSound, ImageView ivAmSound,
      ImageView ivBack, ImageView ivLoop, ImageView ivPlay, ImageView ivModeSwitch, StkLinearLayout j,
      StkLinearLayout kindOneThreeLayout, StkLinearLayout kindOneTwoFourLayout, StkLinearLayout
      kindThreeLayout, StkLinearLayout kindTwoFourLayout, TextView o, TextView kindTwoView, TextView q,
      TextView r, TextView tvStudyTime, TextView t, TextView u, TextView v, TextView w, TextView x, TextView
      kindFourView, TextView tvForget, AdaptionSizeTextView tvKindTitle, TextView B, TextView tvKnow) {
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
    this.j = j;
    this.kindOneThreeLayout = kindOneThreeLayout;
    this.kindOneTwoFourLayout = kindOneTwoFourLayout;
    this.kindThreeLayout = kindThreeLayout;
    this.kindTwoFourLayout = kindTwoFourLayout;
    this.o = o;
    this.kindTwoView = kindTwoView;
    this.q = q;
    this.r = r;
    this.tvStudyTime = tvStudyTime;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.kindFourView = kindFourView;
    this.tvForget = tvForget;
    this.tvKindTitle = tvKindTitle;
    this.B = B;
    this.tvKnow = tvKnow;
  }
}
