/*
 * List adapter of StkResEnSentence items built from a span provider and MultiTypeProvider with
 * value 11. currentPosition starts at 0, the first item.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResEnSentence;

public class ScriptReadAdapter extends StkProviderMultiAdapter<StkResEnSentence> {
    public int currentPosition = 0;

    public ScriptReadAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new MultiTypeProvider(this, 11));
    }
}
