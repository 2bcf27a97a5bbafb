// Stand-in for the Aliyun OSS Android SDK (not served): objects are kept as files on the device.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
