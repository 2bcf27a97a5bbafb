/*
 * Holds the word list screen's tab layout and view pager, its container and the included top title
 * binding. The tabs and the pager are separate fields and nothing here links them. One local field
 * goes to the base class, matching the one include.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEdWordListBinding extends ViewDataBinding {
    public final LayoutEdTopTitleBinding topTitle;
    public final RelativeLayout container;
    public final TabLayout tabWordList;
    public final ViewPager vpWordList;

    public ActivityEdWordListBinding(DataBindingComponent bindingComponent, View root, LayoutEdTopTitleBinding topTitle,
            RelativeLayout container, TabLayout tabWordList, ViewPager vpWordList) {
        super(bindingComponent, root, 1);
        this.topTitle = topTitle;
        this.container = container;
        this.tabWordList = tabWordList;
        this.vpWordList = vpWordList;
    }
}
