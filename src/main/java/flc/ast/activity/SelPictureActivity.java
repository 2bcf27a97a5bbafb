/*
 * Lists gallery images in a three-column grid once image access is granted, and lets the user mark
 * one of them. Item clicks keep at most one checked entry, tracked by selPosition. Confirm decodes
 * the marked image at screen size and hands the bitmap to the crop screen through its static
 * field. It then starts that screen and closes this one.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.click.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks a picture of the gallery; the chosen one goes on to the crop screen like a photo.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    private SelPictureAdapter pictureAdapter;
    /**
     * Adapter index of the checked item; -1 means none, and confirm treats that as nothing chosen.
     */
    private int selPosition = -1;

    /**
     * Static access to the private adapter for classes outside this activity.
     */
    public static SelPictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        // Starts the picture load through RxUtil, with SelPictureLoadCallback holding this
        // activity.
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 12));
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvSelPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Requests image and video access with an explanation string; SelPicturePermissionCallback
        // receives the outcome.
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO)
                .reqPermissionDesc(getString(R.string.permission_picture))
                .callback(new SelPicturePermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous pick first so at most one item is checked; picking 2 then 5
        // redraws row 2 unchecked and row 5 checked, and picking the same row twice leaves it
        // checked.
        if (selPosition != -1) {
            pictureAdapter.getItem(selPosition).setChecked(false);
            pictureAdapter.notifyItemChanged(selPosition);
        }
        selPosition = position;
        pictureAdapter.getItem(position).setChecked(true);
        pictureAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm view's id goes on; any other click ends here.
        if (v.getId() != R.id.tvSelPictureConfirm) return;
        if (selPosition == -1) {
            ToastUtils.showShort(R.string.sel_picture_hint);
            return;
        }
        SelectMediaEntity entity = pictureAdapter.getItem(selPosition);
        // Decodes the file scaled to the screen's width and height; a null result means the decode
        // failed, so the user gets a toast and stays on this screen.
        PictureCutActivity.mImgBitmap = ImageUtils.getBitmap(entity.getPath(), DensityUtil.getWith(mContext), DensityUtil.getHeight(mContext));
        if (PictureCutActivity.mImgBitmap == null) {
            ToastUtils.showShort(R.string.sel_picture_fail);
            return;
        }
        startActivity(PictureCutActivity.class);
        // Finishing here means that backing out of the crop screen does not return to this picker.
        finish();
    }
}
