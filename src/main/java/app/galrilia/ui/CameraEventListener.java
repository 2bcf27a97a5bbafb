/*
 * Routes CameraView lifecycle and capture callbacks to one of several activities, chosen by the
 * mode fixed at construction. Mode 1 forwards each event to a BaseCameraViewActivity, and mode 2
 * acts only on pictures, for a TranShootActivity. Mode 3 drives a CameraActivity's UI and preview
 * screens, and for opening and pictures so does any mode above 2. Mode 0 handles opening and
 * pictures for a GalriLiaTakePicActivity and passes its other events to the CameraListener base.
 * Each branch casts the stored activity to the type its mode expects, so the mode and activity
 * passed in must agree or a ClassCastException follows.
 */
package app.galrilia.ui;

import flc.ast.R;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;
import com.valtaza.galrilia.GalriLiaTakePicActivity;

import app.dispatch.AccountDeletionHolder;
import app.device.DeviceInfoHolder;

import flc.ast.activity.TranShootActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

public final class CameraEventListener extends CameraListener {
    /**
     * Picks the branch in every callback and never changes after construction.
     */
    public final int mode;
    /**
     * Cast in each branch to the concrete activity type that mode expects.
     */
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }




    /**
     * Mode 1 forwards, mode 3 clears CameraActivity.mCameraOptions, mode 2 ignores the event, and
     * every other mode, including 0, defers to the base listener.
     */
    @Override
    public void onCameraClosed() {

        switch (this.mode) {
            case 1:
                BaseCameraViewActivity activity = (BaseCameraViewActivity) this.activity;
                activity.onCameraClosed();
                break;
            case 2:
                break;
            case 3:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mCameraOptions = null;
                break;
            default:
                super.onCameraClosed();
        }


    }

    /**
     * Branches like onCameraClosed: in mode 3 an error also just nulls the cached options, and the
     * exception is not reported.
     */
    @Override
    public void onCameraError(CameraException exception) {
        switch (this.mode) {
            case 1:
                BaseCameraViewActivity activity = (BaseCameraViewActivity) this.activity;
                activity.onCameraError(exception);
                break;
            case 2:
                break;
            case 3:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mCameraOptions = null;
                break;

            default:
                super.onCameraError(exception);

        }

    }

    /**
     * Here mode 0 is handled rather than passed to the base class, and the default branch covers
     * every mode above 2, not only 3.
     */
    @Override
    public final void onCameraOpened(CameraOptions options) {


        switch (this.mode) {
            case 0:
                GalriLiaTakePicActivity activity0 = (GalriLiaTakePicActivity) this.activity;
                activity0.updateOnCameraOpened(options);
                break;
            case 1:
                BaseCameraViewActivity activity1 =  (BaseCameraViewActivity) this.activity;
                activity1.onCameraOpened(options);
                break;
            case 2:
                break;
            default:
                CameraActivity  tmpActivity3 = (CameraActivity) this.activity;
                tmpActivity3.updateOnCameraOpened(options);
                break;
        }



    }

    /**
     * Mode 0 decodes the full-size bitmap into an AccountDeletionHolder built from this listener
     * and 4, and mode 1 forwards the raw result.
     */
    @Override
    public final void onPictureTaken(PictureResult sPicResult) {


        switch (this.mode) {
            case 0:
                sPicResult.toBitmap(new AccountDeletionHolder(this, 4));
                break;
            case 1:
                BaseCameraViewActivity activity1 = (BaseCameraViewActivity) this.activity;
                activity1.onPictureTaken(sPicResult);
                break;
            case 2:
                TranShootActivity activity = (TranShootActivity) this.activity;

                // The dialog appears before toBitmap starts its asynchronous decode.
                activity.showDialog(activity.getString(R.string.picture_handling));
                int dstWidth = sPicResult.getSize().getWidth();
                int dstHeight = sPicResult.getSize().getHeight();
                int screenWidth = DensityUtil.getWith(activity.mContext);
                int screenHeight = DensityUtil.getHeight(activity.mContext);
                // limit the bitmap to the screen's pixel count
                if (dstWidth * dstHeight > screenWidth * screenHeight) {
                    // Example: a 4000x3000 capture (12,000,000 px) on a 1080x2340 screen
                    // (2,527,200 px) is decoded at 1080x2340, taking the screen's own width and
                    // height rather than a scaled copy of the capture's ratio.
                    dstHeight = screenHeight;
                    dstWidth = screenWidth;
                }
                sPicResult.toBitmap(dstWidth, dstHeight, new DeviceInfoHolder(this,16));
                break;

            default:
                CameraActivity cKActivity = (CameraActivity) this.activity;
                // A visible watermark's position is stored as fractions of the preview container;
                // the 1.0F factor forces float division, so a left of 270 in a 1080-wide container
                // gives 0.25 instead of integer 0.
                if (cKActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    float leftRate = cKActivity.mDataBinding.watermarkView.getLeft() * 1.0F / cKActivity.mDataBinding.previewContainer.getWidth();
                    float topRate = cKActivity.mDataBinding.watermarkView.getTop() * 1.0F / cKActivity.mDataBinding.previewContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = leftRate;
                    PicPreviewActivity.watermarkTopRate = topRate;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cKActivity.mDataBinding.watermarkView);
                }

                // The result reaches the preview screen through a static field set before the
                // screen starts, not through Intent extras.
                PicPreviewActivity.sPicResult = sPicResult;
                cKActivity.startActivity(PicPreviewActivity.class);
                break;

        }



    }

    /**
     * Mode 3 restores the idle UI, showing the control bar, hiding the timer view and stopping the
     * timer, which undoes the mode 3 branch of onVideoRecordingStart.
     */
    @Override
    public void onVideoRecordingEnd() {
        switch (this.mode) {
            case 1:
                BaseCameraViewActivity activity = (BaseCameraViewActivity) this.activity;
                activity.onVideoRecordingEnd();
                break;
            case 2:
                break;
            case 3:

                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mDataBinding.recordBar.recordIcon.setImageResource(2131231152);
                cameraActivity.mDataBinding.controlBar.controlView.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.recordTimeView.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                break;
            default:
                super.onVideoRecordingEnd();
        }



    }
    /**
     * INVISIBLE hides the control bar but keeps its layout space, while the timer view is shown
     * and the hint removed.
     */
    @Override
    public void onVideoRecordingStart() {
        switch (this.mode) {
            case 1:
                BaseCameraViewActivity activity = (BaseCameraViewActivity) this.activity;
                activity.onVideoRecordingStart();
                break;
            case 2:
                break;
            case 3:
                CameraActivity cActivity = (CameraActivity) this.activity;
                cActivity.mDataBinding.recordBar.recordIcon.setImageResource(2131231153);
                cActivity.mDataBinding.controlBar.controlView.setVisibility(View.INVISIBLE);
                cActivity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                cActivity.mDataBinding.hintView.setVisibility(View.GONE);
                cActivity.startRecordTime();

                break;
            default:
                super.onVideoRecordingStart();



        }



    }


    /**
     * Mode 3 hands the video to VideoPreviewActivity through its static field before starting it.
     */
    @Override
    public void onVideoTaken(VideoResult sVideoResult) {


        switch (this.mode) {
            case 1:
                BaseCameraViewActivity activity = (BaseCameraViewActivity) this.activity;
                activity.onVideoTaken(sVideoResult);
                break;
            case 2:
                break;
            case 3:
                VideoPreviewActivity.sVideoResult = sVideoResult;
                CameraActivity activity3 = (CameraActivity) this.activity;
                activity3.startActivity(VideoPreviewActivity.class);

                break;
            default:
                super.onVideoTaken(sVideoResult);

                break;
        }



    }

    private final void ignoreCameraOptions(CameraOptions options) {

    }

    private final void ignoreCameraError(CameraException error) {
    }

    private final void ignoreVideoResult(VideoResult sVideoResult) {

    }

    private final void ignoreRecordingStart() {
    }

    private final void ignoreRecordingEnd() {
    }

    private final void ignoreDefault() {
        // nothing
    }





}
