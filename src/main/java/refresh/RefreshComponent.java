/*
 * Callbacks through which a refresh layout drives a header or footer. Besides state changes from
 * OnStateChangedListener, each stage receives offsets, the component height and the maximum drag
 * height. The stages run from initialization with a RefreshKernel through dragging, release and
 * animation start, to a finish that returns an int.
 */
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Common part of refresh headers and footers.
 */
public interface RefreshComponent extends OnStateChangedListener {

    /**
     * percent, offset and offsetMax describe the current drag position relative to its maximum.
     */
    void onDrag(float percent, int offset, int offsetMax);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    boolean isDragSupported();

    void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    void onStartAnimator(SmartRefreshLayout layout, int height, int maxDragHeight);

    int onFinish(RefreshKernel kernel);

    void setPrimaryColors(int... colors);
}
