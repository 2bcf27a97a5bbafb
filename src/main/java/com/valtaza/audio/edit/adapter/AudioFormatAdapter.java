/*
 * Shows each audio format as a lowercase label in a list row and highlights the row whose format
 * is the same object as selectedFormat. The highlight is decided only when a row is bound, so
 * changing selectedFormat affects a row only after that row is bound again.
 */
package com.valtaza.audio.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.audio.edit.R;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemAeAudioFormatBinding> {
    /**
     * Compared by reference in convert, so null leaves every row unselected.
     */
    public AudioFormat selectedFormat;

    public AudioFormatAdapter() {
        super(R.layout.item_ae_audio_format, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemAeAudioFormatBinding> holder, AudioFormat formatBean) {
        ItemAeAudioFormatBinding binding = holder.getDataBinding();

        // Lowercasing turns a name such as MP3 into mp3 for display.
        String name = formatBean.name().toLowerCase();
        binding.nameText.setText(name);

        boolean selected = selectedFormat == formatBean;
        binding.nameText.setSelected(selected);
    }
}
