/*
 * Decides whether to request an ad and which kind, then sends the request through the TTAdSdk
 * AdNative loaders. The ad kinds are launch ads, page-transition ads, banners, native express
 * views and reward videos. Each public entry point runs the same gate first: the review flag from
 * AppConfigCenter, shouldSkipAd (disabled or VIP), a non-null adConfig and a real-device check.
 * When the gate fails, the caller's callback fires at once so its flow continues. The loaders cast
 * this to TTAdManager to reach createSlotBuilder and the debug flag. Banner and express containers
 * for the current activity are kept in bannerContainers, so disabling ads or turning VIP can empty
 * them.
 */
package app.ad;

import app.dispatch3.BackClickListener;

import upload.UploadResultCallback;

import ttad.BannerAdListener;
import ttad.FullScreenAdListener;
import ttad.NativeExpressAdListener;
import ttad.RewardVideoListener;
import ttad.TTAdManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigCenter;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdManager implements IEventStat {
    /**
     * Containers that have been handed a banner or express ad for the activity held in the
     * activity field. The list is cleared when a different activity asks for an ad, and also by
     * clearBanners.
     */
    public final ArrayList<ViewGroup> bannerContainers = new ArrayList<>();
    /**
     * Starts from AppUtils.isAppDebug() and can be overridden by enableDebug. When it is true,
     * every loader swaps the configured slot id for a fixed one.
     */
    public boolean debug;
    /**
     * Supplies the slot ids. While it is null, every loader returns early and invokes the callback
     * where one exists.
     */
    public AppConfigManager.ADConfig adConfig;
    /**
     * Set only through statDisable. shouldSkipAd ORs it with the VIP state.
     */
    public boolean statDisabled;
    /**
     * Owner of the views in bannerContainers. Comparing against it lets the code detect a screen
     * change.
     */
    public Activity activity;

    public BaseAdManager() {
        debug = AppUtils.isAppDebug();
        statDisabled = false;
    }

    /**
     * Null-safe signal that no ad will be shown and the caller may go on. Every early exit that
     * has a callback goes through here.
     */
    public static void invokeCallback(IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public static void removeAllChildren(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    /**
     * The message is wrapped as the single "state" parameter of the UmengUtil event.
     */
    public static void umengEvent(Context context, String eventId, String msg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", msg);
        UmengUtil.umEvent(context, eventId, params);
    }

    @Override
    public final void enableDebug(boolean enable) {
        this.debug = enable;
    }

    /**
     * The callback is handed to RewardVideoListener when a load is attempted. Otherwise it fires
     * here at once. The cast means the concrete class must be a TTAdManager, or a
     * ClassCastException follows.
     */
    public final void loadRewardVideo(Activity activity, IStatEventCallback callback) {
        if (!AppConfigCenter.getInstance().isReviewing(activity) && !shouldSkipAd() && adConfig != null
                && DeviceCheckUtil.isRealUserDevice()) {
            String codeId = adConfig.idRewardVideo();
            TTAdManager manager = (TTAdManager) this;
            TTAdSdk.getAdManager()
                    .createAdNative(activity)
                    .loadRewardVideoAd(manager.createSlotBuilder(manager.debug ? "945858083" : codeId).build(),
                            new RewardVideoListener(manager, activity, callback));
            return;
        }
        invokeCallback(callback);
    }

    @Override
    public final boolean isReviewing() {
        return AppConfigCenter.getInstance().isReviewing(Utils.getApp());
    }

    @Override
    public final void statDisable(boolean disable) {
        // 禁用广告后，需要移除所有 Banner
        this.statDisabled = disable;
        // A null argument is harmless, because removeAllChildren ignores null. Only the tracked
        // containers are emptied.
        if (disable) {
            clearBanners(null);
        }
    }

    /**
     * The passed container is emptied first whether or not it is tracked. Then every tracked
     * container is emptied and the list is reset. The early return covers the case where nothing
     * is tracked.
     */
    public final void clearBanners(ViewGroup excepted) {
        removeAllChildren(excepted);
        if (bannerContainers.isEmpty()) {
            return;
        }
        for (ViewGroup viewGroup : bannerContainers) {
            removeAllChildren(viewGroup);
        }
        bannerContainers.clear();
    }

    /**
     * Either flag suppresses all ad loading. The banner paths also clear existing banners when it
     * is true.
     */
    public final boolean shouldSkipAd() {
        return statDisabled ||
                UserSysEventProxy.getInstance().isVip();
    }

    @Override
    public final void statLaunch(Activity activity) {
        AppConfigCenter appConfigManager = AppConfigCenter.getInstance();
        // init runs before the isReviewing and getAFTConfig reads below, so they see loaded
        // configuration.
        appConfigManager.init(activity);

        /*非审核状态才加载*/
        if (appConfigManager.isReviewing(activity)) {
            return;
        }

        if (shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        // AFT config 3 gates the launch ad. Banners read 1 and express ads read 2.
        AppConfigManager.AFTConfig launchConfig = appConfigManager.getAFTConfig(3);
        if (launchConfig.isADEnable()) {
            int adType = launchConfig.getADType();
            // A launch ad has no caller waiting on it, so no callback is passed.
            loadAdByType(activity, adType, null);
        }
    }

    @Override
    public final void statPage(Activity activity, int pageId, IStatEventCallback callback) {
        AppConfigCenter appConfigManager = AppConfigCenter.getInstance();

        /*非审核状态才加载*/
        if (appConfigManager.isReviewing(activity)) {
            invokeCallback(callback);
            return;
        }

        if (shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            invokeCallback(callback);
            return;
        }
        // A page with no config simply proceeds without an ad.
        AppConfigManager.PageFFTConfig pageFFTConfig = appConfigManager.getPageFFTConfig(pageId);
        LogUtils.d(pageFFTConfig);
        if (pageFFTConfig == null) {
            invokeCallback(callback);
            return;
        }
        // checkADState decides whether this visit should show an ad. The direct-load branch calls
        // resetState afterwards.
        boolean adState = pageFFTConfig.checkADState();
        if (!adState) {
            invokeCallback(callback);
        } else {
            AppConfigCenter dlgConfigManager = AppConfigCenter.getInstance();
            AppConfigManager.CFMConfig cfmConfig = dlgConfigManager.getCFMConfig();
            // Page 0 never gets the confirm dialog and always takes the direct-load branch.
            if (cfmConfig.isShowDlg() && pageId != 0) {
                // 先弹出确认框，广告在确认框的回调中处理
                AppConfigManager.CFMTextConfig cfmTextConfig = dlgConfigManager.getCFMTextConfig();
                // An empty string is passed when the VIP button is turned off.
                String vipText = cfmConfig.isShowVIPBtn() ? cfmTextConfig.getVipText() : "";
                // The caller's callback and pageFFTConfig go into UploadResultCallback, so any ad
                // and the continuation follow the user's choice in the dialog rather than
                // happening here.
                View dialogLayout = DialogUtil.asYNCConfirm(activity, "", cfmTextConfig.getContent(),
                        cfmTextConfig.getCancelText(), cfmTextConfig.getSureText(), vipText,
                        new UploadResultCallback(
                                this,
                                activity,
                                pageFFTConfig,
                                callback,
                                3),
                        new BackClickListener(activity, 20));
                // The header is full width (-1) and four fifths of the screen width tall. For
                // example, a 1080 px screen gives 864 px.
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(-1, (4 * ScreenUtils.getScreenWidth() / 5));
                ImageView ivHeader = dialogLayout.findViewById(R.id.iv_header);
                ivHeader.setLayoutParams(layoutParams);
                RelativeLayout rlContainer = dialogLayout.findViewById(R.id.rl_container);

                if (cfmConfig.isShowDlgAd()) {
                    int padding = 10;
                    // Four fifths of the screen width minus 10 px on each side, converted to dp.
                    // For example, 1080 px gives 864 − 20 = 844 px. That value is used for both
                    // sides, so the express ad in the dialog is square.
                    float width = 4 * ScreenUtils.getScreenWidth() / 5f - padding * 2;
                    int realWidth = SizeUtils.px2dp(width);
                    EventStatProxy.getInstance()
                            .statEvent5(activity, rlContainer, realWidth, realWidth);
                }
            } else {
                int adType = pageFFTConfig.getADType();
                loadAdByType(activity, adType, callback);
                // Reset after loading so that checkADState starts over for the next visit.
                pageFFTConfig.resetState();
            }
        }
    }

    /**
     * Type 1 loads an interstitial and type 2 a full-screen video, both through
     * loadFullScreenVideoAd. Type 3 loads a reward video, type 4 picks one of these at random, and
     * 0 or an unknown value only invokes the callback. adConfig is not checked here, so callers
     * must check it first, as statLaunch and statPage do.
     */
    public final void loadAdByType(Activity activity, int adType, IStatEventCallback callback) {
        switch (adType) {
            case 1: {
                String codeId = adConfig.idInterstitial();
                TTAdManager manager = (TTAdManager) this;
                if (manager.debug) {
                    codeId = "946006591";
                }
                LogUtils.d(codeId, "ID_AD_Interstitial");
                TTAdSdk.getAdManager()
                        .createAdNative(activity)
                        .loadFullScreenVideoAd(manager.createSlotBuilder(codeId).build(),
                                new FullScreenAdListener(manager, callback, activity, "ID_AD_Interstitial"));
                break;
            }
            case 2: {
                String codeId = adConfig.idFullVideo();
                TTAdManager manager = (TTAdManager) this;
                if (manager.debug) {
                    codeId = "946185135";
                }
                LogUtils.d(codeId, "ID_AD_FullVideo");
                TTAdSdk.getAdManager()
                        .createAdNative(activity)
                        .loadFullScreenVideoAd(manager.createSlotBuilder(codeId).build(),
                                new FullScreenAdListener(manager, callback, activity, "ID_AD_FullVideo"));
                break;
            }
            case 3: {
                String codeId = adConfig.idRewardVideo();
                TTAdManager manager = (TTAdManager) this;
                TTAdSdk.getAdManager()
                        .createAdNative(activity)
                        .loadRewardVideoAd(manager.createSlotBuilder(manager.debug ? "945858083" : codeId).build(),
                                new RewardVideoListener(manager, activity, callback));
                break;
            }
            case 4:
                // The recursive call handles whatever MathUtil.randomInt returns. Any value
                // outside 1–3 ends in the default branch, which just invokes the callback.
                loadAdByType(activity, MathUtil.randomInt(1, 3), callback);
                break;
            case 0:
            default:
                invokeCallback(callback);
                break;
        }
    }

    @Override
    public final void statEvent4(Activity activity, IStatEventCallback callback) {
        loadRewardVideo(activity, callback);
    }

    @Override
    public final void statEvent2(Activity activity) {
        if (AppConfigCenter.getInstance().isReviewing(activity)) {
            return;
        }
        if (shouldSkipAd() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        }
        String codeId = adConfig.idInterstitial();
        TTAdManager manager = (TTAdManager) this;
        if (debug) {
            codeId = "946006591";
        }
        LogUtils.d(codeId, "ID_AD_Interstitial");
        AdSlot adSlot = manager.createSlotBuilder(codeId)
                .build();
        TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadFullScreenVideoAd(adSlot, new FullScreenAdListener(manager,
                null, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup parent) {
        // The default banner is full screen width and 15% of that as height. For example, 1080 px
        // gives 1080 × 162 px.
        statEvent1(activity, parent, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup parent, boolean subscribe) {
        statEvent1(activity, parent);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup parent, float width, float height) {
        if (parent == null) {
            return;
        }
        AppConfigCenter appConfigManager = AppConfigCenter.getInstance();
        if (appConfigManager.isReviewing(activity)) {
            return;
        }
        AppConfigManager.AFTConfig config = appConfigManager.getAFTConfig(1);
        if (!config.isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            return;
        } else if (shouldSkipAd()) {
            clearBanners(parent);
            return;
        }
        // Switching screens drops the previous activity's containers, so clearBanners never
        // touches views from another screen.
        if (this.activity != activity) {
            this.activity = activity;
            bannerContainers.clear();
        }
        // 只记录同一界面的广告容器
        if (this.activity == activity) {
            bannerContainers.add(parent);
        }

        // Reads the field once into a local, so the null check and idBanner use the same object.
        AppConfigManager.ADConfig tmpAdConfig = this.adConfig;
        if (tmpAdConfig == null) {
            return;
        }
        String codeId = tmpAdConfig.idBanner();
        TTAdManager manager = (TTAdManager) this;
        if (debug) {
            codeId = "945858082";
        }
        // The image size is given in pixels and the express view size in dp. Only one banner is
        // requested.
        AdSlot adSlot = manager.createSlotBuilder(codeId)
                .setAdCount(1)
                .setImageAcceptedSize((int) width, (int) height)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .build();
        TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadBannerExpressAd(adSlot, new BannerAdListener(manager, parent, activity));
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup parent) {
        // Height 0 is passed through as the requested image height.
        statEvent5(activity, parent, ScreenUtils.getScreenWidth(), 0, null);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup parent, float width, float height) {
        statEvent5(activity, parent, width, height, null);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup parent,
                           float width, float height, IStatEventCallback callback) {
        AppConfigCenter appConfigManager = AppConfigCenter.getInstance();
        if (appConfigManager.isReviewing(activity)) {
            invokeCallback(callback);
            return;
        }
        AppConfigManager.AFTConfig config = appConfigManager.getAFTConfig(2);
        if (!config.isADEnable() || !DeviceCheckUtil.isRealUserDevice()) {
            invokeCallback(callback);
            return;
        } else if (shouldSkipAd()) {
            clearBanners(parent);
            invokeCallback(callback);
            return;
        }
        if (this.activity != activity) {
            this.activity = activity;
            bannerContainers.clear();
        }
        // 只记录同一界面的广告容器
        if (this.activity == activity && parent != null) {
            bannerContainers.add(parent);
        }
        AppConfigManager.ADConfig tmpAdConfig = this.adConfig;
        if (tmpAdConfig == null) {
            invokeCallback(callback);
            return;
        }
        String codeId = tmpAdConfig.idExpress();
        TTAdManager manager = (TTAdManager) this;
        // Only the AdSlot uses the debug id. NativeExpressAdListener receives the configured
        // codeId.
        String slotCodeId = debug ? "946947225" : codeId;
        AdSlot adSlot = manager.createSlotBuilder(slotCodeId)
                .setImageAcceptedSize((int) width, (int) height)
                .build();

        LogUtils.d(adSlot.getCodeId(), width, height);

        TTAdSdk.getAdManager()
                .createAdNative(activity)
                .loadNativeExpressAd(adSlot,
                        new NativeExpressAdListener(manager,
                                codeId, width, height, parent,
                                activity,
                                callback));
    }

    @Override
    public final void statEvent3(Activity activity, IStatEventCallback callback) {
    }

    @Override
    public final void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        // Both statEvent4 overloads go through the same gate and loader in loadRewardVideo.
        loadRewardVideo(activity, callback);
    }

}
