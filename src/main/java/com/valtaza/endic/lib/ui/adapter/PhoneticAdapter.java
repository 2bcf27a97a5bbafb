/*
 * Multi-provider adapter of strings that only forwards the span count to its base.
 */
package com.valtaza.endic.lib.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticAdapter extends StkProviderMultiAdapter<String> {

    public PhoneticAdapter(int spanCount) {
        super(spanCount);
    }
}
