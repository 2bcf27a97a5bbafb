/*
 * Maps layout ids to the binding classes of the text recognition screens. getDataBinder accepts a
 * view only when LayoutIdMap maps its tag to the requested layout, then builds one of four binding
 * implementations. Other layouts and multi-view roots get null, and two dependency mappers cover
 * library layouts.
 */
package com.valtaza.galrilia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.galrilia.databinding.ActivityOcrCropImgBindingImpl;
import com.valtaza.galrilia.databinding.ActivityOcrImgRetBindingImpl;
import com.valtaza.galrilia.databinding.ActivityOcrTakePicBindingImpl;
import com.valtaza.galrilia.databinding.FragmentOcrRetBindingImpl;

import java.util.Arrays;
import java.util.List;

import app.galrilia.ui.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Example: a view whose tag maps to activity_ocr_take_pic, asked for with fragment_ocr_ret,
    // gets null rather than a mismatched binding.
    if (tag == null || layoutId == 0 || !Integer.valueOf(layoutId).equals(LayoutIdMap.layoutIds.get(tag))) {
      return null;
    }
    if (layoutId == R.layout.activity_ocr_crop_img) {
      return new ActivityOcrCropImgBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_ocr_img_ret) {
      return new ActivityOcrImgRetBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_ocr_take_pic) {
      return new ActivityOcrTakePicBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_ocr_ret) {
      return new FragmentOcrRetBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the value that getDataBinder also rejects.
    Integer layoutId = tag == null ? null : (Integer) LayoutIdMap.layoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int id) {
    // BR id 0 is the catch-all "_all". No other id has a name here.
    return id == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Data binding also asks these mappers, for layouts that this mapper does not map.
    return Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
        new stark.common.basic.DataBinderMapperImpl());
  }
}
