package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Holds the native ad of the page (event 5); stays empty when no ad is shown. */
public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(@NonNull Context context) {
        super(context);
    }

    public StkEvent5Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
