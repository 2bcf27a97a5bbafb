/*
 * Holds the views of a test screen: a progress text, a question area, an option list, a
 * look-answer text, a frame container and the screen container, plus the bindings of the included
 * look-answer layout and top title. The base class gets a local field count of 2, the same as the
 * number of included bindings here.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEdBaseTestBinding extends ViewDataBinding {
    public final StkFrameLayout flContainer;
    public final LayoutEdLookAnswerBinding lookAnswer;
    public final LayoutEdTopTitleBinding topTitle;
    public final StkLinearLayout llQues;
    public final RelativeLayout container;
    public final StkRecycleView rvOption;
    public final TextView tvLookAnswer;
    public final TextView tvProgress;

    public ActivityEdBaseTestBinding(DataBindingComponent bindingComponent, View root, StkFrameLayout flContainer,
            LayoutEdLookAnswerBinding lookAnswer, LayoutEdTopTitleBinding topTitle, StkLinearLayout llQues,
            RelativeLayout container, StkRecycleView rvOption, TextView tvLookAnswer, TextView tvProgress) {
        // The count sizes the base class's array of observer slots; every local field id a
        // subclass registers must be below it.
        super(bindingComponent, root, 2);
        this.flContainer = flContainer;
        this.lookAnswer = lookAnswer;
        this.topTitle = topTitle;
        this.llQues = llQues;
        this.container = container;
        this.rvOption = rvOption;
        this.tvLookAnswer = tvLookAnswer;
        this.tvProgress = tvProgress;
    }
}
