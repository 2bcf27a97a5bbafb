/*
 * Opens one user-system page as the whole content of this activity. The page comes from the
 * intent, and its look comes from the template number held by UserSysEventProxy.
 */
package com.valtaza.usersysui.lib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import stark.common.basic.event.usersys.UserSysEventProxy;

/** Hosts the user system pages: login, user center and VIP center (also opened by the stark actions). */
public class UsuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the page
        // itself, and replacing it here would build it again.
        if (savedInstanceState == null) {
            // An out-of-range template number falls back to TYPE_1 in getTemplateType.
            UsuTemplateType type = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
            String action = getIntent().getAction();
            // The intent action wins over the extra: the VIP center and user center actions pick
            // those pages. Any other action reads EXTRA_PAGE, which defaults to the login page.
            int page = UserSysEventProxy.ACTION_VIP_CENTER.equals(action) ? UsuPageJumper.PAGE_VIP_CENTER
                    : UserSysEventProxy.ACTION_USER_CENTER.equals(action) ? UsuPageJumper.PAGE_USER_CENTER
                    : getIntent().getIntExtra(UsuPageJumper.EXTRA_PAGE, UsuPageJumper.PAGE_LOGIN);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, UsuPageJumper.getPage(page, type))
                    .commit();
        }
    }
}
