/*
 * Holds one GalriLiaTakePicActivity reference, whose activity field CropImageLoader reads.
 */
package app.galrilia.ui;

import com.valtaza.galrilia.GalriLiaTakePicActivity;

public final class TakePicActivityHolder {
    public final GalriLiaTakePicActivity activity;


    public TakePicActivityHolder(GalriLiaTakePicActivity activity) {

        this.activity = activity;
    }
}
