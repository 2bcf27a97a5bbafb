package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import layout.RefreshHost;
import listener.RefreshStateListener;

/**
 * Common part of refresh headers and footers.
 */
public interface RefreshComponent extends RefreshStateListener {

    void onDrag(float percent, int offset, int offsetMax);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    boolean isDragSupported();

    void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    void onReleased(RefreshHost layout, int height, int maxDragHeight);

    void onStartAnimator(SmartRefreshLayout layout, int height, int maxDragHeight);

    int onFinish(RefreshKernel kernel);

    void setPrimaryColors(int... colors);
}
