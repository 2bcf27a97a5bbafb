/*
 * Binding for the camera screen: the CameraView, the back, flash, album and shutter controls, and
 * the top bar.
 */
package com.valtaza.galrilia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityOcrTakePicBinding extends ViewDataBinding {
  /**
   * Sized, given a listener and bound to the lifecycle in handleAfterGrantedPermission.
   */
  public final CameraView cameraView;

  public final ImageView ivBack;

  /**
   * Shown only when the camera reports more than one flash mode.
   */
  public final ImageView ivFlash;

  public final RoundImageView albumImageView;

  public final ImageView shutter;

  public final RelativeLayout clTopBar;

  public ActivityOcrTakePicBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView,
      ImageView ivBack, ImageView ivFlash, RoundImageView albumImageView, ImageView shutter, RelativeLayout
      clTopBar) {
    // No observed bindable fields, hence 0.
    super(bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.albumImageView = albumImageView;
    this.shutter = shutter;
    this.clTopBar = clTopBar;
  }
}
