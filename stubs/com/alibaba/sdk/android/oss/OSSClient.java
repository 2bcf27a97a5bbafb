// Stand-in for the Aliyun OSS Android SDK (not served): objects are kept as files on the device.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OSSClient {
    private final File mDir;

    /**
     * Endpoint and credentials are ignored; objects are stored as files at oss/bucket/key in the
     * app's files directory.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        mDir = new File(context.getFilesDir(), "oss");
    }

    private File file(ObjectRequest request) {
        return new File(mDir, request.getBucketName() + "/" + request.getObjectKey());
    }

    /**
     * Runs synchronously and calls back on the caller's thread, unlike the SDK, which uploads in
     * the background.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        File file = file(request);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(request.getUploadData());
        } catch (IOException e) {
            callback.onFailure(request, new ClientException(e), null);
            return;
        }
        if (request.getProgressCallback() != null) {
            int size = request.getUploadData().length;
            request.getProgressCallback().onProgress(request, size, size);
        }
        callback.onSuccess(request, new PutObjectResult());
    }

    public void asyncDeleteObject(DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        file(request).delete();
        callback.onSuccess(request, new DeleteObjectResult());
    }
}
