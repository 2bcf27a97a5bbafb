/*
 * Sets a TextView's text, and does nothing when the view is null.
 */
package stark.common.basic.utils;

import android.widget.TextView;

public class ViewUtil {

    public static void setViewText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
