/*
 * Abstract binding for the shot-result screen. It holds the root view and ten child views: two
 * event containers, an editable text box, three images and four text views. A concrete subclass
 * passes all of them in after finding them in the inflated layout. Every field is final, so each
 * reference is fixed for the binding's lifetime. The 0 given to the parent says there are no
 * observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityShootResultBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final EditText etShootResult;

  public final ImageView ivBack;

  public final ImageView ivCopy;

  public final ImageView ivSpeak;

  public final TextView tvLanguage;

  public final TextView tvResult;

  public final TextView tvTitle;

  public final TextView tvTranslate;

  public ActivityShootResultBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, StkEvent5Container container5, EditText etShootResult, ImageView ivBack,
      ImageView ivCopy, ImageView ivSpeak, TextView tvLanguage, TextView tvResult, TextView tvTitle,
      TextView tvTranslate) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.container5 = container5;
    this.etShootResult = etShootResult;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivSpeak = ivSpeak;
    this.tvLanguage = tvLanguage;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
  }
}
