/*
 * Shows each VoiceType's label in the same row layout the format list uses and highlights the row
 * whose type is the same instance as selectedType. The selection is read at bind time only, so a
 * row's look changes only when that row is bound again.
 */
package com.valtaza.audio.edit.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.audio.edit.R;
import com.valtaza.audio.edit.databinding.ItemAeAudioFormatBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import voicechange.VoiceType;

public class VoiceTypeAdapter extends BaseDBRVAdapter<VoiceType, ItemAeAudioFormatBinding> {
    /**
     * Null leaves all rows unselected, because convert compares by reference.
     */
    public VoiceType selectedType;

    public VoiceTypeAdapter() {
        super(R.layout.item_ae_audio_format, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemAeAudioFormatBinding> holder, VoiceType voiceTypeBean) {
        ItemAeAudioFormatBinding binding = holder.getDataBinding();
        binding.nameText.setText(voiceTypeBean.label);

        boolean selected = selectedType == voiceTypeBean;
        binding.nameText.setSelected(selected);
    }
}
