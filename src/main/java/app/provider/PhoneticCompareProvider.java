/*
 * Binds a PhoneticCompare item into item_ed_phonetic_compare, showing the titles of its two
 * phonetics, each wrapped in square brackets, for example "[i]" and "[e]".
 */
package app.provider;

import flc.ast.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;

public final class PhoneticCompareProvider extends BaseItemProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ed_phonetic_compare;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticCompare compare = (PhoneticCompare) data;
        helper.setText(R.id.tv_ed_compare1, "[" + compare.phonetic1.title + "]");
        helper.setText(R.id.tv_ed_compare2, "[" + compare.phonetic2.title + "]");
    }
}
