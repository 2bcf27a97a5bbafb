/*
 * Holds BR id names; only id 0, "_all", is registered.
 */
package com.valtaza.media.recorder;

import android.util.SparseArray;

public abstract class DataBindingBrIds {
  public static final SparseArray<String> brIds = new SparseArray<String>(1);
  static {
    brIds.put(0, "_all");
  }
}
