/*
 * Shows one word's spelling, its En and Am phonetics and its meanings, and lets the user hear
 * either pronunciation and toggle a star on the word. The word arrives as a Serializable under the
 * key "data" and is started for a result through start(). initData records the star state at open
 * time, and onClickCallback flips the current state through EnDataManager. On back, the word is
 * returned with RESULT_OK only if the two states differ, so the caller knows its data changed.
 */
package com.valtaza.endic.lib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdLookExplainBinding;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LookExplainActivity extends BaseNoModelActivity<ActivityEdLookExplainBinding> {

    // back button of the title bar (BackClickListener)
    public static void onBackClick(LookExplainActivity activity, View view) {
        activity.onBackPressed();
    }
    private EnWord mWord;

    /**
     * Star state when the screen opened. On back it is compared with isWordStared to decide
     * whether a result is returned.
     */
    private boolean isWordOriStared = false;
    private boolean isWordStared = false;

    public static void start(@NonNull Object starter, @NonNull EnWord wordInfo, Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", wordInfo);
        ActivityUtil.startActivityForRet(starter, LookExplainActivity.class, bundle, requestCode);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_look_explain;
    }

    @Override
    public void initData() {
        // Without a word the views stay empty, and onClickCallback ignores every click.
        mWord = (EnWord) getIntent().getSerializableExtra("data");
        if (mWord == null)
            return;
        EnDataManager enDataManager = EnDataManager.getInstance();
        isWordStared = enDataManager.isWordStared(mWord);
        isWordOriStared = isWordStared;
        int starImgId = isWordStared ? R.drawable.ic_ed_star_on : R.drawable.ic_ed_star_off;
        mDataBinding.includeWord.ivStar.setImageResource(starImgId);
        mDataBinding.includeWord.tvWord.setText(mWord.word_name);
        mDataBinding.includeWord.tvPhEn.setText(EnDicUtil.getWordPhEn(mWord));
        mDataBinding.includeWord.tvPhAm.setText(EnDicUtil.getWordPhAm(mWord));
        // Meanings are joined one per line.
        mDataBinding.includeWord.tvMean.setText(EnDicUtil.getMeanStr(mWord.getMeanList(), "\n"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.tvTitle.setText(R.string.ed_word_explain);
        mDataBinding.includeWord.playEnView.setOnClickListener(this);
        mDataBinding.includeWord.playAmView.setOnClickListener(this);
        mDataBinding.includeWord.ivStar.setOnClickListener(this);

        // This screen sets no content for the extra section of the included word layout, so the
        // section is hidden.
        mDataBinding.includeWord.extraView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Starring and then unstarring restores the original state, so no result is sent. For
        // example, with an original value of false, two taps end at false and the default back
        // handling runs.
        if (isWordStared != isWordOriStared) {
            Intent intent = new Intent();
            intent.putExtra("data", mWord);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // FastClickUtil drops rapid repeat taps, so a double tap cannot toggle the star twice or
        // restart audio at once.
        if (mWord == null || FastClickUtil.isFastClick())
            return;

        if (v == mDataBinding.includeWord.playEnView) {
            Pronouncer.getInstance().playByEn(mWord.word_name);
        } else if (v == mDataBinding.includeWord.playAmView) {
            Pronouncer.getInstance().playByAm(mWord.word_name);
        } else if (v == mDataBinding.includeWord.ivStar) {
            EnDataManager enDataManager = EnDataManager.getInstance();
            // Storage is updated first, and then the local flag and the icon are set to match it.
            if (isWordStared) {
                enDataManager.unStarWord(mWord);
                isWordStared = false;
            } else {
                enDataManager.starWord(mWord);
                isWordStared = true;
            }
            int starImgId = isWordStared ? R.drawable.ic_ed_star_on : R.drawable.ic_ed_star_off;
            mDataBinding.includeWord.ivStar.setImageResource(starImgId);
        }
    }
}
