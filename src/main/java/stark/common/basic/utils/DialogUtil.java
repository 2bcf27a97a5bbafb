/*
 * Builds two kinds of confirm dialog. One is a stock AlertDialog with a positive button and an
 * optional negative button. The other is inflated from a layout and has cancel, confirm and an
 * optional extra button. Listeners are optional: each click null-checks its listener before
 * calling it, and the inflated variant dismisses itself before calling out.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.R;

public class DialogUtil {

    /**
     * Shows a confirm dialog; hideCancel leaves out the cancel button.
     */
    public static void asConfirm(Context context, String title, String content, String confirmText, String cancelText,
                                 OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
        // The stock buttons dismiss the dialog themselves before running their click handler, so
        // no dismiss call is needed here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, (d, w) -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                });
        // cancelListener fires only from the negative button. A back press or an outside touch
        // does not call it.
        if (!hideCancel) {
            builder.setNegativeButton(cancelText, (d, w) -> {
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        builder.show();
    }

    /**
     * Shows a yes / no / custom dialog with a header (R.id.iv_header) and a container over it
     * (R.id.rl_container); the custom button is shown when customText is not empty. Returns the
     * dialog's layout.
     */
    public static View asYNCConfirm(Activity activity, String title, String content, String cancelText, String confirmText,
                                    String customText, OnConfirmListener confirmListener, View.OnClickListener customListener) {
        // The layout is inflated with a null parent, so layout params on its root are not applied.
        // The dialog is created before the buttons are wired so the click lambdas below can
        // capture it.
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_stk_util_ync_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).create();
        ((TextView) layout.findViewById(R.id.tv_stk_dlg_title)).setText(title);
        ((TextView) layout.findViewById(R.id.tv_stk_dlg_content)).setText(content);
        TextView tvCancel = layout.findViewById(R.id.tv_stk_dlg_cancel);
        tvCancel.setText(cancelText);
        // Cancel only dismisses; it has no listener of its own.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvConfirm = layout.findViewById(R.id.tv_stk_dlg_confirm);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        // The custom button is the tv_stk_dlg_vip view. When customText is null or empty it is
        // GONE, so its listener cannot fire.
        TextView tvCustom = layout.findViewById(R.id.tv_stk_dlg_vip);
        tvCustom.setVisibility(TextUtils.isEmpty(customText) ? View.GONE : View.VISIBLE);
        tvCustom.setText(customText);
        tvCustom.setOnClickListener(v -> {
            dialog.dismiss();
            if (customListener != null) customListener.onClick(v);
        });
        dialog.show();
        // The layout is returned after show() so callers can reach its other views. The dialog
        // itself is not returned.
        return layout;
    }
}
