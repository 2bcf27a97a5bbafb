// Stand-in for the APMPlus crash SDK (npth; not served): holds the debug settings state.
package dispatch;

import android.content.Context;

import app.dispatch.SettingsState;

public class CallbackHolder {
    public static volatile CallbackHolder instance;
    public final Context context;
    public final Object state = new SettingsState();

    public CallbackHolder(Context context) {
        this.context = context;
    }
}
