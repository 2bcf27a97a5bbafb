/*
 * Holds the shared state of a word quiz: the id list passed to the constructor, the word list that
 * subclasses fill, the current index and word, and the collected ids of wrong answers. next steps
 * through mWordList, pushes progress, word details and star state to the view, then lets the
 * subclass react in onGetNextWord. Once past the end it reports the error ids and the total
 * instead. Pronunciation and starring act on the current word.
 */
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public abstract class BaseTestPresenter<V extends IBaseTestView> extends APresenter<V> {

    /**
     * -1 means no word has been shown yet, so the first next() call moves to index 0.
     */
    protected int mCurIdx = -1;

    protected List<Integer> mWordIdList;

    public List<EnWord> mWordList;
    protected EnWord mCurEnWord;

    protected ArrayList<Integer> mErrIdList = new ArrayList<>();

    protected boolean isSteadyErr;

    public BaseTestPresenter(boolean isSteadyErr, List<Integer> wordIdList)
    {
        this.isSteadyErr = isSteadyErr;
        mWordIdList = wordIdList;
    }

    public void playByEn()
    {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_no_network);
            return;
        }
        // Needs a current word, which next() sets.
        Pronouncer.getInstance().playByEn(mCurEnWord.word_name);
    }

    public void playByAm()
    {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_no_network);
            return;
        }
        Pronouncer.getInstance().playByAm(mCurEnWord.word_name);
    }

    public void next()
    {
        if (mWordList == null) {
            return;
        }
        mCurIdx++;
        // With 10 words, the eleventh call raises mCurIdx to 10 and ends the test; the index keeps
        // growing, so any further calls report the end again.
        if (mCurIdx >= mWordList.size()) {
            view.onFinishAllWord(mErrIdList, mWordList.size());
            return;
        }
        mCurEnWord = mWordList.get(mCurIdx);

        view.onUpdateNum(mCurIdx + 1, mWordList.size());
        view.onGetNextWord(mCurEnWord);
        view.onWordStarOrNot(EnDataManager.getInstance().isWordStared(mCurEnWord));
        // The view is updated first, then the subclass hook runs with the same word.
        onGetNextWord(mCurEnWord);
    }

    public abstract void getFirstWord();

    public abstract void onGetNextWord(@NonNull EnWord word);

    public void clickStar()
    {
        if (mCurEnWord == null) {
            return;
        }
        boolean isStar = EnDataManager.getInstance().isWordStared(mCurEnWord);
        if (isStar) {
            EnDataManager.getInstance().unStarWord(mCurEnWord);
        } else {
            EnDataManager.getInstance().starWord(mCurEnWord);
        }
        // Sends the flipped value instead of reading the stored state again.
        view.onWordStarOrNot(!isStar);
    }

    @Override
    public void detachView()
    {
        super.detachView();
        // Stops any pronunciation that is still playing once the view is gone.
        Pronouncer.getInstance().stop();
    }
}
