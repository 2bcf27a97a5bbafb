// Stand-in for the Android support library (not served on Maven Central; the SmartRefreshLayout 2.x AARs there are built against it): the androidx ContextCompat call it makes.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
