/*
 * Plays the user's learned words aloud one after another and reports each step to a
 * ListenWordView. The word list is loaded once, when the presenter is built, and the presenter
 * registers itself as the Pronouncer's listener. Each finished or failed playback therefore
 * schedules next() one second later on the main thread. Two flags gate advancing: isPaused follows
 * start() and pause(), and isOnPaused follows the screen lifecycle through onPause() and
 * onResume(). next() moves on only when both are false.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.PlayStateListener;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class ListenWordPresenter extends APresenter<ListenWordView> implements PlayStateListener {
    private List<EnWord> mWordList;
    private Pronouncer mPronouncer;

    /**
     * Starts before the first word so that the first next() call lands on index 0.
     */
    private int mCurWordIdx = -1;
    private EnWord mCurWord;
    private boolean isRecyclePlay = false;
    private boolean isPaused = true;
    private boolean isOnPaused = false;
    /**
     * Kept as a single instance so that removeCallbacks in next() can cancel a pending delayed
     * advance before another one is posted.
     */
    private final Runnable mNextTask = () -> next();

    public ListenWordPresenter() {
        mWordList = EnDataManager.getInstance().getAllLearnedWords();
        mPronouncer = Pronouncer.getInstance();
        mPronouncer.setListener(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        mPronouncer.stop();
        mPronouncer.setListener(null);
    }

    public final void next() {
        // Drops any pending delayed call so that a direct next() call and a queued one cannot both
        // advance the index.
        ThreadUtils.getMainHandler().removeCallbacks(mNextTask);
        if (isPaused || isOnPaused)
            return;
        mCurWordIdx++;
        // With 3 words, index 2 becomes 3 here. In loop mode it wraps to 0; otherwise playback
        // pauses and the view is told the whole list is done.
        if (mCurWordIdx >= mWordList.size()) {
            if (isRecyclePlay) {
                mCurWordIdx = 0;
            } else {
                isPaused = true;
                view.onPauseStatusChanged(isPaused);
                view.onPlayAllWordFinish();
                return;
            }
        }
        mCurWord = mWordList.get(mCurWordIdx);
        // The position is reported one-based, so index 0 of 3 shows as 1 of 3.
        view.onPlayWord(mCurWord, mCurWordIdx + 1, mWordList.size());
        // Only warns the user; playback is still attempted without a connection.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_no_network);
        }
        Pronouncer.getInstance().playByEn(mCurWord.word_name);
    }

    private void nextWithDelay() {
        ThreadUtils.runOnUiThreadDelayed(mNextTask, 1000L);
    }

    public void setRecyclePlay(boolean recyclePlay) {
        isRecyclePlay = recyclePlay;
    }

    public void start() {
        if (mWordList == null || mWordList.size() == 0) {
            return;
        }
        isPaused = false;
        view.onPauseStatusChanged(isPaused);
        next();
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void pause() {
        isPaused = true;
        view.onPauseStatusChanged(isPaused);
    }

    public void onResume() {
        isOnPaused = false;
        next();
    }

    public void onPause() {
        isOnPaused = true;
    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayComplete() {
        nextWithDelay();
    }

    @Override
    public void onPlayErr() {
        nextWithDelay();
    }
}
