/*
 * Holds the phonetic list fragment's container and the list of phonetic categories; the
 * constructor stores both and passes zero local fields, so the base class observes no data.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEdPhoneticListBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final StkRecycleView rvPhoneticCategory;

    public FragmentEdPhoneticListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            StkRecycleView rvPhoneticCategory) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.rvPhoneticCategory = rvPhoneticCategory;
    }
}
