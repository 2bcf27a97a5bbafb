package app.provider;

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
        return 2131559164;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticCompare compare = (PhoneticCompare) data;
        helper.setText(2131362909, "[" + compare.phonetic1.title + "]");
        helper.setText(2131362910, "[" + compare.phonetic2.title + "]");
    }
}
