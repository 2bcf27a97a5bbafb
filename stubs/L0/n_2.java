// Stand-in for PhotoView's attacher (not served; named as the decompiled tree names it): the zoom matrix of
// an image view, its largest scale and the current scale.
package L0;

import android.graphics.Matrix;
import android.widget.ImageView;

public class n_2 {
    public final Matrix m = new Matrix();
    public float e = 3f;
    public ImageView view;

    public float d() {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void a() {
        if (view != null) {
            view.setImageMatrix(m);
        }
    }
}
