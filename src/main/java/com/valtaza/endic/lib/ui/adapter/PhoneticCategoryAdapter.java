/*
 * Single-type adapter for phonetic categories, rendering each row through one provider that is
 * handed this adapter as its owner.
 */
package com.valtaza.endic.lib.ui.adapter;

import app.provider.PhoneticCategoryProvider;

import com.valtaza.endic.lib.model.PhoneticCategory;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticCategoryAdapter extends StkProviderMultiAdapter<PhoneticCategory> {

    public PhoneticCategoryAdapter() {
        super(1);
        addItemProvider(new PhoneticCategoryProvider(this));
    }
}
