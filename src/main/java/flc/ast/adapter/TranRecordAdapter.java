/*
 * List adapter of MyTranRecordBean items built from a span provider and CommonItemProvider with
 * value 7; it adds no state of its own.
 */
package flc.ast.adapter;

import app.provider.CommonItemProvider;

import flc.ast.bean.MyTranRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TranRecordAdapter extends StkProviderMultiAdapter<MyTranRecordBean> {

    public TranRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new CommonItemProvider(7));
    }
}
