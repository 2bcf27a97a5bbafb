package com.valtaza.camera.kit.height;

/**
 * One line of a height measurement result.
 */
public class AltimeterRetItem {
    public String name;
    public String value;
}
