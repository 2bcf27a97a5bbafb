/*
 * Camera screen of the text recognition flow. Once the camera permission is granted,
 * handleAfterGrantedPermission limits the picture size to the screen, listens for camera events
 * and ties the camera to this lifecycle. When the camera opens, updateOnCameraOpened loads the
 * flash modes that the flash button cycles through. The shutter takes a snapshot, and an album
 * pick is loaded through CropImageLoader.
 */
package com.valtaza.galrilia;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.galrilia.databinding.ActivityOcrTakePicBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.DeviceInfoHolder;
import app.galrilia.ui.CameraEventListener;
import app.galrilia.ui.CropImageLoader;
import app.galrilia.ui.FlashComparator;
import app.galrilia.ui.SelectedImageCallback;
import app.galrilia.ui.TakePicActivityHolder;
import app.galrilia.ui.TakePicClickRouter;
import app.galrilia.ui.WidthSizeFilter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Takes the picture to recognise, or picks it from the album; the picture goes to the crop screen.
 */
public class GalriLiaTakePicActivity extends BaseNoModelActivity<ActivityOcrTakePicBinding> {
    /**
     * Request code that marks the album pick in onActivityResult.
     */
    private static final int REQ_ALBUM = 1;
    /**
     * Empty until the camera opens, and the flash click does nothing while it is empty.
     */
    private List<Flash> mFlashes = new ArrayList<>();
    /**
     * Position of the current flash mode in mFlashes.
     */
    private int mFlashIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_ocr_take_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new TakePicClickRouter(this, 0));
        mDataBinding.ivFlash.setOnClickListener(new TakePicClickRouter(this, 1));
        mDataBinding.albumImageView.setOnClickListener(new TakePicClickRouter(this, 2));
        mDataBinding.shutter.setOnClickListener(new TakePicClickRouter(this, 3));
    }

    @Override
    public void initData() {
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(new DeviceInfoHolder(this, 5)).request();
    }

    public void handleAfterGrantedPermission() {
        int width = DensityUtil.getWith(this);
        // Two limits apply together: the area at most the screen's pixel count, and a width filter
        // against the screen width. Example: a 1080×2340 screen caps the area at 2,527,200 pixels.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(SizeSelectors.maxArea(width * DensityUtil.getHeight(this)),
                SizeSelectors.withFilter(new WidthSizeFilter(width, 0))));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 0));
        // With a lifecycle owner, CameraView opens and closes the camera as this activity resumes
        // and pauses.
        mDataBinding.cameraView.setLifecycleOwner(this);
        RxUtil.create(new SelectedImageCallback(this));
    }

    /**
     * Example: with maxWidth 1080, a 1080×1920 size passes and a 1440×2560 size does not.
     */
    public static boolean acceptsSize(int maxWidth, Size size) {
        return size.getWidth() <= maxWidth;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mFlashes = new ArrayList<>(options.getSupportedFlash());
        Collections.sort(mFlashes, new FlashComparator(0));
        // indexOf gives -1 when the current flash is not listed, and max turns that into 0.
        mFlashIndex = Math.max(0, mFlashes.indexOf(mDataBinding.cameraView.getFlash()));
        // Hidden when there is no other mode to switch to.
        mDataBinding.ivFlash.setVisibility(mFlashes.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public static void onBackClick(GalriLiaTakePicActivity activity, View view) {
        activity.finish();
    }

    public static void onFlashClick(GalriLiaTakePicActivity activity, View view) {
        if (activity.mFlashes.isEmpty()) {
            return;
        }
        // Cycles through the sorted modes. Example: with 3 modes, index 2 wraps to 0.
        activity.mFlashIndex = (activity.mFlashIndex + 1) % activity.mFlashes.size();
        Flash flash = activity.mFlashes.get(activity.mFlashIndex);
        activity.mDataBinding.cameraView.setFlash(flash);
        // The selected state marks any mode other than OFF.
        view.setSelected(flash != Flash.OFF);
    }

    public static void onAlbumClick(GalriLiaTakePicActivity activity, View view) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQ_ALBUM);
    }

    public static void onShutterClick(GalriLiaTakePicActivity activity, View view) {
        // Ignores taps while a picture is still being taken.
        if (!activity.mDataBinding.cameraView.isTakingPicture()) {
            activity.mDataBinding.cameraView.takePictureSnapshot();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        // Only an accepted album result with a uri starts loading, so cancelled picks are ignored.
        if (requestCode == REQ_ALBUM && resultCode == RESULT_OK && uri != null) {
            RxUtil.create(new CropImageLoader(new TakePicActivityHolder(this), uri.toString()));
        }
    }
}
