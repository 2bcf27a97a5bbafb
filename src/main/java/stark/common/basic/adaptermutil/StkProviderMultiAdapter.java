/*
 * Adapter that gives every item one view type, ITEM_TYPE, so the single provider registered for
 * that type draws all rows; in a grid, the items share each row evenly.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int ITEM_TYPE = 1;

    public StkProviderMultiAdapter() {
        this(1);
    }

    /**
     * Each item takes the grid's span count divided by spanCount, at least 1: with 4 grid spans
     * and spanCount 2, each item gets 2 spans.
     */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        // items per row when shown in a grid
        setGridSpanSizeLookup((manager, viewType, position) -> Math.max(1, manager.getSpanCount() / spanCount));
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }

    public List<T> getValidData() {
        return getData();
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
