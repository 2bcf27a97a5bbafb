/*
 * Adds a fixed bottom gap under each list item and leaves the other sides at zero.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        // The 10 dp gap is converted to pixels for the screen density. For example, at a density
        // of 3 it becomes 30 px.
        outRect.set(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
    }
}
