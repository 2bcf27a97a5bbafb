/*
 * Binds an answer option row that shows the first meaning of an EnWord. Once the option is
 * selected, the row is marked right or wrong by comparing it with the selectedWord held by the
 * owning LearnWordAdapter.
 */
package app.provider;

import flc.ast.R;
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
        return R.layout.item_ed_learn_word;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        EnWord wordItem = (EnWord) data;
        TextView tvType = helper.getView(R.id.tv_ed_mean);
        EnWord.Mean firstMean = wordItem.getFirstMean();
        // A word with no first meaning shows an empty string instead of failing.
        String mean = "";
        if (firstMean != null) {
            mean = firstMean.getMeanStr();
        }
        tvType.setText(mean);
        tvType.setSelected(wordItem.isSelected());
        ImageView icon = helper.getView(R.id.iv_ed_option_icon);
        if (wordItem.isSelected()) {
            icon.setVisibility(View.VISIBLE);
            // Only a selected option equal, by EnWord.equals, to the adapter's selectedWord is
            // colored right; any other selected option is colored wrong.
            if (wordItem.equals(adapter.selectedWord)) {
                helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                icon.setImageResource(R.drawable.ic_ed_right);
            } else {
                helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_wrong));
                icon.setImageResource(R.drawable.ic_ed_wrong);
            }
        } else {
            // Unselected rows reset the background and hide the icon with INVISIBLE, which keeps
            // its space.
            helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
            icon.setVisibility(View.INVISIBLE);
        }
    }
}
