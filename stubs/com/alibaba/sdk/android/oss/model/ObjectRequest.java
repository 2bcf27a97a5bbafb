// Stand-in for the Aliyun OSS Android SDK (not served): objects are kept as files on the device.
package com.alibaba.sdk.android.oss.model;

public class ObjectRequest {
    final String bucketName;
    final String objectKey;

    ObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
