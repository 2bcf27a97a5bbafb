/*
 * Shared base for the third-login templates that decides which follow-up pages to open. It reads
 * the template type from UserSysEventProxy, converts it with UsuTemplateType.getTemplateType, and
 * asks UsuPageJumper for the matching phone-login fragment. The bind-phone page is a new
 * BindPhoneFragment whatever the type.
 */
package com.valtaza.usersysui.lib.login;

import androidx.databinding.ViewDataBinding;

import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.BaseThirdLoginFragment;
import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import stark.common.basic.event.usersys.UserSysEventProxy;

public abstract class ThirdLoginFragmentCommon<DB extends ViewDataBinding> extends BaseThirdLoginFragment<DB> {
    
    @Override
    public BasePhoneLoginFragment getPhoneLoginFragment() {
        // The type is read afresh on each call, so a changed template setting takes effect the
        // next time a page is requested.
        UsuTemplateType type = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        return UsuPageJumper.getPhoneLoginFragment(type);
    }
    
    @Override
    public BaseBindPhoneFragment getBindPhoneFragment() {
        UsuTemplateType type = UsuTemplateType.getTemplateType(UserSysEventProxy.getInstance().getUsuTemplateType());
        // Every template uses the same bind-phone page.
        switch (type) {
            default:
                return new BindPhoneFragment();
        }
    }
}
