/*
 * Result screen after a word test or recital: start packs the wrong word ids, the total count and
 * the page type into the intent. initView reads them back to show the accuracy rate and the right,
 * wrong and total counts. The two result buttons restart the matching test screen, either with
 * only the wrong words or from scratch, and then close this screen.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdRetBinding;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class TestRetActivity extends BaseNoModelActivity<ActivityEdRetBinding> {

    // back button of the title bar (BackClickListener)
    public static void handleClick(TestRetActivity activity, View view) {
        activity.onBackPressed();
    }

    private ArrayList<Integer> mErrWordIdList;
    private EnPageType mPageType;

    /**
     * The extras use the keys "data", "count" and "type"; initView reads the same keys, so both
     * places must change together.
     */
    public static void start(Context context, @NonNull EnPageType pageType, ArrayList<Integer> errWordIdList, int totalCount) {
        Intent it = IntentUtil.getIntent(context, TestRetActivity.class);
        it.putIntegerArrayListExtra("data", errWordIdList);
        it.putExtra("count", totalCount);
        it.putExtra("type", pageType);
        context.startActivity(it);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_ret;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        Intent it = getIntent();
        // Without an intent nothing is filled in and no click listeners are set.
        if (it == null) {
            return;
        }
        mErrWordIdList = it.getIntegerArrayListExtra("data");
        int totalCount = it.getIntExtra("count", 0);
        mPageType = (EnPageType) it.getSerializableExtra("type");
        // A missing type falls back to LEARN_WORD, which also picks the recital title instead of
        // the test title.
        if (mPageType == null) {
            mPageType = EnPageType.LEARN_WORD;
        }
        if (mPageType == EnPageType.LEARN_WORD) {
            mDataBinding.tvTitle.setText(R.string.ed_word_recite_ret);
        } else {
            mDataBinding.tvTitle.setText(R.string.ed_word_test_ret);
        }
        //错误数量
        int errCount = mErrWordIdList == null ? 0 : mErrWordIdList.size();
        //正确数量
        int rightCount = totalCount - errCount;
        //正确率（百分比）
        int rate = (totalCount > 0 ? (int) ((rightCount * 1.0f / totalCount) * 100) : 0);

        // The rate is truncated toward zero. With 20 total and 3 wrong, 17 are right and the rate
        // is 85. With 3 total and 1 wrong, 2/3 × 100 = 66.66 is shown as 66. A total of 0 gives 0
        // instead of dividing by zero.
        mDataBinding.ret.tvRate.setText("" + rate);
        mDataBinding.ret.cbvRate.setProgressNum(rate, 500);
        mDataBinding.ret.tvRightNum.setText("" + rightCount);
        mDataBinding.ret.tvRetErr.setText("" + errCount);
        mDataBinding.ret.tvCount.setText("" + totalCount);

        mDataBinding.ret.tvRetReview.setOnClickListener(this);
        mDataBinding.ret.tvRetAgain.setOnClickListener(this);
        mDataBinding.tvBottom.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ret.tvRetReview) {
            // Review needs at least one wrong word; otherwise a toast is shown and the screen
            // stays open.
            if (mErrWordIdList == null || mErrWordIdList.size() == 0) {
                ToastUtils.showShort(R.string.ed_no_err_word);
                return;
            }
            // Each case opens its screen with review set to true and only the wrong ids. A page
            // type with no case starts nothing but still finishes.
            switch (mPageType) {
                case LEARN_WORD:
                    LearnWordActivity.start(this, true, mErrWordIdList);
                    break;
                case ZW_SEL_WORD:
                    ZwSelWordActivity.start(this, true, mErrWordIdList);
                    break;
                case LISTEN_TEST:
                    ListenTestActivity.start(this, true, mErrWordIdList);
                    break;
                case FILL_WORD:
                    FillWordActivity.start(this, true, mErrWordIdList);
                    break;
            }
            finish();
        } else if (v == mDataBinding.ret.tvRetAgain) {
            // Again starts the same screen fresh, with review set to false and no ids, and then
            // this screen closes.
            switch (mPageType) {
                case LEARN_WORD:
                    LearnWordActivity.start(this, false, null);
                    break;
                case ZW_SEL_WORD:
                    ZwSelWordActivity.start(this, false, null);
                    break;
                case LISTEN_TEST:
                    ListenTestActivity.start(this, false, null);
                    break;
                case FILL_WORD:
                    FillWordActivity.start(this, false, null);
                    break;
            }
            finish();
        }
    }
}
