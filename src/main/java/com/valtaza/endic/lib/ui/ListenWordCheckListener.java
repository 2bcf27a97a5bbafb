/*
 * Passes each toggle of a compound button on to the listening activity's presenter through
 * setRecyclePlay.
 */
package com.valtaza.endic.lib.ui;

import android.widget.CompoundButton;

/**
 * The loop switch of the auto listening page.
 */
public final class ListenWordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ListenWordActivity activity;

    public ListenWordCheckListener(ListenWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The presenter is looked up at each toggle rather than stored at construction.
        activity.mPresenter.setRecyclePlay(isChecked);
    }
}
