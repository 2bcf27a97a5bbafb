package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEdWordListBinding extends ViewDataBinding {
    public final LayoutEdTopTitleBinding a;
    public final RelativeLayout b;
    public final TabLayout c;
    public final ViewPager d;

    public ActivityEdWordListBinding(DataBindingComponent bindingComponent, View root, LayoutEdTopTitleBinding a,
            RelativeLayout b, TabLayout c, ViewPager d) {
        super(bindingComponent, root, 1);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
