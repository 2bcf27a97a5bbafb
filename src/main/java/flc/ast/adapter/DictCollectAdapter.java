/*
 * List adapter of EnWord items built from a span provider and the shared MultiTypeProvider with
 * value 7. selectedPosition starts at -1, which matches no list index.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DictCollectAdapter extends StkProviderMultiAdapter<EnWord> {

    public int selectedPosition = -1;

    public DictCollectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new MultiTypeProvider(this, 7));
    }
}
