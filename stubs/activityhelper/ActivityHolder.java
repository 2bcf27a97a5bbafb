// Stand-in for a utilcode internal: holds the activity a handler posts to.
package activityhelper;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
