/*
 * Maps this module's layout resource ids to their data-binding classes and builds the right
 * binding for an inflated root view. getDataBinder turns a resource id into a small index through
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills when the class loads. It then checks
 * that the view's tag names the same layout before it constructs the binding. The tag-to-id and
 * BR-id-to-name lookups read the external tables LayoutIdLookup.layoutNames and SparseKeys.keys.
 * collectDependencies hands back mappers for three other libraries, so their layouts can be
 * resolved as well.
 */
package com.valtaza.endic.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdLookExplainBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdRetBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdStarBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdWordListBindingImpl;
import com.valtaza.endic.lib.databinding.ActivityEdWordListenBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdLetterBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareDetailBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticDetailBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticListBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.FragmentEdWordListBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdFillWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdLearnWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdListenTestBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdLookAnswerBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdRememberWordBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdRetBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdTopTitleBindingImpl;
import com.valtaza.endic.lib.databinding.LayoutEdZwSelWordBindingImpl;

import java.util.ArrayList;
import java.util.List;

import tts.SparseKeys;
import app.binding.LayoutIdLookup;

/**
 * Keeps no instance state; every lookup goes through the static table, so instances can be created
 * freely and used from any caller once the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal indices run 1 to 22 and must stay positive and distinct, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYEDBASETEST = 1;

  private static final int LAYOUT_ACTIVITYEDLOOKEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYEDREMEMBERWORD = 3;

  private static final int LAYOUT_ACTIVITYEDRET = 4;

  private static final int LAYOUT_ACTIVITYEDSTAR = 5;

  private static final int LAYOUT_ACTIVITYEDWORDLIST = 6;

  private static final int LAYOUT_ACTIVITYEDWORDLISTEN = 7;

  private static final int LAYOUT_FRAGMENTEDLETTER = 8;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPARE = 9;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL = 10;

  private static final int LAYOUT_FRAGMENTEDPHONETICDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEDPHONETICLIST = 12;

  private static final int LAYOUT_FRAGMENTEDREMEMBERWORD = 13;

  private static final int LAYOUT_FRAGMENTEDWORDLIST = 14;

  private static final int LAYOUT_LAYOUTEDFILLWORD = 15;

  private static final int LAYOUT_LAYOUTEDLEARNWORD = 16;

  private static final int LAYOUT_LAYOUTEDLISTENTEST = 17;

  private static final int LAYOUT_LAYOUTEDLOOKANSWER = 18;

  private static final int LAYOUT_LAYOUTEDREMEMBERWORD = 19;

  private static final int LAYOUT_LAYOUTEDRET = 20;

  private static final int LAYOUT_LAYOUTEDTOPTITLE = 21;

  private static final int LAYOUT_LAYOUTEDZWSELWORD = 22;

  /**
   * The initial capacity of 22 matches the number of entries put in the static block. The key is
   * the R.layout id, and the value is one of the LAYOUT_ constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout needs three things kept in step: a constant, a put here and a case in
    // getDataBinder. A layout that is put here but has no case gets past the tag check and then
    // returns null without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_base_test, LAYOUT_ACTIVITYEDBASETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_look_explain, LAYOUT_ACTIVITYEDLOOKEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_remember_word, LAYOUT_ACTIVITYEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_ret, LAYOUT_ACTIVITYEDRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_star, LAYOUT_ACTIVITYEDSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_word_list, LAYOUT_ACTIVITYEDWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.activity_ed_word_listen, LAYOUT_ACTIVITYEDWORDLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_letter, LAYOUT_FRAGMENTEDLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_compare, LAYOUT_FRAGMENTEDPHONETICCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_compare_detail, LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_detail, LAYOUT_FRAGMENTEDPHONETICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_phonetic_list, LAYOUT_FRAGMENTEDPHONETICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_remember_word, LAYOUT_FRAGMENTEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.fragment_ed_word_list, LAYOUT_FRAGMENTEDWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_fill_word, LAYOUT_LAYOUTEDFILLWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_learn_word, LAYOUT_LAYOUTEDLEARNWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_listen_test, LAYOUT_LAYOUTEDLISTENTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_look_answer, LAYOUT_LAYOUTEDLOOKANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_remember_word, LAYOUT_LAYOUTEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_ret, LAYOUT_LAYOUTEDRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_top_title, LAYOUT_LAYOUTEDTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valtaza.endic.lib.R.layout.layout_ed_zw_sel_word, LAYOUT_LAYOUTEDZWSELWORD);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table, so get yields 0, the branch below
    // is skipped and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root view carries a tag naming the layout it came from. A missing tag means
      // the view was not inflated from a data-binding layout, which is treated as a hard error
      // rather than a lookup miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Selecting on the dense index rather than the raw resource id gives every case a
      // compile-time constant, since R.layout values in a library module are not final.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDBASETEST: {
          // For example, with layoutId R.layout.activity_ed_ret, the table gives 4, so this
          // reaches the activity_ed_ret case. A view tagged "layout/activity_ed_ret_0" then yields
          // ActivityEdRetBindingImpl. Any other tag, such as one from a different layout, throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/activity_ed_base_test_0".equals(tag)) {
            return new ActivityEdBaseTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_base_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDLOOKEXPLAIN: {
          if ("layout/activity_ed_look_explain_0".equals(tag)) {
            return new ActivityEdLookExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_look_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDREMEMBERWORD: {
          if ("layout/activity_ed_remember_word_0".equals(tag)) {
            return new ActivityEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDRET: {
          if ("layout/activity_ed_ret_0".equals(tag)) {
            return new ActivityEdRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDSTAR: {
          if ("layout/activity_ed_star_0".equals(tag)) {
            return new ActivityEdStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLIST: {
          if ("layout/activity_ed_word_list_0".equals(tag)) {
            return new ActivityEdWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLISTEN: {
          if ("layout/activity_ed_word_listen_0".equals(tag)) {
            return new ActivityEdWordListenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_listen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDLETTER: {
          if ("layout/fragment_ed_letter_0".equals(tag)) {
            return new FragmentEdLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPARE: {
          if ("layout/fragment_ed_phonetic_compare_0".equals(tag)) {
            return new FragmentEdPhoneticCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL: {
          if ("layout/fragment_ed_phonetic_compare_detail_0".equals(tag)) {
            return new FragmentEdPhoneticCompareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICDETAIL: {
          if ("layout/fragment_ed_phonetic_detail_0".equals(tag)) {
            return new FragmentEdPhoneticDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICLIST: {
          if ("layout/fragment_ed_phonetic_list_0".equals(tag)) {
            return new FragmentEdPhoneticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDREMEMBERWORD: {
          if ("layout/fragment_ed_remember_word_0".equals(tag)) {
            return new FragmentEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDWORDLIST: {
          if ("layout/fragment_ed_word_list_0".equals(tag)) {
            return new FragmentEdWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDFILLWORD: {
          if ("layout/layout_ed_fill_word_0".equals(tag)) {
            return new LayoutEdFillWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_fill_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLEARNWORD: {
          if ("layout/layout_ed_learn_word_0".equals(tag)) {
            return new LayoutEdLearnWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_learn_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLISTENTEST: {
          if ("layout/layout_ed_listen_test_0".equals(tag)) {
            return new LayoutEdListenTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_listen_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLOOKANSWER: {
          if ("layout/layout_ed_look_answer_0".equals(tag)) {
            return new LayoutEdLookAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_look_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDREMEMBERWORD: {
          if ("layout/layout_ed_remember_word_0".equals(tag)) {
            return new LayoutEdRememberWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDRET: {
          if ("layout/layout_ed_ret_0".equals(tag)) {
            return new LayoutEdRetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDTOPTITLE: {
          if ("layout/layout_ed_top_title_0".equals(tag)) {
            return new LayoutEdTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_top_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDZWSELWORD: {
          if ("layout/layout_ed_zw_sel_word_0".equals(tag)) {
            return new LayoutEdZwSelWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_zw_sel_word is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout. That is distinct from the
    // exceptions above, which mean the layout is owned but the view does not match it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view is untagged throws,
      // while a known layout with a tagged first view still falls through to null, because this
      // mapper builds no binding from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Zero is the "not found" answer for both a null tag and an unknown tag, matching the 0
    // sentinel used by getDataBinder.
    if (tag == null) {
      return 0;
    }
    // The table value is cast to Integer. A null entry is caught on the next line before unboxing,
    // so an unknown tag gives 0 rather than a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The stored value is cast to String and returned as is, with no default supplied here, so the
    // result depends entirely on what SparseKeys.keys holds for localId.
    String tmpVal = (String) SparseKeys.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A new list with fresh mapper
    // instances is built on every call, so callers may keep or change the result without affecting
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from androidx data binding comes first, followed by the two library
    // mappers. The list order is simply the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}
