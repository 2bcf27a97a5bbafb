/*
 * Frame layout with no behaviour of its own: both constructors pass straight to FrameLayout, so it
 * lays out children exactly like its parent.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StkFrameLayout extends FrameLayout {

    public StkFrameLayout(@NonNull Context context) {
        super(context);
    }

    public StkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
