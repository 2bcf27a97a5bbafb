/*
 * Dispatches the result screen's two buttons by kind: 0 goes to rename, and any other kind, not
 * only 1, goes to save.
 */
package com.valtaza.audio.edit;

import android.view.View;

/**
 * Clicks of the result screen: kind 0 rename, 1 save.
 */
public class RetFragmentClickListener implements View.OnClickListener {
    private final AudioRetFragment fragment;
    private final int kind;

    public RetFragmentClickListener(AudioRetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.onRenameClick(v);
        } else {
            fragment.onSaveClick(v);
        }
    }
}
