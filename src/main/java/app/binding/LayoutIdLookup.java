/*
 * Builds a static map, once at class load, from tag strings of the form "layout/<name>_0" to
 * R.layout resource ids. HashMap.get returns the boxed id, or null for a tag that is not a key.
 * The map is a raw HashMap, so callers get Object values and must cast them to Integer.
 */
package app.binding;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIdLookup {

    public static final HashMap layoutNames;

    static {
        // A capacity of 22 rounds up to 32 buckets with a resize threshold of 24, so the 22
        // entries below never trigger a resize.
        final HashMap nameMap = new HashMap(22);

        // Each key is the layout's resource name plus _0, so adding or renaming a layout means
        // updating both the key and its constant.
        nameMap.put("layout/activity_ed_base_test_0", R.layout.activity_ed_base_test);
        nameMap.put("layout/activity_ed_look_explain_0", R.layout.activity_ed_look_explain);
        nameMap.put("layout/activity_ed_remember_word_0", R.layout.activity_ed_remember_word);
        nameMap.put("layout/activity_ed_ret_0", R.layout.activity_ed_ret);
        nameMap.put("layout/activity_ed_star_0", R.layout.activity_ed_star);
        nameMap.put("layout/activity_ed_word_list_0", R.layout.activity_ed_word_list);
        nameMap.put("layout/activity_ed_word_listen_0", R.layout.activity_ed_word_listen);
        nameMap.put("layout/fragment_ed_letter_0", R.layout.fragment_ed_letter);
        nameMap.put("layout/fragment_ed_phonetic_compare_0", R.layout.fragment_ed_phonetic_compare);
        nameMap.put("layout/fragment_ed_phonetic_compare_detail_0", R.layout.fragment_ed_phonetic_compare_detail);
        nameMap.put("layout/fragment_ed_phonetic_detail_0", R.layout.fragment_ed_phonetic_detail);
        nameMap.put("layout/fragment_ed_phonetic_list_0", R.layout.fragment_ed_phonetic_list);
        nameMap.put("layout/fragment_ed_remember_word_0", R.layout.fragment_ed_remember_word);
        nameMap.put("layout/fragment_ed_word_list_0", R.layout.fragment_ed_word_list);
        nameMap.put("layout/layout_ed_fill_word_0", R.layout.layout_ed_fill_word);
        nameMap.put("layout/layout_ed_learn_word_0", R.layout.layout_ed_learn_word);
        nameMap.put("layout/layout_ed_listen_test_0", R.layout.layout_ed_listen_test);
        nameMap.put("layout/layout_ed_look_answer_0", R.layout.layout_ed_look_answer);
        nameMap.put("layout/layout_ed_remember_word_0", R.layout.layout_ed_remember_word);
        nameMap.put("layout/layout_ed_ret_0", R.layout.layout_ed_ret);
        nameMap.put("layout/layout_ed_top_title_0", R.layout.layout_ed_top_title);
        nameMap.put("layout/layout_ed_zw_sel_word_0", R.layout.layout_ed_zw_sel_word);

        // The field is assigned once, after every entry is in, and class initialization makes the
        // full map visible to all threads.
        layoutNames = nameMap;
    }
}
