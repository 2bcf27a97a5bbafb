package stark.common.apis.baidu.bean;

import androidx.annotation.Keep;

import java.util.List;

/** Baidu short speech recognition response. */
@Keep
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
