// Stand-in for the XPopup library (not served): its posted task runs the given work.
package com.lxj.xpopup.util;

public class XPopupUtils {
    public static void a(Runnable task) {
        task.run();
    }
}
