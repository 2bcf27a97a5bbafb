/*
 * Test helpers for the user-system UI tests. toast() reads the text of the latest toast
 * Robolectric recorded. login() signs a phone number in against the local server and blocks until
 * the user manager reports a login.
 */
package com.valtaza.usersysui.lib;

import static flc.ast.WordsTestSupport.waitFor;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersys.lib.UserModule;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** Logging in with the server's SMS code, and the last toast. */
public final class UsuTests {

    /**
     * Returns null when no toast has been shown since the last ShadowToast.reset().
     */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast that carries its own view is read from the TextView with id android.R.id.message
        // inside it. A plain text toast falls through to the text the shadow recorded.
        if (t.getView() != null) return String.valueOf(((TextView) t.getView().findViewById(android.R.id.message)).getText());
        return ShadowToast.getTextOfLatestToast();
    }

    public static void login(LifecycleOwner owner, String phone) throws Exception {
        LocalServer server = LocalServer.start();
        List<Object> sent = new ArrayList<>();
        UserModule.userApi().sendCode(owner, phone, (code, msg, ok) -> sent.add(ok));
        // The server's code is read only after sendCode has called back, so by then a code has
        // been issued for this phone.
        waitFor(() -> !sent.isEmpty());
        // The phoneLogin callback is ignored; success is seen through isLogin() instead.
        UserModule.userApi().phoneLogin(owner, phone, server.smsCode(phone), (code, msg, user) -> {});
        waitFor(() -> UserModule.userManager().isLogin());
    }
}
