/*
 * Relative layout with no behaviour of its own: both constructors pass straight to RelativeLayout,
 * so it lays out children exactly like its parent.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public StkRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
