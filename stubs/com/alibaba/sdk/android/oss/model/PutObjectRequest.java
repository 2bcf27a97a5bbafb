// Stand-in for the Aliyun OSS Android SDK (not served): objects are kept as files on the device.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class PutObjectRequest extends ObjectRequest {
    final byte[] data;
    OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, byte[] data) {
        super(bucketName, objectKey);
        this.data = data;
    }

    public byte[] getUploadData() {
        return data;
    }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
