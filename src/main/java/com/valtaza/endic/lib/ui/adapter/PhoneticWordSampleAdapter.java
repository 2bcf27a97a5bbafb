/*
 * Adapter for the sample words of a phonetic entry; its single provider is given this adapter,
 * which lets it reach the public selectedSample field.
 */
package com.valtaza.endic.lib.ui.adapter;

import app.provider.WordSampleItemProvider;

import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticWordSampleAdapter extends StkProviderMultiAdapter<PhoneticDetail.WordSample> {

    public PhoneticDetail.WordSample selectedSample;

    public PhoneticWordSampleAdapter() {
        super(1);
        addItemProvider(new WordSampleItemProvider(this));
    }
}
