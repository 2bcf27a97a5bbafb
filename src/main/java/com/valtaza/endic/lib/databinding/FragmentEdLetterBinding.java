/*
 * Holds the letter fragment's list rv and the RelativeLayout mbTitle; zero local fields, so the
 * base class observes nothing.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdLetterBinding extends ViewDataBinding {
    public final RelativeLayout mbTitle;
    public final StkRecycleView rv;

    public FragmentEdLetterBinding(DataBindingComponent bindingComponent, View root, RelativeLayout mbTitle,
            StkRecycleView rv) {
        super(bindingComponent, root, 0);
        this.mbTitle = mbTitle;
        this.rv = rv;
    }
}
