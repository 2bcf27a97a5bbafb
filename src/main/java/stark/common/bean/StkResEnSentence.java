package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** One English sentence of a resource with its Chinese translation. */
@Keep
public class StkResEnSentence extends BaseBean {
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }
}
