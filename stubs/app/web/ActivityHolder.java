// Stand-in for the pay SDK: the screen a web page is shown in; its back button goes back in it.
package app.web;

import android.app.Activity;

public class ActivityHolder implements WebTarget {
    private final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public void goBack() {
        activity.onBackPressed();
    }
}
