package app.dialog;

import android.view.View;

public interface DeviceCallbackB {

    /**
     * Right button onClick.
     */
    void onRightClick(View charSequence);

    /**
     * Center button onClick.
     */
    void onTitleClick(View charSequence);

    /**
     * Left button onClick.
     */
    void onLeftClick(View charSequence);

}
