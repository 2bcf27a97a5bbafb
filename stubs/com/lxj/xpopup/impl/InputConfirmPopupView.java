// Stand-in for the XPopup library (not served): the input dialog's posted task (shows the soft keyboard).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputConfirmPopupView {
    public EditText editText;

    public static void a(InputConfirmPopupView view) {
        if (view.editText == null) return;
        view.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
