/*
 * List adapter over string items that also exposes public answer and hint fields, which nothing in
 * this class assigns.
 */
package com.valtaza.endic.lib.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FillWordAdapter extends StkProviderMultiAdapter<String> {

    public String answer;
    public String hint;

    public FillWordAdapter(int layoutRes) {
        super(layoutRes);
    }
}
