// Stand-in for the Android support library (not served on Maven Central; the SmartRefreshLayout 2.x AARs there are built against it): the scrolling-view marker.
package android.support.v4.view;

public interface ScrollingView {
}
