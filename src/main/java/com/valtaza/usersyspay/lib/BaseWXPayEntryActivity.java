package com.valtaza.usersyspay.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry of WeChat's pay answer. WeChat pay is a stand-in that never pays, so no answer arrives here.
 */
public class BaseWXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
