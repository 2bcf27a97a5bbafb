/*
 * Routes the four step buttons of the pitch/speed screen to the fragment's handlers, chosen by the
 * kind fixed at construction.
 */
package com.valtaza.audio.edit;

import android.view.View;

/**
 * The -/+ buttons of the pitch/speed screen: kind 0 speed -, 1 speed +, 2 pitch -, 3 pitch +.
 */
public class PitchSpeedClickListener implements View.OnClickListener {
    private final AudioPitchSpeedFragment fragment;
    private final int kind;

    public PitchSpeedClickListener(AudioPitchSpeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.onSpeedMinusClick(v);
                break;
            case 1:
                fragment.onSpeedPlusClick(v);
                break;
            case 2:
                fragment.onPitchMinusClick(v);
                break;
            // Any kind other than 0, 1 or 2, not only 3, acts as pitch plus.
            default:
                fragment.onPitchPlusClick(v);
                break;
        }
    }
}
