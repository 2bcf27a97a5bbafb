package com.valtaza.audio.edit;

/**
 * The new name confirmed in the rename dialog.
 */
public interface AudioActionListener {

    void onConfirmClick(String name);
}
