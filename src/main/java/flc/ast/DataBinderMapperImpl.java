/*
 * Resolves this app's layouts to their generated binding classes for the data binding library.
 * NAMES and LAYOUTS form one table keyed by a 1-based index. LAYOUTS turns a layout resource id
 * into that index, NAMES[index - 1] gives the layout's name for the root tag check, and the switch
 * in getDataBinder builds the binding for the index. getLayoutId reads the same table backwards,
 * from a tag to the id. collectDependencies adds the mappers of the libraries and modules.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddScriptBindingImpl;
import flc.ast.databinding.ActivityDictCollectBindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityMyCollBindingImpl;
import flc.ast.databinding.ActivityPictureCutBindingImpl;
import flc.ast.databinding.ActivityScriptDetailsBindingImpl;
import flc.ast.databinding.ActivityScriptExerciseBindingImpl;
import flc.ast.databinding.ActivityScriptLibraryBindingImpl;
import flc.ast.databinding.ActivityScriptReadBindingImpl;
import flc.ast.databinding.ActivityScriptRecordBindingImpl;
import flc.ast.databinding.ActivitySelPictureBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityShootResultBindingImpl;
import flc.ast.databinding.ActivityStudyPlanBindingImpl;
import flc.ast.databinding.ActivityStudyWordBindingImpl;
import flc.ast.databinding.ActivityTranRecordBindingImpl;
import flc.ast.databinding.ActivityTranShootBindingImpl;
import flc.ast.databinding.ActivityWordDetailsBindingImpl;
import flc.ast.databinding.ActivityWrongDetailsBindingImpl;
import flc.ast.databinding.ActivityWrongQuestionBindingImpl;
import flc.ast.databinding.FragmentDictBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentTranBindingImpl;

import java.util.Arrays;
import java.util.List;

/**
 * The app's binding mapper: binds flc.ast's layouts and collects the modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Entry i belongs to index i + 1, e.g. activity_add_script is 1 and fragment_home is 23. The
   * last three are out of name order, so a new layout must take the same position here, in LAYOUTS
   * and in the switch.
   */
  private static final String[] NAMES = {"activity_add_script", "activity_dict_collect", "activity_my_coll", "activity_picture_cut",
      "activity_script_details", "activity_script_exercise", "activity_script_library", "activity_script_read",
      "activity_script_record", "activity_sel_picture", "activity_settings", "activity_shoot_result",
      "activity_study_plan", "activity_study_word", "activity_tran_record", "activity_tran_shoot",
      "activity_word_details", "activity_wrong_details", "activity_wrong_question", "fragment_dict",
      "fragment_tran", "activity_main", "fragment_home"};

  /**
   * Keys are layout resource ids and values are the 1-based index. SparseIntArray.get gives 0 for
   * a missing key, which is why no layout uses index 0.
   */
  private static final SparseIntArray LAYOUTS = new SparseIntArray(NAMES.length);

  static {
    // Filled once when the class loads; each value must equal the layout's NAMES position plus
    // one, and its case in getDataBinder.
    LAYOUTS.put(R.layout.activity_add_script, 1);
    LAYOUTS.put(R.layout.activity_dict_collect, 2);
    LAYOUTS.put(R.layout.activity_my_coll, 3);
    LAYOUTS.put(R.layout.activity_picture_cut, 4);
    LAYOUTS.put(R.layout.activity_script_details, 5);
    LAYOUTS.put(R.layout.activity_script_exercise, 6);
    LAYOUTS.put(R.layout.activity_script_library, 7);
    LAYOUTS.put(R.layout.activity_script_read, 8);
    LAYOUTS.put(R.layout.activity_script_record, 9);
    LAYOUTS.put(R.layout.activity_sel_picture, 10);
    LAYOUTS.put(R.layout.activity_settings, 11);
    LAYOUTS.put(R.layout.activity_shoot_result, 12);
    LAYOUTS.put(R.layout.activity_study_plan, 13);
    LAYOUTS.put(R.layout.activity_study_word, 14);
    LAYOUTS.put(R.layout.activity_tran_record, 15);
    LAYOUTS.put(R.layout.activity_tran_shoot, 16);
    LAYOUTS.put(R.layout.activity_word_details, 17);
    LAYOUTS.put(R.layout.activity_wrong_details, 18);
    LAYOUTS.put(R.layout.activity_wrong_question, 19);
    LAYOUTS.put(R.layout.fragment_dict, 20);
    LAYOUTS.put(R.layout.fragment_tran, 21);
    LAYOUTS.put(R.layout.activity_main, 22);
    LAYOUTS.put(R.layout.fragment_home, 23);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = LAYOUTS.get(layoutId);
    // 0 means this mapper has no such layout, and the null tells the caller it has no binding for
    // it.
    if (index == 0) {
      return null;
    }
    // The root view's tag must read layout/<name>_0, e.g. layout/activity_settings_0 for index 11.
    // A null tag, or a tag from another layout, fails with the exception below.
    if (!("layout/" + NAMES[index - 1] + "_0").equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + NAMES[index - 1] + " is invalid. Received: " + view.getTag());
    }
    // Cases 1 to 23 follow NAMES order. An index past the NAMES array would already have thrown
    // when the tag string was built, so the null after the switch comes only from a value with no
    // case.
    switch (index) {
      case 1: return new ActivityAddScriptBindingImpl(component, view);
      case 2: return new ActivityDictCollectBindingImpl(component, view);
      case 3: return new ActivityMyCollBindingImpl(component, view);
      case 4: return new ActivityPictureCutBindingImpl(component, view);
      case 5: return new ActivityScriptDetailsBindingImpl(component, view);
      case 6: return new ActivityScriptExerciseBindingImpl(component, view);
      case 7: return new ActivityScriptLibraryBindingImpl(component, view);
      case 8: return new ActivityScriptReadBindingImpl(component, view);
      case 9: return new ActivityScriptRecordBindingImpl(component, view);
      case 10: return new ActivitySelPictureBindingImpl(component, view);
      case 11: return new ActivitySettingsBindingImpl(component, view);
      case 12: return new ActivityShootResultBindingImpl(component, view);
      case 13: return new ActivityStudyPlanBindingImpl(component, view);
      case 14: return new ActivityStudyWordBindingImpl(component, view);
      case 15: return new ActivityTranRecordBindingImpl(component, view);
      case 16: return new ActivityTranShootBindingImpl(component, view);
      case 17: return new ActivityWordDetailsBindingImpl(component, view);
      case 18: return new ActivityWrongDetailsBindingImpl(component, view);
      case 19: return new ActivityWrongQuestionBindingImpl(component, view);
      case 20: return new FragmentDictBindingImpl(component, view);
      case 21: return new FragmentTranBindingImpl(component, view);
      case 22: return new ActivityMainBindingImpl(component, view);
      case 23: return new FragmentHomeBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no layout is bound here from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan that rebuilds each expected tag: layout/fragment_home_0 matches value 23 and
    // returns the key R.layout.fragment_home. No match gives 0, which is never a valid resource
    // id.
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (("layout/" + NAMES[LAYOUTS.valueAt(i) - 1] + "_0").equals(tag)) {
        return LAYOUTS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, _all; any other id gives null.
    return id == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the androidx base adapters, of five com.valtaza modules and of
    // stark.common.basic, so their layouts can be bound too. Arrays.asList makes the list fixed in
    // size.
    return Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
        new com.valtaza.audio.edit.DataBinderMapperImpl(),
        new com.valtaza.endic.lib.DataBinderMapperImpl(),
        new com.valtaza.galrilia.DataBinderMapperImpl(),
        new com.valtaza.media.recorder.DataBinderMapperImpl(),
        new com.valtaza.usersysui.lib.DataBinderMapperImpl(),
        new stark.common.basic.DataBinderMapperImpl());
  }
}
