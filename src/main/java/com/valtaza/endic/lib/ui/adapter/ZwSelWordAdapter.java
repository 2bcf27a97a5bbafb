/*
 * Word adapter that tracks one selectedWord and renders rows with a shared provider class, built
 * from this adapter and the value 1.
 */
package com.valtaza.endic.lib.ui.adapter;

import app.provider.MultiTypeProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ZwSelWordAdapter extends StkProviderMultiAdapter<EnWord> {

    public EnWord selectedWord;

    public ZwSelWordAdapter() {
        super(1);
        addItemProvider(new MultiTypeProvider(this, 1));
    }
}
