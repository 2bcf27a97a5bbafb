/*
 * Maps data binding layout tags, each the layout name with a "layout/" prefix and a "_0" suffix,
 * to the resource ids of the audio editor's layouts.
 */
package com.valtaza.audio.edit;

import java.util.HashMap;

public abstract class AudioLayoutIdMap {
  /**
   * The initial capacity matches the ten entries. A new binding layout needs its own put here, or
   * its tag will not resolve.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

  static {
    layoutIds.put("layout/dialog_ae_audio_rename_0", R.layout.dialog_ae_audio_rename);
    layoutIds.put("layout/fragment_ae_concat_0", R.layout.fragment_ae_concat);
    layoutIds.put("layout/fragment_ae_crop_0", R.layout.fragment_ae_crop);
    layoutIds.put("layout/fragment_ae_format_convert_0", R.layout.fragment_ae_format_convert);
    layoutIds.put("layout/fragment_ae_pitch_speed_0", R.layout.fragment_ae_pitch_speed);
    layoutIds.put("layout/fragment_ae_ret_0", R.layout.fragment_ae_ret);
    layoutIds.put("layout/fragment_ae_voice_change_0", R.layout.fragment_ae_voice_change);
    layoutIds.put("layout/item_ae_audio_format_0", R.layout.item_ae_audio_format);
    layoutIds.put("layout/layout_ae_audio_play_0", R.layout.layout_ae_audio_play);
    layoutIds.put("layout/layout_ae_speed_pitch_0", R.layout.layout_ae_speed_pitch);
  }
}
