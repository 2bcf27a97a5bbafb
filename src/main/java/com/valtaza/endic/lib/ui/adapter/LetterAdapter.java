/*
 * Adapter over letters that keeps at most one letter marked selected; setPlayingLetter clears the
 * old mark, marks the new one and redraws every row.
 */
package com.valtaza.endic.lib.ui.adapter;

import com.valtaza.endic.lib.model.bean.Letter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LetterAdapter extends StkProviderMultiAdapter<Letter> {

    public Letter selectedLetter;

    public LetterAdapter(int layoutId) {
        super(layoutId);
    }

    public final void setPlayingLetter(Letter letter) {
        if (selectedLetter != null) {
            selectedLetter.setSelected(false);
        }
        selectedLetter = letter;
        // A null letter only clears the old selection, and the full refresh covers both the old
        // and new rows.
        if (letter != null) {
            letter.setSelected(true);
        }
        notifyDataSetChanged();
    }
}
