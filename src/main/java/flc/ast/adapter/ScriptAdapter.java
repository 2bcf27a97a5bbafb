/*
 * List adapter of StkResBean items built from a span provider and MultiTypeProvider with value 9.
 * selectAll starts false, and selectedPosition starts at -1, which is no index.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class ScriptAdapter extends StkProviderMultiAdapter<StkResBean> {
    public boolean selectAll = false;
    public int selectedPosition = -1;

    public ScriptAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(130));
        addItemProvider(new MultiTypeProvider(this, 9));
    }
}
