/*
 * Loads the search pool with EnWordLoader.loadAll(0, 52525) and appends a non-empty result to the
 * fragment's listSearch.
 */
package flc.ast.fragment;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DictSearchLoadCallback implements RxUtil.Callback {
    public final DictFragment fragment;

    public DictSearchLoadCallback(DictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) {
        List<EnWord> words = (List<EnWord>) object;
        if (words != null && words.size() > 0) {
            // The adapter is not touched; until this runs, every search finds nothing and
            // DictSearchWatcher shows the empty image.
            DictFragment.getListSearch(this.fragment).addAll(words);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(EnWordLoader.loadAll(0, 52525));
    }
}
