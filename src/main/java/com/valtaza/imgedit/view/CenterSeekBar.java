package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar whose zero is in its middle.
 */
public class CenterSeekBar extends AppCompatSeekBar {

    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
