package stark.common.other.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** A translation: the source text and its translation. */
@Keep
public class TranslateRet extends BaseBean {
    public String src;
    public String result;

    public TranslateRet(String src, String result) {
        this.src = src;
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
