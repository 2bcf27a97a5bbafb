// Stand-in for the XPopup library (not served): a dialog's cancel callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
