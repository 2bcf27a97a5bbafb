/*
 * Gives each goods item horizontal offsets. The first item's left edge and the last item's right
 * edge get the full space, and every other edge gets half, so two neighbours sit mSpace apart. The
 * default is 12 dp, and subclasses pass another dp value.
 */
package com.valtaza.usersysui.lib.vip;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/** Space between the goods of a horizontal list. */
public class VipGoodsItemDecoration1 extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public VipGoodsItemDecoration1() {
        this(12);
    }

    VipGoodsItemDecoration1(int spaceDp) {
        mSpace = SizeUtils.dp2px(spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        outRect.left = pos == 0 ? mSpace : mSpace / 2;
        // A lone item is both first and last, so it gets the full space on both sides.
        outRect.right = pos == state.getItemCount() - 1 ? mSpace : mSpace / 2;
    }
}
