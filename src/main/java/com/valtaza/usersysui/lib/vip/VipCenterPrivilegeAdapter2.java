/*
 * A list of privilege strings drawn by a MultiTypeProvider given this adapter and 4; res holds
 * only four icons for the rows to pick from.
 */
package com.valtaza.usersysui.lib.vip;

import com.valtaza.usersysui.lib.R;

import app.provider.MultiTypeProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VipCenterPrivilegeAdapter2 extends StkProviderMultiAdapter<String> {

    /** Icon of the privilege at each position. */
    public final int[] res = {R.drawable.ic_usu_privilege_1, R.drawable.ic_usu_privilege_2,
            R.drawable.ic_usu_privilege_3, R.drawable.ic_usu_privilege_4};

    public VipCenterPrivilegeAdapter2() {
        addItemProvider(new MultiTypeProvider(this, 4));
    }
}
