/*
 * Shows the static mImgBitmap in a zoom view that is fitted to the screen with scaling turned off,
 * and saves it when the save button is tapped. The bitmap must be set before this activity opens,
 * or nothing is displayed. Saving shows a progress dialog and hands the work to CropResultCallback
 * through RxUtil.create.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import app.dispatch.DispatchRunnable;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureCutBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import stark.common.basic.utils.RxUtil;

import app.click.ActivityClickListener;

public class PictureCutActivity extends BaseAc<ActivityPictureCutBinding> {

    /**
     * Input image set by the caller before launch; initData does nothing when it is null.
     */
    public static Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_cut;
    }

    @Override
    public void initView() {
        mDataBinding.ivPictureCutBack.setOnClickListener(new ActivityClickListener(this, 6));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(new FreeTimesClickListener(this));
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.save_hint));
        RxUtil.create(new CropResultCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            saveImg();
        }
    }

    @Override
    public void initData() {
        if (mImgBitmap == null) return;
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // DispatchRunnable runs later on the UI thread, after this setup of the image view has
        // been queued.
        mDataBinding.imageViewTouch.post(new DispatchRunnable(this, 11));
    }
}
