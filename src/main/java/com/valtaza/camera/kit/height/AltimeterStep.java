package com.valtaza.camera.kit.height;

/**
 * Steps of a height measurement: aim at the ground, at the bottom of the object, at its top.
 */
public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
