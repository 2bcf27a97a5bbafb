/*
 * Typed view references for a details layout: an event container, the ivBack and ivVip images, a
 * rounded cover image, a list, and text views for add, name, number and score. The constructor
 * stores the views it is given and does nothing else.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptDetailsBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final RoundImageView ivImg;

  public final ImageView ivVip;

  public final StkRecycleView rvList;

  public final TextView tvAdd;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvScore;

  public ActivityScriptDetailsBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container
      container, ImageView ivBack, RoundImageView ivImg, ImageView ivVip, StkRecycleView rvList, TextView
      tvAdd, TextView tvName, TextView tvNum, TextView tvScore) {
    // 0 observable local fields, so nothing in this binding triggers automatic rebinds.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivVip = ivVip;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }
}
