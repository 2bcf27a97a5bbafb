/*
 * Typed view references for a reading and recording screen: a record image, two linear layouts for
 * the record bar and its done state, a list, a back text and a record time text. Unlike the other
 * screens here, it holds no event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptReadBinding extends ViewDataBinding {
  public final ImageView ivRecord;

  public final StkLinearLayout llRecordDone;

  public final StkLinearLayout llRecordBar;

  public final StkRecycleView rvScript;

  public final TextView tvBack;

  /**
   * Declared as a TextView even though its name begins with iv.
   */
  public final TextView ivVia;

  public final TextView tvRecordTime;

  public ActivityScriptReadBinding(DataBindingComponent bindingComponent, View root, ImageView ivRecord,
      StkLinearLayout llRecordDone, StkLinearLayout llRecordBar, StkRecycleView rvScript, TextView tvBack,
      TextView ivVia, TextView tvRecordTime) {
    // 0 observable local fields, so no automatic rebinds come from this binding.
    super((Object) bindingComponent, root, 0);
    this.ivRecord = ivRecord;
    this.llRecordDone = llRecordDone;
    this.llRecordBar = llRecordBar;
    this.rvScript = rvScript;
    this.tvBack = tvBack;
    this.ivVia = ivVia;
    this.tvRecordTime = tvRecordTime;
  }
}
