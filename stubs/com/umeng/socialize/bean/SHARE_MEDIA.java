// Stand-in for the Umeng sign-in SDK (not served): WeChat sign-in is not available here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
