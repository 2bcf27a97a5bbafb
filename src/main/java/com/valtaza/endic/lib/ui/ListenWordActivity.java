/*
 * Plays through a list of words one at a time, showing progress, the word, its British phonetic
 * and its first meaning, with a button that toggles start and pause. ListenWordPresenter owns
 * playback and the pause state. It reports back through onPauseStatusChanged, onPlayWord and
 * onPlayAllWordFinish. The activity forwards its own onPause and onResume to the presenter, and a
 * checkbox changes the listen mode through ListenWordCheckListener.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdWordListenBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import app.dispatch3.BackClickListener;
import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.utils.StatusBarUtils;

public class ListenWordActivity extends BaseMvpActivity<ListenWordPresenter, ActivityEdWordListenBinding> implements ListenWordView {

    // 标题栏返回按钮的点击回调
    public static void onBackClick(ListenWordActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_word_listen;
    }

    @Override
    public void initView() {
        // The back icon goes through BackClickListener with this activity and code 6.
        mDataBinding.topTitle.ivBack.setOnClickListener(new BackClickListener(this, 6));
        mDataBinding.topTitle.tvTitle.setText(R.string.ed_listen_tab);
        mDataBinding.tvStartStop.setOnClickListener(this);
        mDataBinding.cbListenMode.setOnCheckedChangeListener(new ListenWordCheckListener(this));
    }

    @Override
    public void initData() {
        // Deferred with post so the runnable runs on the main thread after initialization returns,
        // with 0 passed where onPlayAllWordFinish later passes 1.
        mDataBinding.tvStartStop.post(new ListenWordRunnable(this, 0));
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvStartStop) {
            // The button's label is not read; the presenter's pause state alone decides whether to
            // start or pause.
            if (mPresenter.isPaused()) {
                mPresenter.start();
            } else {
                mPresenter.pause();
            }
        }
    }

    @Override
    public void onPauseStatusChanged(boolean paused) {
        if (paused) {
            mDataBinding.tvStartStop.setText(R.string.ed_listen_word_start);
        } else {
            mDataBinding.tvStartStop.setText(R.string.ed_listen_word_stop);
        }
    }

    @Override
    public void onPlayWord(@NonNull EnWord enWord, int degree, int total) {
        // Progress reads degree/total, e.g. "3/20".
        mDataBinding.tvProgress.setText(degree + "/" + total);
        mDataBinding.tvWord.setText(enWord.word_name);
        mDataBinding.tvPhonetic.setText(EnDicUtil.getWordPhEn(enWord));
        EnWord.Mean mean = enWord.getFirstMean();
        // Stays empty when the word has no first meaning, so the previous word's meaning is
        // cleared.
        String meanStr = "";
        if (mean != null) {
            meanStr = mean.getMeanStr();
        }
        mDataBinding.tvMean.setText(meanStr);
    }

    @Override
    public void onPlayAllWordFinish() {
        EdSoundManager.getInstance().playFinish();
        // Plays the finish sound, then two seconds later runs ListenWordRunnable with 1.
        mDataBinding.tvStartStop.postDelayed(new ListenWordRunnable(this, 1), 2000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after super, as is onResume below, so the presenter follows the screen's
        // visibility.
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public ListenWordPresenter createPresenter() {
        return new ListenWordPresenter();
    }

    @Override
    public IView getIView() {
        return this;
    }

}
