/*
 * Test presenter that picks its word list when the first word is asked for: the given ids when
 * isSteadyErr is set, otherwise all learned words. It then moves on through next.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter1;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import java.util.List;

/**
 * Tests the learned words, or again the given wrong ones (isSteadyErr).
 */
@Keep
public class WordTestPresenter extends BaseTestPresenter1<IBaseTest1View> {

    public WordTestPresenter(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void getFirstWord() {
        // The list is loaded once per round, right before next is called, so next always sees the
        // list of this round.
        if (isSteadyErr) {
            mWordList = EnDbHelper.getWordByIds(mWordIdList);
        } else {
            mWordList = EnDataManager.getInstance().getAllLearnedWords();
        }
        next();
    }
}
