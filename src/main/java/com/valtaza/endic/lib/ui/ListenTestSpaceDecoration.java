/*
 * Gives every item in the listen-test option list a bottom gap and no gap on the other three
 * sides, so the options stack with even spacing.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.R;

public final class ListenTestSpaceDecoration extends RecyclerView.ItemDecoration {
    public final ListenTestActivity activity;

    public ListenTestSpaceDecoration(ListenTestActivity listenTestActivity) {
        this.activity = listenTestActivity;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                     RecyclerView.State state) {
        // The size is read from the hosting activity's resources on every call, so it follows the
        // current configuration. The item's position is not checked, so the last option also gets
        // the gap.
        int dimensionPixelSize =
            activity.getResources().getDimensionPixelSize(R.dimen.ed_option_space);
        outRect.set(0, 0, 0, dimensionPixelSize);
    }
}
