/*
 * Multi-type adapter for gallery media entries, with the single CommonItemProvider added here
 * drawing its rows.
 */
package flc.ast.adapter;

import app.provider.CommonItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        super(3);
        addItemProvider(new CommonItemProvider(6));
    }
}
