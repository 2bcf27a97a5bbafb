/*
 * Binds the titles of MoreItem entries into rows of the platform's single-text list layout.
 */
package com.valtaza.more;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.entity.MoreItem;

/**
 * Items of the "more" list.
 */
public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {

    public MoreItemAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    /**
     * Only the title is shown, in the row's platform text1 view.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoreItem item) {
        holder.setText(android.R.id.text1, item.title);
    }
}
