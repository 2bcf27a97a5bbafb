/*
 * Contract for the ad and statistics backend that EventStatProxy relays to: launch and page
 * events, numbered display calls with optional size or callback, and a review-state query.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    void enableDebug(boolean enable);

    boolean isReviewing();

    void statDisable(boolean disable);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int pageId, IStatEventCallback callback);

    void statEvent1(Activity activity, ViewGroup parent);

    void statEvent1(Activity activity, ViewGroup parent, boolean subscribe);

    void statEvent1(Activity activity, ViewGroup parent, float width, float height);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup parent);

    void statEvent5(Activity activity, ViewGroup parent, float width, float height);

    void statEvent5(Activity activity, ViewGroup parent, float width, float height, IStatEventCallback callback);

    /**
     * Single go-on signal; EventStatProxy calls it itself when no backend is set.
     */
    interface IStatEventCallback {

        void onStatOKCb();
    }

    /**
     * Adds no methods; its type alone selects the statEvent4 overload that takes it.
     */
    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
