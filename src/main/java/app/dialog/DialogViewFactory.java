/*
 * Builds a dialog's container, background and title, left and right text views from a Context.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

public interface DialogViewFactory {
    View createContainer(Context context);
    ColorDrawable createBackground();
    TextView createTitleView(Context context);
    TextView createLeftView(Context context);
    TextView createRightView(Context context);
}
