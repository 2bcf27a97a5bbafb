/*
 * Maps a layout resource id and an inflated root view to a data binding object for this library's
 * 23 layouts. Three parallel tables drive it: LAYOUTS holds the resource ids, TAGS holds the names
 * expected in each root's tag, and the switch in getDataBinder holds the binding classes, all
 * lined up by position. A static block turns LAYOUTS into a lookup from resource id to position
 * plus one, and getDataBinder uses that lookup to reject unlisted layouts, check the root tag and
 * pick the class. The other overrides answer tag and name lookups from shared maps and report no
 * dependent mappers.
 */
package com.valtaza.usersysui.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.usersysui.lib.databinding.DialogUsuTermPrivacyTipBindingImpl;
import com.valtaza.usersysui.lib.databinding.DialogUsuUserCenterMoreBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuBindPhoneBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuDelAccountBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuModifyPhoneBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin2BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin3BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin4BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin5BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin2BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin3BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin4BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuThirdLogin5BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenter1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuUserCenterBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter1BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter2BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter3BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter4BindingImpl;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter5BindingImpl;
import com.valtaza.usersysui.lib.databinding.LayoutUsuVipBackBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BindingNames;
import app.databinding.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Position matters here: entry i pairs with TAGS[i] and with switch case i + 1 below. An entry
   * added or removed must change all three at the same place.
   */
  private static final int[] LAYOUTS = {R.layout.dialog_usu_term_privacy_tip, R.layout.fragment_usu_phone_login_1,
      R.layout.fragment_usu_phone_login_2, R.layout.fragment_usu_phone_login_3, R.layout.fragment_usu_phone_login_4,
      R.layout.fragment_usu_phone_login_5, R.layout.fragment_usu_third_login_1, R.layout.fragment_usu_third_login_2,
      R.layout.fragment_usu_third_login_3, R.layout.fragment_usu_third_login_4, R.layout.fragment_usu_third_login_5,
      R.layout.fragment_usu_user_center1, R.layout.fragment_usu_vip_center1, R.layout.fragment_usu_vip_center2,
      R.layout.fragment_usu_vip_center3, R.layout.fragment_usu_vip_center4, R.layout.fragment_usu_vip_center5,
      R.layout.layout_usu_vip_back_bar, R.layout.dialog_usu_user_center_more, R.layout.fragment_usu_bind_phone,
      R.layout.fragment_usu_del_account, R.layout.fragment_usu_modify_phone, R.layout.fragment_usu_user_center};

  private static final String[] TAGS = {"dialog_usu_term_privacy_tip", "fragment_usu_phone_login1",
      "fragment_usu_phone_login2", "fragment_usu_phone_login3", "fragment_usu_phone_login4", "fragment_usu_phone_login5",
      "fragment_usu_third_login1", "fragment_usu_third_login2", "fragment_usu_third_login3", "fragment_usu_third_login4",
      "fragment_usu_third_login5", "fragment_usu_user_center1", "fragment_usu_vip_center1", "fragment_usu_vip_center2",
      "fragment_usu_vip_center3", "fragment_usu_vip_center4", "fragment_usu_vip_center5", "layout_usu_vip_back_bar",
      "dialog_usu_user_center_more", "fragment_usu_bind_phone", "fragment_usu_del_account", "fragment_usu_modify_phone",
      "fragment_usu_user_center"};

  /**
   * Keyed by layout resource id and filled once in the static block below, before any lookup can
   * run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      // Storing position plus one matters because SparseIntArray.get returns 0 for a missing key,
      // so 0 can only mean an unlisted layout. A resource id listed twice would keep only its last
      // position, since put replaces the earlier value.
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unlisted layout yields null rather than an exception.
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    // A root with no tag cannot be checked against TAGS, so it fails with an exception.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = TAGS[localizedLayoutId - 1];
    // The root tag must equal "layout/" + name + "_0". For R.layout.fragment_usu_phone_login_2,
    // stored as 3, TAGS[2] gives the expected tag "layout/fragment_usu_phone_login2_0", and case 3
    // builds FragmentUsuPhoneLogin2BindingImpl.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Looked-up values run only from 1 to 23, so default is reached only by 23, the last layout,
    // fragment_usu_user_center.
    switch (localizedLayoutId) {
      case 1: return new DialogUsuTermPrivacyTipBindingImpl(component, view);
      case 2: return new FragmentUsuPhoneLogin1BindingImpl(component, view);
      case 3: return new FragmentUsuPhoneLogin2BindingImpl(component, view);
      case 4: return new FragmentUsuPhoneLogin3BindingImpl(component, view);
      case 5: return new FragmentUsuPhoneLogin4BindingImpl(component, view);
      case 6: return new FragmentUsuPhoneLogin5BindingImpl(component, view);
      case 7: return new FragmentUsuThirdLogin1BindingImpl(component, view);
      case 8: return new FragmentUsuThirdLogin2BindingImpl(component, view);
      case 9: return new FragmentUsuThirdLogin3BindingImpl(component, view);
      case 10: return new FragmentUsuThirdLogin4BindingImpl(component, view);
      case 11: return new FragmentUsuThirdLogin5BindingImpl(component, view);
      case 12: return new FragmentUsuUserCenter1BindingImpl(component, view);
      case 13: return new FragmentUsuVipCenter1BindingImpl(component, view);
      case 14: return new FragmentUsuVipCenter2BindingImpl(component, view);
      case 15: return new FragmentUsuVipCenter3BindingImpl(component, view);
      case 16: return new FragmentUsuVipCenter4BindingImpl(component, view);
      case 17: return new FragmentUsuVipCenter5BindingImpl(component, view);
      case 18: return new LayoutUsuVipBackBarBindingImpl(component, view);
      // Cases 19 to 22 build classes without the Impl suffix; these take only the root and find
      // their views by id within it.
      case 19: return new DialogUsuUserCenterMoreBinding(component, view);
      case 20: return new FragmentUsuBindPhoneBinding(component, view);
      case 21: return new FragmentUsuDelAccountBinding(component, view);
      case 22: return new FragmentUsuModifyPhoneBinding(component, view);
      default: return new FragmentUsuUserCenterBinding(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation is not handled here: this overload returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIdMap.layoutIds both give 0.
    Integer tmpVal = tag == null ? null : (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingNames.keyNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on each call, so no further mappers are gathered from this one.
    return new ArrayList<DataBinderMapper>();
  }
}
