/*
 * Renders a phonetic category as a header and a nested grid. The header has a "first | second"
 * title and a type label. The grid has four columns of the category's phonetic titles, and clicks
 * on its cells go to the outer PhoneticCategoryAdapter's listener.
 */
package app.provider;

import flc.ast.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.PhoneticCategory;
import com.valtaza.endic.lib.ui.adapter.PhoneticAdapter;
import com.valtaza.endic.lib.ui.adapter.PhoneticCategoryAdapter;

import java.util.Arrays;

import app.format.SizeFormatter;

public final class PhoneticCategoryProvider extends BaseItemProvider {

    public final PhoneticCategoryAdapter adapter;

    public PhoneticCategoryProvider(PhoneticCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ed_phonetic_category;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticCategory category = (PhoneticCategory) data;
        // For firstType "A" and secondType "B" the title is "A | B".
        String title = category.firstType + " | " + category.secondType;
        String typeName = SizeFormatter.concat(new StringBuilder("("), category.thirdType, ")");
        helper.setText(R.id.tv_cm_title, title);
        helper.setText(R.id.tv_ed_category_type, typeName);
        RecyclerView rvContainer = helper.getView(R.id.rv_ed_phonetic_cell);
        // A new grid manager and PhoneticAdapter are created on every bind, so recycled rows never
        // keep the previous category's cells.
        rvContainer.setLayoutManager(new GridLayoutManager(getContext(), 4));
        PhoneticAdapter phoneticAdapter = new PhoneticAdapter(4);
        // CommonItemProvider(1) draws each cell as its phonetic string in square brackets.
        phoneticAdapter.addItemProvider(new CommonItemProvider(1));
        // The outer listener is read at bind time, so a listener set on the outer adapter later
        // reaches only grids bound after that.
        phoneticAdapter.setOnItemClickListener(adapter.getOnItemClickListener());
        phoneticAdapter.setNewInstance(Arrays.asList(category.phoneticTitles));
        rvContainer.setAdapter(phoneticAdapter);
    }
}
