/*
 * Data binding ids for this module; the only one is the catch-all id _all.
 */
package com.valtaza.audio.edit;

public class BR {
  public static final int _all = 0;
}
