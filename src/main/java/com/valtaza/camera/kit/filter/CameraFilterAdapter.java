/*
 * Lists filters as plain text rows and marks the row whose adapter position equals
 * selectedPosition as selected.
 */
package com.valtaza.camera.kit.filter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The filters to choose from; the chosen one is marked.
 */
public class CameraFilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked; a new value shows only when rows are bound again.
     */
    public int selectedPosition;

    public CameraFilterAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        // String.valueOf turns a null item into the text "null" instead of failing.
        holder.setText(android.R.id.text1, String.valueOf(item));
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
