package com.valtaza.camera.kit.height;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Measures a height with the camera; the picture shows the current step.
 */
public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
