/*
 * Abstract binding for the translation tab, holding the root view and 18 child views as final
 * fields. A concrete subclass finds them in the inflated layout and passes them through the
 * constructor, which only stores them. The 0 given to the parent means no observed fields, so
 * screen code fills and reads these views directly.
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
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentTranBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkEvent5Container container5;

  public final EditText etTranText;

  public final ImageView ivEnSpeaker;

  public final ImageView ivExchange;

  public final ImageView ivMicLeft;

  public final CircleImageView ivUserCenter;

  /**
   * One of nine ImageView fields. Its name carries no iv or tv prefix.
   */
  public final ImageView store;

  /**
   * Typed as ImageView despite the tv prefix. The same holds for tvResultVoice and tvTran.
   */
  public final ImageView tvResultCopy;

  public final ImageView ivTran;

  public final ImageView tvResultVoice;

  public final ImageView ivUserLevel;

  public final ImageView tvTran;

  public final TextView tvTranDay;

  public final TextView tvLanLeft;

  public final TextView tvTranMonth;

  public final TextView tvTranResult;

  public final TextView tvLanRight;

  /**
   * The order is fixed. Nine ImageView and five TextView parameters appear here, partly
   * interleaved, so a swap between two of the same type compiles but binds the wrong view.
   */
  public FragmentTranBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
      StkEvent5Container container5, EditText etTranText, ImageView ivEnSpeaker, ImageView ivExchange,
      ImageView ivMicLeft, CircleImageView ivUserCenter, ImageView store, ImageView tvResultCopy,
      ImageView ivTran, ImageView tvResultVoice, ImageView ivUserLevel, ImageView tvTran, TextView tvTranDay,
      TextView tvLanLeft, TextView tvTranMonth, TextView tvTranResult, TextView tvLanRight) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.container5 = container5;
    this.etTranText = etTranText;
    this.ivEnSpeaker = ivEnSpeaker;
    this.ivExchange = ivExchange;
    this.ivMicLeft = ivMicLeft;
    this.ivUserCenter = ivUserCenter;
    this.store = store;
    this.tvResultCopy = tvResultCopy;
    this.ivTran = ivTran;
    this.tvResultVoice = tvResultVoice;
    this.ivUserLevel = ivUserLevel;
    this.tvTran = tvTran;
    this.tvTranDay = tvTranDay;
    this.tvLanLeft = tvLanLeft;
    this.tvTranMonth = tvTranMonth;
    this.tvTranResult = tvTranResult;
    this.tvLanRight = tvLanRight;
  }
}
