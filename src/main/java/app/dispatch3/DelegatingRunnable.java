package app.dispatch3;

import app.callback.ActivityCallback;
import app.camera.CameraListenerHolder;
import app.util.RomDetector;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.lifecycle.ProcessLifecycleOwner;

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

public final class DelegatingRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DelegatingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The flag is ignored. Kind 20 always lands in the default branch, so target runs through
     * PostedTask.execute.
     */
    public DelegatingRunnable(PostedTask target, boolean flag) {
        this.kind = 20;
        this.target = target;
    }



    /**
     * Runs one fixed action chosen by kind. The target must be the type that case casts to, or the
     * cast throws ClassCastException. Any kind outside 0 to 19 goes to the default PostedTask
     * branch.
     */
    @Override
    public final void run() {
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseLoadMoreModule.a((BaseLoadMoreModule) target);
                break;
            case 1:
                int mode = MosaicPaintView.mode;
                MosaicPaintView mosaicPaintView = (MosaicPaintView) target;
                mosaicPaintView.canvas.setBitmap(mosaicPaintView.layerBitmap);
                mosaicPaintView.canvas.drawARGB(0, 0, 0, 0);
                // The source bitmap is drawn only if it exists and is not recycled, because
                // drawing a recycled Bitmap throws.
                Bitmap bitmap = mosaicPaintView.sourceBitmap;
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
                DeferrableSurfaces.d((ActivityCallback) target);
                break;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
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
                ((MainThreadDisposable) target).onDispose();
                break;
            default:
                ((PostedTask) target).execute();
                break;
        }
    }

    /**
     * Converts the play position to a whole percentage. A zero duration is divided as 1 so it
     * cannot throw. Example: 30000 of 120000 gives 25.
     */
    private static void setProgressAndTime(ScriptLibraryCallback holder) {
        VideoView video = holder.video;

        long currentPositionWhenPlaying = video.getCurrentPositionWhenPlaying();
        long duration = video.getDuration();

        int position = (int) (currentPositionWhenPlaying * 100 / (duration == 0 ? 1 : duration));

        JzvdStd jz = (JzvdStd) video;

        jz.I = currentPositionWhenPlaying;

        // This block runs only while x is false.
        if (!jz.x) {
            int seekPosition = jz.f_3;
            // While f_3 is not -1 and is above the percentage, only d0 is updated and the method
            // returns before the labels change. Once the percentage reaches f_3, f_3 is reset to
            // -1.
            if (seekPosition != -1) {
                if (seekPosition > position) {
                    jz.d0.setProgress(position);
                    return;
                }
                else
                    jz.f_3 = -1;
            }
            else
                jz.i.setProgress(position);
        }

        // At position 0, k keeps its previous text.
        if (currentPositionWhenPlaying != 0) {
            jz.k.setText(RomDetector.formatTime(currentPositionWhenPlaying));
        }

        jz.l.setText(RomDetector.formatTime(duration));
        jz.d0.setProgress(position);
    }

    /**
     * Sets o, n and h to 4, which is View.INVISIBLE. d0 is made visible again unless b equals 2.
     */
    private static void hideAllWidget(JzvdStd jz) {
        int i = JzvdStd.I0;

        jz.o.setVisibility(4);
        jz.n.setVisibility(4);
        jz.h.setVisibility(4);

        if (jz.b != 2)
            jz.d0.setVisibility(View.VISIBLE);
    }
}
