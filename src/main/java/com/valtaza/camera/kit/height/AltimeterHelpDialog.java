package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

/**
 * How to measure a height; shown once the screen is ready.
 */
public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    public static void runPostedTask(AltimeterHelpDialog dialog) {
        dialog.show();
    }
}
