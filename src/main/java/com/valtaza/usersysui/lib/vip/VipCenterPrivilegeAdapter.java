/*
 * A list of privilege strings, all drawn by one CommonItemProvider built with 5.
 */
package com.valtaza.usersysui.lib.vip;

import app.provider.CommonItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VipCenterPrivilegeAdapter extends StkProviderMultiAdapter<String> {

    public VipCenterPrivilegeAdapter() {
        addItemProvider(new CommonItemProvider(5));
    }
}
