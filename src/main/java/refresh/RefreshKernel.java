package refresh;

import android.view.ViewGroup;

public interface RefreshKernel {

    /**
     * Get the current layout
     */
    ViewGroup getLayout();
}
