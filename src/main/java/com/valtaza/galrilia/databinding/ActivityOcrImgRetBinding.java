/*
 * Binding for the result screen: a zoomable PhotoView for the picture, and the title bar.
 */
package com.valtaza.galrilia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

public abstract class ActivityOcrImgRetBinding extends ViewDataBinding {
  /**
   * Receives the bitmap in GalriLiaRetActivity.initView.
   */
  public final PhotoView ivImg;

  public final TitleBar titleBar;

  public ActivityOcrImgRetBinding(DataBindingComponent bindingComponent, View root, PhotoView ivImg, TitleBar
      titleBar) {
    // No observed bindable fields, hence 0.
    super(bindingComponent, root, 0);
    this.ivImg = ivImg;
    this.titleBar = titleBar;
  }
}
