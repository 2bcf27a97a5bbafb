/*
 * Starts an activity from whichever starter is given, and picks the launch call by the starter's
 * runtime type. A Fragment or an Activity can launch for a result. Any other starter is treated as
 * a Context and can only start the activity plainly.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityUtil {

    /**
     * Starts cls from starter (an Activity, a Fragment or a Context) with bundle as extras; for a
     * result when requestCode is given.
     */
    public static void startActivityForRet(Object starter, Class<?> cls, Bundle bundle, Integer requestCode) {
        // Fragment is checked first. A Fragment builds its intent from requireContext(), which
        // throws when the fragment is not attached.
        if (starter instanceof Fragment) {
            Fragment fragment = (Fragment) starter;
            Intent intent = new Intent(fragment.requireContext(), cls);
            if (bundle != null) intent.putExtras(bundle);
            if (requestCode == null) fragment.startActivity(intent);
            else fragment.startActivityForResult(intent, requestCode);
        } else if (starter instanceof Activity) {
            Activity activity = (Activity) starter;
            Intent intent = new Intent(activity, cls);
            if (bundle != null) intent.putExtras(bundle);
            if (requestCode == null) activity.startActivity(intent);
            else activity.startActivityForResult(intent, requestCode);
        } else {
            // Any other starter is cast to Context, so a starter that is not a Context throws
            // ClassCastException here. requestCode is ignored on this path. An Activity never
            // reaches this branch, so IntentUtil.getIntent always adds FLAG_ACTIVITY_NEW_TASK.
            Context context = (Context) starter;
            Intent intent = IntentUtil.getIntent(context, cls);
            if (bundle != null) intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
