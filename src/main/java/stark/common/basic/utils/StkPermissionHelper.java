/*
 * Asks for a set of runtime permissions through a fluent builder. permission() lists them,
 * reqPermissionDesc and callback set an optional explanation and result handler, and request()
 * starts the flow. request() answers at once when every permission is already held, or when the
 * top activity is not a FragmentActivity. Otherwise it may first show the explanation dialog, then
 * adds a headless RequestFragment that asks the system and reads this helper's list and callback.
 * The builder calls must therefore come before request().
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests permissions for the top activity: a granted set calls back at once; otherwise the
 * description (if any) is shown first, and OK there starts the system request.
 */
public class StkPermissionHelper {

    /** Read access to the shared images and videos, mapped to the platform's permissions. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /**
     * Holds platform permission names after the ACCESS_IMAGE_VIDEO alias is expanded. isGranted
     * and the system request both read this list.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;
    /**
     * Set by request() before requestBySystem, which needs it to reach the fragment manager.
     */
    private FragmentActivity mActivity;
    private AlertDialog mDescDialog;

    private StkPermissionHelper(String... permissions) {
        for (String permission : permissions) {
            // On API 33 and later the alias becomes READ_MEDIA_IMAGES plus READ_MEDIA_VIDEO; below
            // that it becomes READ_EXTERNAL_STORAGE. Other names pass through unchanged, and
            // duplicates are kept.
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                mPermissions.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        // The top activity comes from ActivityUtils, not from the caller. If there is none,
        // isGranted returns false and the instanceof check below reports a denial.
        Activity activity = ActivityUtils.getTopActivity();
        // With an activity present, an empty permission list counts as granted, because the loop
        // in isGranted has nothing to fail.
        if (isGranted(activity)) {
            if (mCallback != null) mCallback.onGranted();
            return;
        }
        // RequestFragment needs a FragmentActivity to host it, so any other activity is reported
        // as denied without asking.
        if (!(activity instanceof FragmentActivity)) {
            if (mCallback != null) mCallback.onDenied();
            return;
        }
        mActivity = (FragmentActivity) activity;
        if (TextUtils.isEmpty(mDesc)) {
            requestBySystem();
            return;
        }
        // OK gets a null listener here and its real one after show(), because getButton returns
        // the button only once the dialog is shown. That replacement also skips the dialog's own
        // auto-dismiss, so handleClick dismisses explicitly. setCancelable(false) stops back
        // presses and outside touches from closing the dialog without a callback.
        mDescDialog = new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (mCallback != null) mCallback.onDenied();
                })
                .setCancelable(false)
                .show();
        mDescDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> handleClick(this, v));
    }

    /**
     * OK in the description dialog: closes it and starts the system request.
     */
    public static void handleClick(StkPermissionHelper helper, View view) {
        // Requires a helper whose description dialog has been shown; mDescDialog is null
        // otherwise.
        helper.mDescDialog.dismiss();
        helper.requestBySystem();
    }

    private boolean isGranted(Activity activity) {
        if (activity == null) {
            return false;
        }
        for (String permission : mPermissions) {
            // One missing permission is enough to return false. A partial grant still sends the
            // whole list to the system request.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestBySystem() {
        RequestFragment fragment = new RequestFragment();
        fragment.mHelper = this;
        // The fragment is added with no view and no tag. commitAllowingStateLoss lets this run
        // even after the activity has saved its state, where commit would throw.
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /**
     * onGranted must be implemented. onDenied does nothing by default, so callers may ignore
     * denials.
     */
    public abstract static class ACallback {

        public abstract void onGranted();

        public void onDenied() {
        }
    }

    /**
     * Headless fragment that asks the system and reports the answer.
     */
    public static class RequestFragment extends Fragment {

        /**
         * Assigned directly before the fragment is added and never saved. A fragment the system
         * recreates therefore has it null.
         */
        private StkPermissionHelper mHelper;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without a helper there is nothing to request or report, so the fragment removes
            // itself.
            if (mHelper == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request code is fixed at 1, because this fragment receives only its own results.
            requestPermissions(mHelper.mPermissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself first, so it is gone whatever the outcome.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty grantResults, which the system gives when the request is interrupted,
            // counts as denied. Otherwise every entry must be granted: for example, [GRANTED,
            // DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ACallback callback = mHelper.mCallback;
            if (callback == null) {
                return;
            }
            if (granted) callback.onGranted();
            else callback.onDenied();
        }
    }
}
