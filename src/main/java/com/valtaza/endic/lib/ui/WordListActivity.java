/*
 * Word list screen with four tabs for all, learned, not learned and wrong words. Each tab is a
 * WordListFragment held in mFragmentList and shown in a ViewPager linked to a TabLayout. The right
 * title text clears the data of whichever tab is on screen.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdWordListBinding;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class WordListActivity extends BaseNoModelActivity<ActivityEdWordListBinding> {

    // back button of the title bar (BackClickListener)
    public static void handleClick(WordListActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Created in the constructor so it exists before initView fills it; its order gives the index
     * used by the clear action.
     */
    List<WordListFragment> mFragmentList;

    public WordListActivity() {
        mFragmentList = new ArrayList<>();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_word_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.tvTitle.setText(R.string.ed_word_list);

        mDataBinding.topTitle.tvRight.setOnClickListener(this);

        // The order here sets each fragment's index in mFragmentList: 0 all, 1 learned, 2 not
        // learned, 3 wrong.
        mFragmentList.add(WordListFragment.newInstance(WordListType.ALL, getString(R.string.ed_all_word)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.HAVE_LEARNED, getString(R.string.ed_have_learn)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.NO_LEARNED, getString(R.string.ed_no_learn)));
        mFragmentList.add(WordListFragment.newInstance(WordListType.ERR, getString(R.string.ed_err)));
        mDataBinding.vpWordList.setAdapter(new WordListPagerAdapter(this, getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter already set on the pager, so the
        // adapter is set first.
        mDataBinding.tabWordList.setupWithViewPager(mDataBinding.vpWordList);
        mDataBinding.vpWordList.addOnPageChangeListener(new WordListPageListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.topTitle.tvRight) {
            // The pager's current item is used as an index into mFragmentList, so pages must stay
            // in the same order as the list.
            int idx = mDataBinding.vpWordList.getCurrentItem();
            //清除当前页的全部数据
            mFragmentList.get(idx).clearAllData();
        }
    }
}
