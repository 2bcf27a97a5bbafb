/*
 * Concrete binding for the fill-word layout: the public constructor maps the inflated view tree
 * into a two-slot array, and the private one hands slot 1 to the parent as the word TextView. It
 * declares no variables or observed fields, so a binding pass has nothing to apply.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutEdFillWordBindingImpl extends LayoutEdFillWordBinding {

    /**
     * Maps the tv_ed_word view id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.valtaza.endic.lib.R.id.tv_ed_word, 1);
    }

    public LayoutEdFillWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutEdFillWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1]);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
