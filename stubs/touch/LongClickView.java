// Stand-in for PhotoView's attacher (the library is not served): the long-click listener, the image it acts
// on, and its zoom matrix with the largest scale.
package touch;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

public class LongClickView {
    public View.OnLongClickListener longClickListener;
    public ImageView targetView;
    public float maxScale = 3f;
    public final Matrix suppMatrix = new Matrix();

    /** The current scale. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** Shows the matrix on the image. */
    public void applyMatrix() {
        targetView.setImageMatrix(suppMatrix);
    }
}
