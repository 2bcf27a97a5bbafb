/*
 * Holds one translated text, set once in the constructor and read through getResult.
 */
package stark.common.other.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** A translation result. */
@Keep
public class TranslateRet extends BaseBean {
    private final String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
