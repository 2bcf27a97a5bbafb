/*
 * Dialog whose click handler closes it and then finishes every open activity of the app.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(@NonNull Context context) {
        super(context);
    }

    public static void handleClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        ActivityUtils.finishAllActivities();
    }
}
