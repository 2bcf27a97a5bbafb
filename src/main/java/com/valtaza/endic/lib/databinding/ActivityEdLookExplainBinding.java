/*
 * Holds the explanation screen's container, its top title binding and a word layout bound as
 * LayoutEdLookAnswerBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEdLookExplainBinding extends ViewDataBinding {
    public final LayoutEdLookAnswerBinding includeWord;
    public final LayoutEdTopTitleBinding topTitle;
    public final RelativeLayout container;

    public ActivityEdLookExplainBinding(DataBindingComponent bindingComponent, View root,
            LayoutEdLookAnswerBinding includeWord, LayoutEdTopTitleBinding topTitle, RelativeLayout container) {
        // Two local fields, matching the two included bindings, so the base class keeps two
        // observer slots.
        super(bindingComponent, root, 2);
        this.includeWord = includeWord;
        this.topTitle = topTitle;
        this.container = container;
    }
}
