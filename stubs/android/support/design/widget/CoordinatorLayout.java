// Stand-in for the Android support design library (not served on Maven Central; the SmartRefreshLayout 2.x AARs there are built against it): the androidx CoordinatorLayout under its old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
