/*
 * Hosts PhoneticCompareFragment under a title bar. It sets the status bar text colour and gives
 * the title bar a fully transparent background with no divider line.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.R;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticCompareActivity extends BaseTitleBarFragmentActivity {
    @NonNull
    @Override
    public Fragment getFragment() {
        return new PhoneticCompareFragment();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

    @Override
    public void onConfigTitleBar(TitleBar titlebar) {
        titlebar.setTitle(getString(R.string.ed_phonetic_compare));
        // An alpha of 00 makes the bar transparent, so the layout behind it shows through.
        titlebar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titlebar.setLineVisible(false);
    }
}
