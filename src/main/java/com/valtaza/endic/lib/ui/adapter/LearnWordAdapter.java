/*
 * Single-type adapter over words whose one item provider receives this adapter, so the provider
 * can reach the shared selectedWord field.
 */
package com.valtaza.endic.lib.ui.adapter;

import app.provider.LearnWordProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LearnWordAdapter extends StkProviderMultiAdapter<EnWord> {

    public EnWord selectedWord;

    public LearnWordAdapter() {
        super(1);
        addItemProvider(new LearnWordProvider(this));
    }
}
