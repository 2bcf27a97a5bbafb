/*
 * Camera screen that asks for the camera permission when its data loads and, once it is granted,
 * sets up a CameraView in picture mode tied to the activity lifecycle. afterPermissionGranted is
 * the way in for the permission callback. The picture size must have the screen's exact width and
 * an area no larger than the screen's. A CameraEventListener receives the shots. Taps switch the
 * torch, open the picture picker or take a snapshot, and fast repeat taps are ignored.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import app.galrilia.ui.CameraEventListener;
import app.galrilia.ui.WidthSizeFilter;
import app.click.ActivityClickListener;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTranShootBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 拍照
 */
public class TranShootActivity extends BaseAc<ActivityTranShootBinding> {

    /**
     * Torch state: false maps to Flash.OFF and true to Flash.TORCH, and each tap on the flash
     * button flips it.
     */
    private boolean isFlash = false;

    //供尺寸筛选器调用
    public static boolean checkWidth(int width, Size size) {
        return matchesWidth(width, size);
    }

    private void getPermission() {
        //动态获取拍照权限，需要先给用户一个权限提示，然后动态获取权限
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.privacy_camera_tips))//给用户的一个弹出框提示信息，点击确定再弹出app权限弹出框
            .callback(new TranShootPermissionCallback(this))//授权结果回调
            .request();//权限请求
    }

    //供权限回调调用
    public static void afterPermissionGranted(TranShootActivity activity) {
        activity.initCameraView();
    }

    private void initCameraView() {
        //设置拍照模式
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        //设置生命周期
        mDataBinding.cameraView.setLifecycleOwner(this);
        //获取屏幕的宽高
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        //主要对大图进行处理
        // 设置最大区域面积,以下两个方法用于对大图进行处理
        SizeSelector large = SizeSelectors.maxArea(width * height);
        //这个选择器去选择一个尺寸，匹配给定的标准
        SizeSelector small = SizeSelectors.withFilter(new WidthSizeFilter(width, 2));
        //SizeSelectors.and根据之前存储的想选择的区域对大小进行筛选，之后可以拍出和预于想预览的差不多大小相同的图片
        SizeSelector result = SizeSelectors.and(large, small);
        // Only the captured picture size is limited here; the preview size is left to the view.
        mDataBinding.cameraView.setPictureSize(result);
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    private static boolean matchesWidth(int width, Size size) {
        // Only the width has to match exactly. For width 1080, both 1080x1920 and 1080x1440 pass.
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tran_shoot;
    }

    @Override
    public void initView() {
        // Back goes to a shared ActivityClickListener with code 18; the other three buttons reach
        // onClickCallback.
        mDataBinding.ivShootBack.setOnClickListener(new ActivityClickListener(this, 18));
        mDataBinding.ivShootGallery.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivShootFlash.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A tap that comes too soon after the last one is dropped for every button below.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            //开启与关闭闪光灯
            case R.id.ivShootFlash:
                isFlash = !isFlash;
                mDataBinding.ivShootFlash.setImageResource(isFlash ? R.drawable.yunxingxiao : R.drawable.yunxing);
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            //选择图片
            case R.id.ivShootGallery:
                startActivity(SelPictureActivity.class);
                break;
            //拍照
            case R.id.ivShoot:
                // A new capture request is ignored while a picture is still being taken.
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                // A snapshot is taken from the preview stream, and the picture is delivered to the
                // listener added in initCameraView.
                mDataBinding.cameraView.takePictureSnapshot();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        //动态获取拍照权限
        getPermission();


    }
}
