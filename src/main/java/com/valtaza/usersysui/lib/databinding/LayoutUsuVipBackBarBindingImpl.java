/*
 * Concrete back-bar binding with no binding expressions: it maps three child views by id into
 * slots and leaves every binding callback a no-op apart from the rebind request.
 */
package com.valtaza.usersysui.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.usersysui.lib.R;

public class LayoutUsuVipBackBarBindingImpl extends LayoutUsuVipBackBarBinding {

    /**
     * Maps view ids to slot indexes 1 to 3 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cm_back, 1);
        sViewsWithIds.put(R.id.tv_cm_title, 2);
        sViewsWithIds.put(R.id.tv_cm_right, 3);
    }

    public LayoutUsuVipBackBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots are found before the superclass constructor runs, since Java allows only argument
        // expressions ahead of this(...); the array has 4 entries, so the highest index is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutUsuVipBackBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The cast order must match the map: slot 1 is the back icon, 2 the title, 3 the right
        // text.
        super(bindingComponent, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3]);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false, as there are no expressions to re-evaluate.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
