/*
 * Screen listing starred words: it adds a WordListFragment of type STARED into flContainer. It
 * also turns the title bar's right text into a clear-all button that asks that fragment to clear
 * its data.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdStarBinding;
import com.valtaza.endic.lib.ui.constant.WordListType;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class StaredWordActivity extends BaseNoModelActivity<ActivityEdStarBinding> {

    // back button of the title bar (BackClickListener)
    public static void handleClick(StaredWordActivity activity, View view) {
        // Same effect as the ivBack listener set in initView.
        activity.onBackPressed();
    }

    /**
     * Kept so the clear-all click can reach the fragment; it is set in initView.
     */
    private WordListFragment mFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_star;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.tvTitle.setText(R.string.ed_stared_or_book);

        // The right text is made visible here so that the clear-all action can be used on this
        // screen.
        mDataBinding.topTitle.tvRight.setVisibility(View.VISIBLE);
        mDataBinding.topTitle.tvRight.setText(R.string.ed_clear_all);
        mDataBinding.topTitle.tvRight.setOnClickListener(this);

        mFragment = WordListFragment.newInstance(WordListType.STARED, null);
        FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the right title text is handled; other clicks routed here do nothing.
        if (v == mDataBinding.topTitle.tvRight) {
            mFragment.clearAllData();
        }
    }
}
