/*
 * Holds a word list fragment's list, its word count text and an image view named llEmpty.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdWordListBinding extends ViewDataBinding {
    public final ImageView llEmpty;
    public final StkRecycleView rvWordList;
    public final TextView tvWordNum;

    public FragmentEdWordListBinding(DataBindingComponent bindingComponent, View root, ImageView llEmpty,
            StkRecycleView rvWordList, TextView tvWordNum) {
        // Zero local fields: the base class observes no data, only the three views are held.
        super(bindingComponent, root, 0);
        this.llEmpty = llEmpty;
        this.rvWordList = rvWordList;
        this.tvWordNum = tvWordNum;
    }
}
