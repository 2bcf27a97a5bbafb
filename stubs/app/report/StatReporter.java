// Stand-in for the Alipay SDK (not served): sends a statistics subscription (mode 3 or 4 packet).
package app.report;

import android.content.Context;

public class StatReporter {
    public final int mode;

    public StatReporter(int mode) {
        this.mode = mode;
    }

    /** There is no statistics server here: nothing is answered. */
    public Object submit(Object session, Context context, String statName) {
        return null;
    }
}
