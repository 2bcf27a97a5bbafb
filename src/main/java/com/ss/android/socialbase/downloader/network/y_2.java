package com.ss.android.socialbase.downloader.network;

import java.net.InetAddress;
import java.util.List;

/**
 * 自定义Dns解析器接口
 */
public interface y_2 {
    /**
     * 根据域名返回IP地址列表
     * @param hostname 域名
     * @return IP地址列表
     */
    List<InetAddress> xj(String hostname);
}
