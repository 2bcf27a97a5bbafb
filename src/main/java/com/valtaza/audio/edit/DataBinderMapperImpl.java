/*
 * Maps this module's layout resource ids to their generated binding classes. layoutIdToIndex turns
 * a layout id into a local index from 1 to 10. getDataBinder checks that the root view's tag is
 * the expected "layout/<name>_0" string and builds the matching BindingImpl. It throws on a
 * missing or mismatched tag and returns null for layouts not in the table. collectDependencies
 * lists the library mappers, while getLayoutId and convertBrIdToString resolve through separate
 * lookup tables.
 */
package com.valtaza.audio.edit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.audio.edit.databinding.DialogAeAudioRenameBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeConcatBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeCropBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeRetBindingImpl;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBindingImpl;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBindingImpl;
import com.valtaza.audio.edit.databinding.LayoutAeAudioPlayBindingImpl;
import com.valtaza.audio.edit.databinding.LayoutAeSpeedPitchBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the ten entries below; SparseIntArray.get returns 0 for an absent key, which is why
   * indexes start at 1.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(10);

  static {
    layoutIdToIndex.put(R.layout.dialog_ae_audio_rename, 1);
    layoutIdToIndex.put(R.layout.fragment_ae_concat, 2);
    layoutIdToIndex.put(R.layout.fragment_ae_crop, 3);
    layoutIdToIndex.put(R.layout.fragment_ae_format_convert, 4);
    layoutIdToIndex.put(R.layout.fragment_ae_pitch_speed, 5);
    layoutIdToIndex.put(R.layout.fragment_ae_ret, 6);
    layoutIdToIndex.put(R.layout.fragment_ae_voice_change, 7);
    layoutIdToIndex.put(R.layout.item_ae_audio_format, 8);
    layoutIdToIndex.put(R.layout.layout_ae_audio_play, 9);
    layoutIdToIndex.put(R.layout.layout_ae_speed_pitch, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed library mapper covers its own layouts; the list holds exactly five.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(5);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.selranor.bottomtrackviewlib.DataBinderMapperImpl());
    dependencies.add(new com.joe.joevideolib.DataBinderMapperImpl());
    dependencies.add(new com.valtaza.common.res.DataBinderMapperImpl());
    dependencies.add(new stark.common.basic.DataBinderMapperImpl());
    return dependencies;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR names come from the shared SparseKeys.keys table rather than from a table in this class.
    String localizedName = constants.SparseKeys.keys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An index of 0 means the layout is not in this module's table, so the method falls through
    // and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a view with no tag cannot be matched to a variant, so this fails
      // loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout and throws IllegalArgumentException
      // on any other tag, including another layout's tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_ae_audio_rename_0".equals(tag)) {
            return new DialogAeAudioRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ae_audio_rename is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_ae_concat_0".equals(tag)) {
            return new FragmentAeConcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_concat is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_ae_crop_0".equals(tag)) {
            return new FragmentAeCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_crop is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_ae_format_convert_0".equals(tag)) {
            return new FragmentAeFormatConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_format_convert is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_ae_pitch_speed_0".equals(tag)) {
            return new FragmentAePitchSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_pitch_speed is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_ae_ret_0".equals(tag)) {
            return new FragmentAeRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_ret is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_ae_voice_change_0".equals(tag)) {
            return new FragmentAeVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ae_voice_change is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_ae_audio_format_0".equals(tag)) {
            return new ItemAeAudioFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ae_audio_format is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_ae_audio_play_0".equals(tag)) {
            return new LayoutAeAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ae_audio_play is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_ae_speed_pitch_0".equals(tag)) {
            return new LayoutAeSpeedPitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ae_speed_pitch is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag; every path through the
    // method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a tag string to a layout id in AudioLayoutIdMap.layoutIds; an unknown
    // tag gives 0.
    Integer tmpVal = (Integer) AudioLayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
