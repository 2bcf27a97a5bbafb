/*
 * Hosts the phonetic chart screen: the base activity places the fragment returned by getFragment
 * and hands its title bar to onConfigTitleBar for styling.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.R;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticListActivity extends BaseTitleBarFragmentActivity {

    @Override
    public @NonNull
    Fragment getFragment() {
        return new PhoneticListFragment();
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.ed_phonetic_chart));
        // Alpha byte 00 makes the bar fully transparent, so the screen background shows through
        // it.
        titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titleBar.setLineVisible(false);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }
}
