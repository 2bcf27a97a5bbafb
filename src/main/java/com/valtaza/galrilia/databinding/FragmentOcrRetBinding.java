/*
 * Binding for the fragment with the result text: the copy button, the text view, and the layout
 * and title views.
 */
package com.valtaza.galrilia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOcrRetBinding extends ViewDataBinding {
  public final RelativeLayout layer1;

  /**
   * Copies the text to the clipboard.
   */
  public final TextView btnCopy;

  /**
   * GalriLiaRetFragment.runPostedTask sets its text.
   */
  public final TextView tvContent;

  public final TextView tvLayer2;

  public final TextView tvTitle;

  public FragmentOcrRetBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layer1,
      TextView btnCopy, TextView tvContent, TextView tvLayer2, TextView tvTitle) {
    // No observed bindable fields, hence 0.
    super(bindingComponent, root, 0);
    this.layer1 = layer1;
    this.btnCopy = btnCopy;
    this.tvContent = tvContent;
    this.tvLayer2 = tvLayer2;
    this.tvTitle = tvTitle;
  }
}
