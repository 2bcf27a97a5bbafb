/*
 * Presenter for the daily-learning quiz that writes correctly answered word ids into today's
 * learning record. getFirstWord observes today's record through LearnRecObserver. loadWordList
 * fills mWordList and calls next(). loadWordList reads mDayLearnRec unless isSteadyErr is true, so
 * the record must be set before it runs.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter1;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import java.util.List;

import app.dictionary.data.LearnRecRepository;

@Keep
public class LearnWordPresenter extends BaseTestPresenter1<IBaseTest1View> {

    public DayLearnRec mDayLearnRec;

    public LearnWordPresenter(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void getFirstWord() {
        // Observed with the view as lifecycle owner, so updates stop when the screen is gone.
        EnDataManager.getInstance().getTodayLearnRec().observe(view, new LearnRecObserver(this, 1));
    }

    @Override
    public void selOption(@NonNull EnWord word) {
        super.selOption(word);
        // Only a right pick adds the id to today's record and writes the record back. The base
        // selOption runs first.
        if (mCurEnWord.equals(word)) {
            mDayLearnRec.addLearnedWordId(mCurEnWord.id);
            LearnRecRepository.update(mDayLearnRec);
        }
    }

    public final void loadWordList() {
        if (isSteadyErr) {
            mWordList = EnDbHelper.getWordByIds(mWordIdList);
        } else {
            mWordList = EnDbHelper.getWordByIds(mDayLearnRec.getNeedLearnWordIdList());
        }
        next();
    }

}
