/*
 * List adapter of LanCode items built from a span provider and MultiTypeProvider with value 8; it
 * tracks one selected language.
 */
package flc.ast.adapter;

import app.provider.MultiTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {

    public LanCode selectedLanguage;

    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new MultiTypeProvider(this, 8));
    }

    /**
     * Compares by reference, so passing the instance already held, or null when nothing is
     * selected, skips the full-list redraw.
     */
    public final void setSelectedLanguage(LanCode lan) {
        if (lan != selectedLanguage) {
            selectedLanguage = lan;
            notifyDataSetChanged();
        }
    }
}
