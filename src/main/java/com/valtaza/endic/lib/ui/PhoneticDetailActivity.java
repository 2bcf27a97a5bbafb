/*
 * Opens the detail screen for one phonetic symbol. start() passes the symbol string under "data",
 * and getFragment hands it to PhoneticDetailFragment, which loads everything else from it. The
 * title bar is transparent with no divider line.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.R;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticDetailActivity extends BaseTitleBarFragmentActivity {

    public static void start(@NonNull Context context, @NonNull String phonetic) {
        Intent intent = IntentUtil.getIntent(context, PhoneticDetailActivity.class);
        intent.putExtra("data", phonetic);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        // Uses the same key as start(); the string is the lookup key for the detail.
        String phonetic = getIntent().getStringExtra("data");
        return PhoneticDetailFragment.newInstance(phonetic);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

    @Override
    public void onConfigTitleBar(TitleBar titlebar) {
        titlebar.setTitle(getString(R.string.ed_phonetic_detail));
        titlebar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titlebar.setLineVisible(false);
    }
}
