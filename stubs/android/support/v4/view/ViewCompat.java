// Stand-in for the Android support library (not served on Maven Central; the SmartRefreshLayout 2.x AARs there are built against it): the androidx ViewCompat call it makes.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
