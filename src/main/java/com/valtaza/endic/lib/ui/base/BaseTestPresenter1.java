/*
 * Builds the options of each multiple-choice word and scores a pick. onGetNextWord draws
 * distractors from the current list, tops them up from the database when there are too few, and
 * sends the word and its options to the view. selOption compares a pick with mCurEnWord, plays a
 * sound and records misses.
 */
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

/**
 * A test whose options are the current word and three other words, in random order.
 */
@Keep
public abstract class BaseTestPresenter1<V extends IBaseTest1View> extends BaseTestPresenter<V> {
    private static final int OPTION_COUNT = 4;

    public BaseTestPresenter1(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void onGetNextWord(@NonNull EnWord word) {
        List<EnWord> others = new ArrayList<>(mWordList);
        // remove drops the first equal element, so the right word is not offered as its own
        // distractor.
        others.remove(word);
        // Example: a list of 2 words leaves 1 distractor, fewer than 3, so getLimitWords is asked
        // with limit 20, excluding every id in the list.
        if (others.size() < OPTION_COUNT - 1) {
            List<Integer> excludeIds = new ArrayList<>();
            for (EnWord w : mWordList) {
                excludeIds.add(w.id);
            }
            others.addAll(EnDbHelper.getLimitWords(excludeIds, OPTION_COUNT * 5));
        }
        Collections.shuffle(others);
        List<EnWord> options = new ArrayList<>();
        options.add(word);
        // min keeps subList in range when even the database gives too few words, which yields
        // fewer than four options.
        options.addAll(others.subList(0, Math.min(OPTION_COUNT - 1, others.size())));
        for (EnWord option : options) {
            option.setSelected(false);
        }
        view.onGetWord(word, RandomUtil.randomSortList(options));
    }

    public void selOption(@NonNull EnWord word) {
        boolean result = mCurEnWord.equals(word);
        if (result) {
            EdSoundManager.getInstance().playPass();
        } else {
            EdSoundManager.getInstance().playError();
            // An id enters mErrIdList only once, while addErrWordId runs on every wrong pick.
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }
        view.onSelOption(result, mCurEnWord);
    }
}
