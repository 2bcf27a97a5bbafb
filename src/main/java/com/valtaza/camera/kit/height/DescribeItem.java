package com.valtaza.camera.kit.height;

/**
 * One step of the altimeter's description: title and picture.
 */
public class DescribeItem {
    public String title;
    public int imageRes;
}
