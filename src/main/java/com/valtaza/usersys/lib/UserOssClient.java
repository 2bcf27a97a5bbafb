/*
 * Hands out the storage client, first fetching STS credentials from the app server when no client
 * exists yet. The fetch runs on a worker thread that waits on a latch, and the caller is answered
 * on the main thread.
 */
package com.valtaza.usersys.lib;

import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.usersys.lib.oss.ObaCreator;

import java.util.concurrent.CountDownLatch;

import app.dispatch2.CallbackDispatcher;
import oss.StsHolder;

public class UserOssClient extends StsHolder {

    private final UserApi mUserApi = UserModule.userApi();

    public UserOssClient() {
        creator = new ObaCreator();
    }

    public static ObaCreator getCreator(UserOssClient client) {
        return client.creator;
    }

    public static UserApi getUserApi(UserOssClient client) {
        return client.mUserApi;
    }

    /** Gets the STS first when there is no storage client yet; the callback runs on the main thread. */
    public void getAccessor(AccessorCallback callback) {
        // Runs on its own thread because it blocks on the latch, which is handed to the dispatcher
        // of the STS request.
        new Thread(() -> {
            if (!creator.isReady()) {
                CountDownLatch latch = new CountDownLatch(1);
                mUserApi.getSts(null, new CallbackDispatcher(0, this, latch));
                try {
                    // An interrupt ends the wait early, and the check below still runs.
                    latch.await();
                } catch (InterruptedException ignored) {
                }
            }
            // Checked again after the wait: if the creator is still not ready, the callback is not
            // called at all.
            if (creator.isReady()) {
                ThreadUtils.runOnUiThread(() -> callback.onAccessor(creator));
            }
        }).start();
    }

    public interface AccessorCallback {
        void onAccessor(ObaCreator creator);
    }
}
