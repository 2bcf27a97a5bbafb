/*
 * Binding for the crop and scan screen, with typed fields for its scan view, two image buttons,
 * layout and title bar.
 */
package com.valtaza.galrilia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.CropScanImgView;

public abstract class ActivityOcrCropImgBinding extends ViewDataBinding {
  /**
   * Gets its bitmap and the startScan call from GalriLiaCropActivity.
   */
  public final CropScanImgView scanView;

  public final ImageView btnCheck;

  public final ImageView recognizeButton;

  public final RelativeLayout layout;

  public final TitleBar titleBar;

  public ActivityOcrCropImgBinding(DataBindingComponent bindingComponent, View root, CropScanImgView
      scanView, ImageView btnCheck, ImageView recognizeButton, RelativeLayout layout, TitleBar titleBar) {
    // The 0 tells ViewDataBinding that this binding observes no bindable fields.
    super(bindingComponent, root, 0);
    this.scanView = scanView;
    this.btnCheck = btnCheck;
    this.recognizeButton = recognizeButton;
    this.layout = layout;
    this.titleBar = titleBar;
  }
}
