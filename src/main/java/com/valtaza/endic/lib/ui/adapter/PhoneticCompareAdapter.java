/*
 * Adapter for phonetic comparison items; unlike the sibling adapters it passes 2 to the base
 * constructor, and its provider gets no adapter reference.
 */
package com.valtaza.endic.lib.ui.adapter;

import app.provider.PhoneticCompareProvider;

import com.valtaza.endic.lib.model.bean.PhoneticCompare;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticCompareAdapter extends StkProviderMultiAdapter<PhoneticCompare> {

    public PhoneticCompareAdapter() {
        super(2);
        addItemProvider(new PhoneticCompareProvider());
    }
}
