/*
 * Lists LanCode values in single-line rows of the platform layout.
 */
package com.valtaza.translator.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.other.LanCode;

/**
 * The languages to choose from.
 */
public class SelLanguageAdapter extends BaseQuickAdapter<LanCode, BaseViewHolder> {

    public SelLanguageAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    /**
     * Each language is shown by its getName() text in the row's text1 view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, LanCode item) {
        holder.setText(android.R.id.text1, item.getName());
    }
}
