package layout;

import android.graphics.Point;

/** Picks the coordinate of one layout axis. */
public interface AxisHelper {
    int pick(int horizontal, int vertical);

    int horizontalOnly(int value);

    int verticalOnly(int value);

    boolean isVisible(Point point, int width, int height, int pointSize, int padding);
}
