package com.valtaza.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The about screen; its back button closes it.
 */
public abstract class DefAboutActivity extends AppCompatActivity {

    public static void handleClick(DefAboutActivity activity, View view) {
        activity.finish();
    }
}
