/*
 * Shows or hides the right-hand button in the word-list screen's title bar to match the selected
 * tab's category.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valtaza.endic.lib.ui.constant.WordListType;

public final class WordListPageListener implements ViewPager.OnPageChangeListener {
    public final WordListActivity activity;

    public WordListPageListener(WordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Looks up the fragment in the activity's list for the selected position. The pager
        // adapter keeps this list in line with the fragments actually shown.
        WordListType listType =
            activity.mFragmentList.get(position).getListType();
        boolean isShow;
        switch (listType) {
            // ALL and NO_LEARNED hide the button. These are the same categories for which
            // WordListPresenter.clearAllDataByType returns without doing anything.
            case ALL:
            case NO_LEARNED:
                isShow = false;
                break;
            default:
                isShow = true;
                break;
        }
        activity.mDataBinding.topTitle.tvRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
