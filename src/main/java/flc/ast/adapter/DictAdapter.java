/*
 * List adapter of EnWord items built from a span provider and the shared MultiTypeProvider with
 * value 6. searchWord is a public mutable string that starts empty.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DictAdapter extends StkProviderMultiAdapter<EnWord> {

    public String searchWord = "";

    public DictAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(50));
        addItemProvider(new MultiTypeProvider(this, 6));
    }
}
