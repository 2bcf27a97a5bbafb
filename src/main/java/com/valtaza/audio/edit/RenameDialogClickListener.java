/*
 * Routes the rename dialog's clear, confirm and cancel clicks to the dialog's handlers, chosen by
 * the kind fixed at construction.
 */
package com.valtaza.audio.edit;

import android.view.View;

/**
 * Clicks of the rename dialog: kind 0 clear the name, 1 confirm, 2 cancel.
 */
public class RenameDialogClickListener implements View.OnClickListener {
    private final AudioRenameDialog dialog;
    private final int kind;

    public RenameDialogClickListener(AudioRenameDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.onClearClick(v);
                break;
            case 1:
                dialog.onConfirmClick(v);
                break;
            // Any kind other than 0 and 1 acts as cancel.
            default:
                dialog.onCancelClick(v);
                break;
        }
    }
}
