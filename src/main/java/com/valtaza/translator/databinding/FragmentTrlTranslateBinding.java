/*
 * Data binding for the translate screen; it exposes the text view that shows the result.
 */
package com.valtaza.translator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrlTranslateBinding extends ViewDataBinding {
    public final TextView tvResult;

    protected FragmentTrlTranslateBinding(Object bindingComponent, View root, TextView tvResult) {
        // Passes 0 as the count of local observable fields.
        super(bindingComponent, root, 0);
        this.tvResult = tvResult;
    }
}
