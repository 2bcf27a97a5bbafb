package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Default item of {@link StkProviderMultiAdapter}: a blank row of the given height (dp), one span wide.
 * A provider added after it for the same item type takes its place.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    private final int mItemHeightDp;

    public StkSingleSpanProvider(int itemHeightDp) {
        mItemHeightDp = itemHeightDp;
    }

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(mItemHeightDp)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
