/*
 * Loads media of type 1 with MediaLoader.loadMedia in doBackground and emits the list, which
 * accept then hands to the picture adapter.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import loader.MediaLoader;

public final class SelPictureLoadCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        List mediaList = (List) o;
        // A non-empty list is shown in the picture grid; an empty one hides the grid and leaves
        // the adapter's previous list in place.
        if (mediaList.size() > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(mediaList);
            activity.mDataBinding.rvSelPicture.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.rvSelPicture.setVisibility(View.GONE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadMedia(activity.mContext, 1));
    }
}
