package stark.common.basic.minor;

import android.view.View;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.SPUtil;

/**
 * The minor (under-age) protection mode, kept in the preferences.
 */
public class StkMinorProtector {

    private static final String KEY_MINOR_MODE = "key_minor_mode";

    public static void applyState(StkMinorProtector protector, boolean on) {
        SPUtil.putBoolean(Utils.getApp(), KEY_MINOR_MODE, on);
    }

    /**
     * The mode switch: toggles the mode and shows it as the view's selected state.
     */
    public static void handleClick(StkMinorProtector protector, View view) {
        boolean on = !SPUtil.getBoolean(Utils.getApp(), KEY_MINOR_MODE, false);
        applyState(protector, on);
        view.setSelected(on);
    }
}
