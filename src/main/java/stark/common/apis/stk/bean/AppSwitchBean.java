package stark.common.apis.stk.bean;

import androidx.annotation.Keep;

/** An app switch from the app server: 0 off, 1 on. */
@Keep
public class AppSwitchBean {
    public int value;
}
