// Stand-in for the Android support library (not served on Maven Central; the SmartRefreshLayout 2.x AARs there are built against it): the androidx helper under its old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
