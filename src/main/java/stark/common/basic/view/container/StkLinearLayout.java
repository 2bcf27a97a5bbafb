/*
 * Linear layout with no behaviour of its own: both constructors pass straight to LinearLayout, so
 * it lays out children exactly like its parent.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(@NonNull Context context) {
        super(context);
    }

    public StkLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
