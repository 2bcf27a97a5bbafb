/*
 * Queries media through TranslateApi.queryMedia with the argument 1 and shows the first returned
 * item in the take-picture screen's album thumbnail via Glide. doBackground emits the query result
 * and accept consumes it. A null or empty list leaves the thumbnail unchanged.
 */
package app.galrilia.ui;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valtaza.galrilia.GalriLiaTakePicActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.callback.TranslateApi;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectedImageCallback implements RxUtil.Callback {
    public final GalriLiaTakePicActivity acticity;

    public SelectedImageCallback(GalriLiaTakePicActivity activity) {
        this.acticity = activity;
    }

    @Override
    public void accept(Object retList) {
        List selectedMediaList = (List) retList;
        // Only the item at index 0 is used; any other entries are ignored.
        if (selectedMediaList != null && selectedMediaList.size() != 0) {
            String uriStr = ((SelectMediaEntity) selectedMediaList.get(0)).getUri();
            GalriLiaTakePicActivity activity = this.acticity;
            RequestManager requestManager = Glide.with(activity);


            requestManager.load(Uri.parse(uriStr)).into(activity.mDataBinding.albumImageView);

        }

    }


    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The List emitted here is what accept receives as retList.
        emitter.onNext(TranslateApi.queryMedia(this.acticity, 1));
    }


}
