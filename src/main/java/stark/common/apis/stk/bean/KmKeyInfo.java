package stark.common.apis.stk.bean;

import androidx.annotation.Keep;

/** Key of an outside API from the key server: app id / api key and its secret. */
@Keep
public class KmKeyInfo {
    public String key;
    public String secret;
}
