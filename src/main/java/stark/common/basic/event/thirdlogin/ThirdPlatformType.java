/*
 * Third-party login platforms a login proxy can be asked for; only WECHAT exists.
 */
package stark.common.basic.event.thirdlogin;

public enum ThirdPlatformType {
    WECHAT
}
