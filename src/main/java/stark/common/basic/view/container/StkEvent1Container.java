package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Holds the banner ad of the page (event 1); stays empty when no ad is shown. */
public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(@NonNull Context context) {
        super(context);
    }

    public StkEvent1Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
