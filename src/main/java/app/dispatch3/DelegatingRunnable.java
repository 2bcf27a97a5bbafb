/*
 * Runs one deferred action on a stored target, picked by an integer kind, and casts the target to
 * the type that branch needs. The creator must therefore pair kind and target, or run throws
 * ClassCastException. Branches trigger load-more loading, redraw a mosaic layer, cancel futures,
 * dispose subscriptions, report a camera write failure, forward to static helpers, and refresh or
 * hide parts of a video player. The PostedTask constructor fixes kind to 20, which no case
 * matches, so run executes that task through the default branch.
 */
package app.dispatch3;

import app.camera.CameraListenerHolder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hjq.permissions.core.PermissionChannelImpl;
import com.hjq.permissions.core.PermissionChannelImplByRequestPermissions;
import com.hjq.permissions.core.PermissionChannelImplByStartActivity;
import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.galrilia.GalriLiaCropActivity;
import com.valtaza.galrilia.GalriLiaRetFragment;

import app.video.ScriptLibraryCallback;
import app.video.VideoView;

import flc.ast.PostedTask;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;

public final class DelegatingRunnable implements Runnable {

    /**
     * Read once per run and cast according to kind; nothing here checks that its type matches.
     */
    public final Object target;
    public final int kind;

    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The boolean does not affect the result: kind is always 20, and any kind without a case runs
     * the default branch, which calls execute on the PostedTask.
     */
    public DelegatingRunnable(PostedTask target, boolean flag) {
        this.kind = 20;
        this.target = target;
    }



    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((BaseLoadMoreModule) target).loadMoreToLoading();
                break;
            case 1:
                int mode = MosaicPaintView.mode;
                MosaicPaintView mosaicPaintView = (MosaicPaintView) target;
                // The shared canvas is pointed at the layer bitmap before anything is drawn.
                // Without this step, the drawing calls would land on whatever bitmap the canvas
                // held before.
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.layerBitmap);
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                Bitmap bitmap = mosaicPaintView.sourceBitmap;
                // Drawing a recycled bitmap throws on Android, so both null and recycled sources
                // are skipped, and only the earlier canvas calls take effect.
                if (bitmap != null && !bitmap.isRecycled()) {
                    mosaicPaintView.canvas.drawBitmap(mosaicPaintView.sourceBitmap, 0.0f, 0.0f, null);
                    break;
                }
                break;
            case 2:
                GalriLiaCropActivity.runPostedTask((GalriLiaCropActivity) target);
                break;
            case 3:
                GalriLiaRetFragment.runPostedTask((GalriLiaRetFragment) target);
                break;
            case 4:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                break;
            case 5:
                ((Future<?>) target).cancel(true);
                break;
            case 6:
                ((ProcessLifecycleOwner) target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) target).dispatchStopIfNeeded$lifecycle_process_release();
                break;
            case 7:
                ((PermissionChannelImpl) target).handlerPermissionCallback();
                break;
            case 8:
                ((PermissionChannelImplByRequestPermissions) target).handlerPermissionCallback();
                break;
            case 9:
                PermissionChannelImplByStartActivity.a((PermissionChannelImplByStartActivity) target);
                break;
            case 10:
                PermissionRequestMainLogic.b((PermissionRequestMainLogic) target);
                break;
            case 11:
                PermissionRequestMainLogic.a((Activity) target);
                break;
            case 12:
                InputConfirmPopupView.a((InputConfirmPopupView) target);
                break;
            case 13:
                XPopupUtils.a((Runnable) target);
                break;
            case 14:
                AltimeterHelpDialog.runPostedTask((AltimeterHelpDialog) target);
                break;
            case 15:
                setProgressAndTime((ScriptLibraryCallback) target);
                break;
            case 16:
                hideAllWidget((JzvdStd) target);
                break;
            case 17:
                ((CameraListenerHolder) target).onResult(false, "Write file failure", null);
                break;
            case 18:
                ((Disposable) target).dispose();
                break;
            case 19:
                ((MainThreadDisposable) target).dispose();
                break;
            default:
                ((PostedTask) target).execute();
                break;
        }
    }

    /**
     * Refreshes the video's progress bars and time labels from the current play position, as a
     * percentage of duration. While the user drags the bar, the main progress bar is left alone,
     * but the labels and the bottom bar still update.
     */
    private static void setProgressAndTime(ScriptLibraryCallback holder) {
        VideoView video = holder.video;

        long currentPositionWhenPlaying = video.getCurrentPositionWhenPlaying();
        long duration = video.getDuration();

        // The position is multiplied by 100 in long arithmetic, and a zero duration becomes 1 so
        // the division cannot fail. Example: 30000 of 120000 ms gives 25; position 500 with
        // duration 0 gives 50000.
        int position = (int) (currentPositionWhenPlaying * 100 / (duration == 0 ? 1 : duration));

        // The same object is then used through its JzvdStd fields, so the VideoView must also be a
        // JzvdStd.
        JzvdStd jz = (JzvdStd) video;

        video.setCurrentPosition(currentPositionWhenPlaying);

        // This block runs only while the progress bar is not being dragged.
        if (!video.isTouchingProgressBar()) {
            int seekPosition = jz.seekToManulPosition;
            // While seekToManulPosition is not -1 and is above the percentage, only bottomProgressBar
            // is updated and the method returns before the labels change. Once the percentage
            // reaches it, it is reset to -1.
            if (seekPosition != -1) {
                // Example: with a seek target of 60 and a position of 40, only the bottom bar
                // moves to 40 and the labels keep their old text. At position 60 the target resets
                // to -1, but progressBar itself is not set on that call; it updates on the next
                // call.
                if (seekPosition > position) {
                    jz.bottomProgressBar.setProgress(position);
                    return;
                }
                else
                    jz.seekToManulPosition = -1;
            }
            else
                jz.progressBar.setProgress(position);
        }

        // At position 0, currentTimeTextView keeps its previous text.
        if (currentPositionWhenPlaying != 0) {
            jz.currentTimeTextView.setText(JZUtils.stringForTime(currentPositionWhenPlaying));
        }

        // The total time is written and the bottom bar set on every call that gets this far,
        // including calls made while the bar is being dragged.
        jz.totalTimeTextView.setText(JZUtils.stringForTime(duration));
        jz.bottomProgressBar.setProgress(position);
    }

    /**
     * Hides the bottom bar, top bar and start button. bottomProgressBar is made visible again unless
     * the screen is SCREEN_TINY.
     */
    private static void hideAllWidget(JzvdStd jz) {
        int i = JzvdStd.LAST_GET_BATTERYLEVEL_PERCENT;

        jz.bottomContainer.setVisibility(View.INVISIBLE);
        jz.topContainer.setVisibility(View.INVISIBLE);
        jz.startButton.setVisibility(View.INVISIBLE);

        if (jz.screen != JzvdStd.SCREEN_TINY)
            jz.bottomProgressBar.setVisibility(View.VISIBLE);
    }
}
