/*
 * Turns an STS answer into an object storage client. It then uses the answer's bucket for uploads
 * and deletes, and its domain to map between object keys and URLs.
 */
package com.valtaza.usersys.lib.oss;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.valtaza.usersys.lib.oss.bean.StsInfo;

import app.callback.CallbackDispatcher;
import app.device.DeviceInfoHolder;
import app.dispatch.AccountDeletionHolder;

/**
 * Object storage client made from the STS answer of the app server.
 */
public class ObaCreator {

    private StsInfo mSts;
    private OSSClient mOss;

    /**
     * Replaces both the credentials and the client; isReady is true from the first call on.
     */
    public static void updateSts(ObaCreator creator, StsInfo sts) {
        creator.mSts = sts;
        creator.mOss = new OSSClient(Utils.getApp(), sts.endpoint,
                new OSSStsTokenCredentialProvider(sts.access_key_id, sts.access_key_secret, sts.security_token));
    }

    public boolean isReady() {
        return mOss != null;
    }

    /**
     * Needs updateSts to have run first, because mSts and mOss are null until then.
     */
    public void put(String objKey, byte[] data, ObaCallback callback) {
        PutObjectRequest request = new PutObjectRequest(mSts.bucket, objKey, data);
        request.setProgressCallback(new AccountDeletionHolder(callback, 12));
        mOss.asyncPutObject(request, new CallbackDispatcher(callback, 0));
    }

    public void delete(String objKey, ObaCallback callback) {
        mOss.asyncDeleteObject(new DeleteObjectRequest(mSts.bucket, objKey), new DeviceInfoHolder(callback, 0));
    }

    /**
     * Joins domain and key with a slash: domain d and key a/b.png give d/a/b.png.
     */
    public String getUrl(String objKey) {
        return mSts.domain + "/" + objKey;
    }

    /**
     * Reverses getUrl: d/a/b.png gives a/b.png, and a URL outside the domain comes back unchanged.
     */
    public String getObjKeyFromUrl(String url) {
        String prefix = mSts.domain + "/";
        return url.startsWith(prefix) ? url.substring(prefix.length()) : url;
    }
}
