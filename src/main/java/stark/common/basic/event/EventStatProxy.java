/*
 * One shared instance relays display calls to whatever IEventStat was set last; setting null turns
 * the relay off again.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Forwards ad events to the installed IEventStat. Without one no ad is shown, and a gate's
 * callback proceeds at once.
 */
public class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();

    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statEvent1(Activity activity, ViewGroup parent) {
        if (mEventStat != null) mEventStat.statEvent1(activity, parent);
    }

    /**
     * With no IEventStat set, the callback still fires synchronously, so a caller waiting on it
     * goes on; a null callback is skipped.
     */
    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statEvent4(activity, callback);
        } else if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public void statEvent5(Activity activity, ViewGroup parent) {
        if (mEventStat != null) mEventStat.statEvent5(activity, parent);
    }

    /**
     * Sized variant; width and height are passed through unchanged.
     */
    public void statEvent5(Activity activity, ViewGroup parent, float width, float height) {
        if (mEventStat != null) mEventStat.statEvent5(activity, parent, width, height);
    }
}
