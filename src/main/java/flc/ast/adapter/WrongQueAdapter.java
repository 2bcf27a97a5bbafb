/*
 * List adapter of EnWord items built from a span provider and CommonItemProvider with value 8; it
 * adds no state of its own.
 */
package flc.ast.adapter;

import app.provider.CommonItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WrongQueAdapter extends StkProviderMultiAdapter<EnWord> {

    public WrongQueAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(115));
        addItemProvider(new CommonItemProvider(8));
    }
}
