// Stand-in for PhotoView's attacher (the library is not served): the long-click listener and the view it reports.
package touch;

import android.view.View;

public class LongClickView {
    public View.OnLongClickListener longClickListener;
    public View targetView;
}
