/*
 * Forwards a click to VipCenterFragment3's static handlers, passing the fragment and the clicked
 * view. Kind 0 goes to dispatchPayClick, and every other kind goes to dispatchPayClickAlt.
 */
package com.valtaza.usersysui.lib.vip;

import android.view.View;

/** The two pay buttons of VIP center 3: kind 0 and 1. */
public class PayClickListener implements View.OnClickListener {

    private final VipCenterFragment3 fragment;
    private final int kind;

    public PayClickListener(VipCenterFragment3 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            VipCenterFragment3.dispatchPayClick(fragment, v);
        } else {
            VipCenterFragment3.dispatchPayClickAlt(fragment, v);
        }
    }
}
