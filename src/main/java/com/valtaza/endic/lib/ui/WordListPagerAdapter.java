package com.valtaza.endic.lib.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Feeds the word-list pager from the activity's fragment list, which gives the tab count, the
 * pages and the tab titles. It also puts restored fragments back into that list, so the tab
 * listener and titles act on the fragments that are on screen.
 */
public final class WordListPagerAdapter extends FragmentPagerAdapter {
    public final WordListActivity activity;

    public WordListPagerAdapter(WordListActivity activity, FragmentManager fragmentManager) {
        // With this mode only the visible page is resumed. Pages off screen are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.mFragmentList.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for this position yet.
        return activity.mFragmentList.get(position);
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // a recreated screen shows the fragments the manager restored: the list holds those
        WordListFragment fragment = (WordListFragment) super.instantiateItem(container, position);
        // Replacing the list entry means later lookups by position reach the displayed fragment
        // and not an unused new instance.
        activity.mFragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The title comes from the fragment, which restores it from its arguments, so tab labels
        // survive recreation.
        return activity.mFragmentList.get(position).getTitle();
    }
}
