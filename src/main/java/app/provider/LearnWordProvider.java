package app.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.LearnWordAdapter;

import stark.common.basic.utils.ResUtil;

public final class LearnWordProvider extends BaseItemProvider {

    public final LearnWordAdapter adapter;

    public LearnWordProvider(LearnWordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return 2131559160;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        EnWord wordItem = (EnWord) data;
        TextView tvType = helper.getView(2131362888);
        EnWord.Mean firstMean = wordItem.getFirstMean();
        String mean = "";
        if (firstMean != null) {
            mean = firstMean.getMeanStr();
        }
        tvType.setText(mean);
        tvType.setSelected(wordItem.isSelected());
        ImageView icon = helper.getView(2131362209);
        if (wordItem.isSelected()) {
            icon.setVisibility(View.VISIBLE);
            if (wordItem.equals(adapter.selectedWord)) {
                helper.itemView.setBackgroundColor(ResUtil.color(2131099758));
                icon.setImageResource(2131231199);
            } else {
                helper.itemView.setBackgroundColor(ResUtil.color(2131099756));
                icon.setImageResource(2131231195);
            }
        } else {
            helper.itemView.setBackgroundColor(ResUtil.color(2131099757));
            icon.setVisibility(View.INVISIBLE);
        }
    }
}
