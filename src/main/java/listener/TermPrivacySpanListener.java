/*
 * On click, opens an AlertDialog in the clicked view's context: the terms text for kind 0, the
 * privacy policy text for any other kind, with an OK button that closes it.
 */
package listener;

import android.app.AlertDialog;
import android.view.View;

import com.valtaza.usersysui.lib.R;

/** Click on the highlighted term (kind 0) or privacy policy (kind 1) words: shows that text. */
public class TermPrivacySpanListener implements View.OnClickListener {

    private final int kind;

    /**
     * owner is not kept; only kind decides the dialog's title and text.
     */
    public TermPrivacySpanListener(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext())
                .setTitle(kind == 0 ? R.string.term : R.string.usu_privacy_policy_title)
                .setMessage(kind == 0 ? R.string.usu_term_content : R.string.usu_privacy_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
