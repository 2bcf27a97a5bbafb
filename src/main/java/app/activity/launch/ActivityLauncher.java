/*
 * Starts an activity for a result from an Intent and request code.
 */
package app.activity.launch;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

public interface ActivityLauncher {
   void startActivityForResult(@RecentlyNonNull Intent intent, @RecentlyNonNull int requestCode);
}
