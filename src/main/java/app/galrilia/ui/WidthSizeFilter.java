/*
 * Lets CameraView size selection accept or reject candidate sizes against a width limit. Each call
 * hands the test to a static method of the activity chosen by mode: 0 GalriLiaTakePicActivity, 1
 * BaseCameraViewActivity, 2 TranShootActivity, and any other value CameraActivity.
 */
package app.galrilia.ui;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.galrilia.GalriLiaTakePicActivity;

import flc.ast.activity.TranShootActivity;

public final class WidthSizeFilter implements SizeSelectors.Filter {
    public final int mode;
    public final  int limit;
    /**
     * The limit comes first here and the mode second.
     */
    public WidthSizeFilter(int widthLimit, int mode) {


        this.mode = mode;
        this.limit = widthLimit;
    }

    @Override
    public boolean accepts(Size input) {

        switch (this.mode) {
            case 0:
                return GalriLiaTakePicActivity.acceptsSize(this.limit, input);

            case 1:
                return BaseCameraViewActivity.acceptsSize(this.limit, input);

            case 2:
                return TranShootActivity.checkWidth(this.limit, input);
            default:
                return CameraActivity.acceptsSize(this.limit, input);
        }



    }
}
