package com.valtaza.camera.kit.height;

/**
 * The step the altimeter has reached.
 */
public interface HeightCallback {

    void updateAltimeterStep(AltimeterStep step);
}
