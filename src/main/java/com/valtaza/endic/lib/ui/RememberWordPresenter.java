/*
 * Supplies the memorising screen with words from today's learning record: getFirstWord observes
 * that record, and once mDayLearnRec holds it, loadWordList loads those words and steps to the
 * first one.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter;

@Keep
public class RememberWordPresenter extends BaseTestPresenter<RememberWordView> {

    public DayLearnRec mDayLearnRec;

    public RememberWordPresenter() {
        super(false, null);
    }

    @Override
    public void onGetNextWord(@NonNull EnWord enWord) {

    }

    /**
     * mDayLearnRec must be set before this runs, because its word id list is read directly.
     */
    public final void loadWordList() {
        mWordList = EnDbHelper.getWordByIds(mDayLearnRec.getNeedLearnWordIdList());
        next();
    }

    @Override
    public void getFirstWord() {
        EnDataManager.getInstance().getTodayLearnRec().observe(view, new LearnRecObserver(this, 2));
    }

    public void replay() {
        // Resets the current index to -1 before calling next(), so the list runs again.
        mCurIdx = -1;
        next();
    }
}
