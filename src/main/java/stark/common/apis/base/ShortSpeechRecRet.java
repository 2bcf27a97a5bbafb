package stark.common.apis.base;

import androidx.annotation.Keep;

import java.util.List;

/** Short speech recognition result: the recognised text pieces. */
@Keep
public class ShortSpeechRecRet {
    public List<String> result;
}
