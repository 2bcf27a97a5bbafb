/*
 * Maps layout tags to ids; the map is created empty.
 */
package com.valtaza.media.recorder;

import java.util.HashMap;

public abstract class LayoutIds {
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
}
