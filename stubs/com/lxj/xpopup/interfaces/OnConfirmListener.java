// Stand-in for the XPopup library (not served): a dialog's confirm callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
