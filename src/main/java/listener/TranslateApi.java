/*
 * Forwards a click to TermPrivacyTipDialog's static agree handler for kind 0, or its disagree
 * handler for any other kind, passing the stored dialog and the clicked view.
 */
package listener;

import android.view.View;

import com.valtaza.usersysui.lib.login.TermPrivacyTipDialog;

/** Buttons of the term and privacy tip dialog: kind 0 agree, 1 disagree. */
public class TranslateApi implements View.OnClickListener {

    private final TermPrivacyTipDialog dialog;
    private final int kind;

    public TranslateApi(TermPrivacyTipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            TermPrivacyTipDialog.onAgreeClick(dialog, v);
        } else {
            TermPrivacyTipDialog.onDisagreeClick(dialog, v);
        }
    }
}
