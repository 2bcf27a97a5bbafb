/*
 * Binds one phonetic word-sample row in a multi-type list. The word is a spannable from
 * PhoneticProvider, with the sound letters in the highlight colour #E53935. The play icon shows an
 * animated playing GIF only for the sample the owning adapter holds as selected, and a static play
 * icon otherwise.
 */
package app.provider;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;
import com.valtaza.endic.lib.ui.adapter.PhoneticWordSampleAdapter;

/**
 * A sample word of a phonetic symbol, the letters that carry the sound in colour.
 */
public final class WordSampleItemProvider extends BaseItemProvider {

    public final PhoneticWordSampleAdapter adapter;

    public WordSampleItemProvider(PhoneticWordSampleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // View type 1 routes word-sample items of the multi-type adapter to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ed_phonetic_word_sample;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticDetail.WordSample sample = (PhoneticDetail.WordSample) data;
        helper.setText(R.id.tv_ed_word, PhoneticProvider.getSpannableString(sample, Color.parseColor("#E53935")));
        ImageView ivPlay = helper.getView(R.id.iv_play_phonetic);
        // This is a reference comparison, so only the exact selected object animates. Other rows
        // change their icon only when they are bound again.
        if (sample == adapter.selectedSample) {
            Glide.with(ivPlay).asGif().load(Integer.valueOf(R.drawable.ic_ed_playing)).into(ivPlay);
        } else {
            ivPlay.setImageResource(R.drawable.ic_ed_phonetic_play);
        }
    }
}
