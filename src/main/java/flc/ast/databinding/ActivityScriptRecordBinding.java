/*
 * Holds the four id-tagged views of the script-record screen as final fields. The constructor sets
 * them once, and subclasses and callers read them afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityScriptRecordBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivScriptRecordEmpty;

  public final StkRecycleView rvScriptRecord;

  public final TextView tvScriptRecordBack;

  public ActivityScriptRecordBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivScriptRecordEmpty, StkRecycleView rvScriptRecord,
      TextView tvScriptRecordBack) {
    // The 0 tells ViewDataBinding that no observable fields are tracked. This matches
    // onFieldChange in ActivityScriptRecordBindingImpl always returning false.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivScriptRecordEmpty = ivScriptRecordEmpty;
    this.rvScriptRecord = rvScriptRecord;
    this.tvScriptRecordBack = tvScriptRecordBack;
  }
}
