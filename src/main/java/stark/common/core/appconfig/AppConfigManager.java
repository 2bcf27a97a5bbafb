/*
 * Process-wide ad configuration: review and ad-skip checks, one shared launch-ad config, a visit
 * counter for each page id, and fixed settings and texts for a confirm dialog. getInstance always
 * creates the AppConfigCenter subclass, which is what lets AppConfigCenter.getInstance cast the
 * result. Page configs are made on first request and keep counting until they are reset.
 */
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's ad and review configuration. Defaults: not in review, launch and page ads on
 * (an ad shows on every third visit of a page), no confirm dialog before page ads.
 */
public class AppConfigManager {
    private static final int PAGE_AD_INTERVAL = 3;
    private static AppConfigManager sInstance;
    private final AFTConfig mAFTConfig = new AFTConfig();
    private final Map<Integer, PageFFTConfig> mPageConfigs = new HashMap<>();
    private final CFMConfig mCFMConfig = new CFMConfig();
    private final CFMTextConfig mCFMTextConfig = new CFMTextConfig();

    /**
     * Lazy and synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized AppConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfigCenter();
        }
        return sInstance;
    }

    public void init(Context context) {
    }

    public boolean isReviewing(Context context) {
        return false;
    }

    /**
     * Follows isReviewing, which returns false, so as written ads are never skipped.
     */
    public boolean isAdSkipped(Activity activity) {
        return isReviewing(activity);
    }

    public boolean isAdEnabled() {
        return mAFTConfig.isADEnable();
    }

    /**
     * The type is ignored: every type gets the same AFTConfig.
     */
    public AFTConfig getAFTConfig(int type) {
        return mAFTConfig;
    }

    /**
     * Synchronized because the HashMap is shared. A page id keeps its config, and with it its
     * visit count, for the life of the singleton.
     */
    public synchronized PageFFTConfig getPageFFTConfig(int pageId) {
        PageFFTConfig config = mPageConfigs.get(pageId);
        if (config == null) {
            config = new PageFFTConfig();
            mPageConfigs.put(pageId, config);
        }
        return config;
    }

    public CFMConfig getCFMConfig() {
        return mCFMConfig;
    }

    public CFMTextConfig getCFMTextConfig() {
        return mCFMTextConfig;
    }

    /** Ad slot ids. */
    public interface ADConfig {
        String idRewardVideo();

        String idInterstitial();

        String idFullVideo();

        String idBanner();

        String idExpress();
    }

    /** Ad at launch and in banners: on, interstitial. */
    public static class AFTConfig {
        public boolean isADEnable() {
            return true;
        }

        public int getADType() {
            return 1;
        }
    }

    /** Ad on entering a page: due after {@link #PAGE_AD_INTERVAL} visits. */
    public static class PageFFTConfig {
        private int visits;

        /**
         * Pre-increments: for a fresh config, calls 1 and 2 return false and call 3 returns true.
         * Later calls keep returning true until resetState.
         */
        public boolean checkADState() {
            return ++visits >= PAGE_AD_INTERVAL;
        }

        public int getADType() {
            return 1;
        }

        /**
         * After a reset the next ad is due again on the third visit.
         */
        public void resetState() {
            visits = 0;
        }
    }

    /** Confirm dialog before a page ad. */
    public static class CFMConfig {
        public boolean isShowDlg() {
            return false;
        }

        public boolean isShowVIPBtn() {
            return true;
        }

        public boolean isShowDlgAd() {
            return false;
        }
    }

    public static class CFMTextConfig {
        public String getContent() {
            return "Watch a short ad to continue?";
        }

        public String getCancelText() {
            return "Cancel";
        }

        public String getSureText() {
            return "Watch";
        }

        public String getVipText() {
            return "Go VIP, no ads";
        }
    }
}
