/*
 * Loads the default dictionary words from EnWordLoader.loadAll(0, 20). When any arrive, it appends
 * them to the fragment's listComm and shows that list in the adapter.
 */
package flc.ast.fragment;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DictLoadCallback implements RxUtil.Callback {
    public final DictFragment fragment;

    public DictLoadCallback(DictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        List<EnWord> words = (List<EnWord>) object;
        // A null or empty result leaves both the list and the adapter unchanged.
        if (words != null && words.size() > 0) {
            DictFragment dictFragment = this.fragment;
            DictFragment.getListComm(dictFragment).addAll(words);
            DictFragment.getDictAdapter(dictFragment).setList(DictFragment.getListComm(dictFragment));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(EnWordLoader.loadAll(0, 20));
    }
}
