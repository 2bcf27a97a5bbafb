/*
 * Load-more footer made of an empty full-width frame that holds four zero-sized children, one per
 * load state. Each state getter returns its child by index, so whatever the adapter shows or hides
 * there takes no space.
 */
package stark.common.basic.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Load-more footer that shows nothing in any state. */
public class StkAdapterLoadMoreEmptyView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // addView(child, 0, 0) sizes each child 0 by 0. Indices 0 to 3 are loading, complete, end
        // and fail, matching the getters below, so the order must not change.
        for (int i = 0; i < 4; i++) {
            root.addView(new View(parent.getContext()), 0, 0);
        }
        return root;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Casts itemView to ViewGroup, expecting the frame built by getRootView.
        return ((ViewGroup) holder.itemView).getChildAt(0);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(1);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(2);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return ((ViewGroup) holder.itemView).getChildAt(3);
    }
}
