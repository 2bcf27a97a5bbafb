/*
 * Abstract binding for the dictionary tab. It holds the root view and eight children: the event
 * container, a search text box, a circular image, two plain images, a header layout, a recycler
 * list and two text views. A concrete subclass finds them in the inflated layout and hands them to
 * the constructor, which stores them as final fields. The 0 given to the parent means no observed
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDictBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final EditText etDictSearch;

  /**
   * A CircleImageView from the shared view library, not a plain ImageView; it is the only field of
   * that type here.
   */
  public final CircleImageView imgLogin;

  public final ImageView imgSearchEmpty;

  public final ImageView imgUserLevel;

  public final StkLinearLayout layoutDictHeader;

  public final StkRecycleView rvDictList;

  public final TextView tvDictDay;

  public final TextView tvDictMonth;

  /**
   * The TextView pair tvDictDay and tvDictMonth comes last and shares one type, so keeping their
   * argument order matters.
   */
  public FragmentDictBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
      EditText etDictSearch, CircleImageView imgLogin, ImageView imgSearchEmpty, ImageView imgUserLevel,
      StkLinearLayout layoutDictHeader, StkRecycleView rvDictList, TextView tvDictDay, TextView tvDictMonth) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.etDictSearch = etDictSearch;
    this.imgLogin = imgLogin;
    this.imgSearchEmpty = imgSearchEmpty;
    this.imgUserLevel = imgUserLevel;
    this.layoutDictHeader = layoutDictHeader;
    this.rvDictList = rvDictList;
    this.tvDictDay = tvDictDay;
    this.tvDictMonth = tvDictMonth;
  }
}
