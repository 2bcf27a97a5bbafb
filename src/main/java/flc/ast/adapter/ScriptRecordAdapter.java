/*
 * List adapter of MyScriptRecordBean items built from a span provider and MultiTypeProvider with
 * value 12. selectedIndex starts at -1, which is no index, and playedTime starts at 0.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import flc.ast.bean.MyScriptRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ScriptRecordAdapter extends StkProviderMultiAdapter<MyScriptRecordBean> {
    public int selectedIndex = -1;
    public int playedTime = 0;

    public ScriptRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MultiTypeProvider(this, 12));
    }
}
