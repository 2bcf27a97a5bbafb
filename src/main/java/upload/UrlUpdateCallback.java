/*
 * Wraps an upload callback, passing failures and progress straight to it when it is not null. A
 * successful upload turns the object key into a URL and sets it as head_url on the user from
 * getUser().copy(). It then sends that update, and UploadResultCallback handles the result.
 */
package upload;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.user.bean.User;

public final class UrlUpdateCallback extends ObaCallback {

    public final ObaCallback callback;

    public final UserOssClient client;

    public UrlUpdateCallback(UserOssClient client, ObaCallback callback) {
        super();
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onFail() {
        if (callback != null) callback.onFail();
    }

    @Override
    public final void onProgress(int progress) {
        if (callback != null) callback.onProgress(progress);
    }

    @Override
    public final void onSuccess(String objKey) {
        var headUrl = UserOssClient.getCreator(client).getUrl(objKey);
        var user = UserOssClient.getUserApi(client).getUser().copy();
        var localUrl = user.head_url;
        user.head_url = headUrl;
        // The old URL is passed along so its object can be deleted once the update succeeds.
        UserOssClient.getUserApi(client).updateUserInfo(null, user,
                new UploadResultCallback(this, objKey, localUrl, callback, 0));
    }
}
