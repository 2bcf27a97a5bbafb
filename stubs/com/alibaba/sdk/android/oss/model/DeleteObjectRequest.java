// Stand-in for the Aliyun OSS Android SDK (not served): objects are kept as files on the device.
package com.alibaba.sdk.android.oss.model;

public class DeleteObjectRequest extends ObjectRequest {
    public DeleteObjectRequest(String bucketName, String objectKey) {
        super(bucketName, objectKey);
    }
}
