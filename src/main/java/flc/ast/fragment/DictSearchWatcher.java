/*
 * Filters the dictionary as the search text changes. An empty box restores the default list and
 * header, and any other text shows the search-pool words containing it, or an empty-result image
 * when none do.
 */
package flc.ast.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

public final class DictSearchWatcher implements TextWatcher {
    public final DictFragment fragment;

    public DictSearchWatcher(DictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DictFragment dictFragment = this.fragment;
        String searchWord = dictFragment.mDataBinding.etDictSearch.getText().toString();
        if (TextUtils.isEmpty(searchWord)) {
            DictFragment.getDictAdapter(dictFragment).setList(DictFragment.getListComm(dictFragment));
            // searchWord is reset so the adapter no longer carries the previous term.
            DictFragment.getDictAdapter(dictFragment).searchWord = "";
            dictFragment.mDataBinding.layoutDictHeader.setVisibility(View.VISIBLE);
            dictFragment.mDataBinding.rvDictList.setVisibility(View.VISIBLE);
            dictFragment.mDataBinding.imgSearchEmpty.setVisibility(View.GONE);
        } else {
            DictFragment.getListShow(dictFragment).clear();
            for (EnWord word : (List<EnWord>) DictFragment.getListSearch(dictFragment)) {
                // Case-sensitive substring match: "app" matches "apple" and "happy" but not "App".
                if (word.word_name.contains(searchWord)) {
                    DictFragment.getListShow(dictFragment).add(word);
                }
            }
            if (DictFragment.getListShow(dictFragment).size() > 0) {
                DictFragment.getDictAdapter(dictFragment).setList(DictFragment.getListShow(dictFragment));
                DictFragment.getDictAdapter(dictFragment).searchWord = searchWord;
                dictFragment.mDataBinding.rvDictList.setVisibility(View.VISIBLE);
                dictFragment.mDataBinding.imgSearchEmpty.setVisibility(View.GONE);
            } else {
                dictFragment.mDataBinding.rvDictList.setVisibility(View.GONE);
                dictFragment.mDataBinding.imgSearchEmpty.setVisibility(View.VISIBLE);
            }
            // The date header stays hidden for any non-empty text, whether or not anything
            // matched.
            dictFragment.mDataBinding.layoutDictHeader.setVisibility(View.GONE);
        }
        // Redraws all rows after the list or searchWord has changed.
        DictFragment.getDictAdapter(dictFragment).notifyDataSetChanged();
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
