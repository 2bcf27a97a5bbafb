package stark.common.other.bean.baidu;

import androidx.annotation.Keep;

/** Baidu AI OAuth token response. */
@Keep
public class BdAiTokenRet {
    public String access_token;
    public long expires_in;
    public String error_description;
}
