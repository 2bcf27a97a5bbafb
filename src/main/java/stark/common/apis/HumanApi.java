/*
 * Forwards a body segmentation outcome unchanged to the callback, and does nothing when the
 * callback is null.
 */
package stark.common.apis;

import identify.IdentifyCallback;
import stark.common.apis.base.HmSegRet;

/** Human body APIs. */
public class HumanApi {

    public static void handleSegResult(HumanApi api, boolean isSuccess, String msg, HmSegRet ret, IdentifyCallback callback) {
        if (callback != null) {
            callback.onResult(isSuccess, msg, ret);
        }
    }
}
