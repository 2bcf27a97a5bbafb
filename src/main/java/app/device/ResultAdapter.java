/*
 * Adapts raw data-source results into business-layer bean types, stores the converted form in the
 * disk cache, then forwards it to a wrapped callback. The type code fixed at construction chooses
 * which conversion onResult applies, and the cache key names where its JSON is stored. Each
 * conversion serializes the source object with Gson and parses that JSON into the target class, so
 * fields carry over by matching JSON names and unmatched ones are dropped. Caching depends only on
 * having data, not on isSucceed, and the callback receives the converted value (the original
 * object for translations) or null.
 */
package app.device;

import android.text.TextUtils;

import identify.IdentifyCallback;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.BestStatureBean;
import stark.common.apis.base.BirthEightBean;
import stark.common.apis.base.CalendarTimeInfoBean;
import stark.common.apis.base.ConstMonthBean;
import stark.common.apis.base.ConstPairBean;
import stark.common.apis.base.ConstTodayBean;
import stark.common.apis.base.DreamCategoryBean;
import stark.common.apis.base.FootballGamesBean;
import stark.common.apis.base.IpAddrBean;
import stark.common.apis.base.JtwzdmQueryBean;
import stark.common.apis.base.NewsListBean;
import stark.common.apis.base.WeatherCity;
import stark.common.apis.base.ZodiacPairBean;
import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhDreamCategoryBean;
import stark.common.apis.juhe.bean.JhFootballGamesBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.bean.StkCalendarTimeInfoBean;
import stark.common.bean.StkConstMonthBean;
import stark.common.bean.StkConstPairBean;
import stark.common.bean.StkConstTodayBean;
import stark.common.bean.StkWeatherCity;
import stark.common.bean.StkZodiacPairBean;
import stark.common.other.bean.TranslateRet;

/**
 * 结果适配器（数据源响应 -> 业务层模型）
 */
public final class ResultAdapter implements IdentifyCallback {
    /**
     * May be null, in which case results are only cached and nobody is notified.
     */
    public final IdentifyCallback callback;
    /**
     * Every branch of onResult writes under this one key.
     */
    public final String cacheKey;
    /**
     * Values 0 to 12 pick a specific source type; any other value falls through to the zodiac-pair
     * branch.
     */
    public final int type;

    public ResultAdapter(String cacheKey, IdentifyCallback callback, int type) {
        this.type = type;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSucceed, String msg, Object object) {
        switch (type) {
            case 0: {
                TranslateRet translateRet = (TranslateRet) object;
                // Cached only when the translation text is non-empty, yet the callback still gets
                // the original object even when its text is empty.
                if (translateRet != null && !TextUtils.isEmpty(translateRet.getResult())) {
                    String json = GsonUtils.toJson(translateRet);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, translateRet);
                }
                break;
            }
            case 1: {
                List<StkCalendarTimeInfoBean> stkCalendarTimeInfoBeans = (List<StkCalendarTimeInfoBean>) object;
                List<CalendarTimeInfoBean> newData = null;
                // A null or empty list leaves newData null, so nothing is cached and the callback
                // gets null rather than an empty list.
                if (stkCalendarTimeInfoBeans != null && stkCalendarTimeInfoBeans.size() > 0) {
                    newData = new ArrayList<>();
                    for (StkCalendarTimeInfoBean item : stkCalendarTimeInfoBeans) {
                        // Each element is converted on its own by the JSON round trip, keeping the
                        // list order.
                        CalendarTimeInfoBean calendarTimeInfoBean = GsonUtils.fromJson(GsonUtils.toJson(item), CalendarTimeInfoBean.class);
                        newData.add(calendarTimeInfoBean);
                    }
                    // The whole converted list is stored as one JSON array.
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 2: {
                StkConstTodayBean ssBean = (StkConstTodayBean) object;
                ConstTodayBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), ConstTodayBean.class);
                    String json = GsonUtils.toJson(newData);
                    // Save time is in seconds: 60*60*24 = 86400, so today's entry expires after
                    // one day.
                    int duration = 60 * 60 * 24;
                    CacheDiskUtils.getInstance().put(cacheKey, json, duration);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 3: {
                StkConstMonthBean ssBean = (StkConstMonthBean) object;
                ConstMonthBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), ConstMonthBean.class);
                    String json = GsonUtils.toJson(newData);
                    // 60*60*24*30 = 2592000 seconds, so monthly data is kept for thirty days.
                    int duration = 60 * 60 * 24 * 30;
                    CacheDiskUtils.getInstance().put(cacheKey, json, duration);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 4: {
                StkConstPairBean ssBean = (StkConstPairBean) object;
                ConstPairBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), ConstPairBean.class);
                    String json = GsonUtils.toJson(newData);
                    // No save time is passed, so this entry has no expiry.
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 5: {
                List<JhDreamCategoryBean> stkDreamCategoryBeans = (List<JhDreamCategoryBean>) object;
                List<DreamCategoryBean> newData = null;
                // Same empty-list rule as the calendar branch: empty input gives null output and
                // no cache write.
                if (stkDreamCategoryBeans != null && stkDreamCategoryBeans.size() > 0) {
                    newData = new ArrayList<>();
                    for (JhDreamCategoryBean item : stkDreamCategoryBeans) {
                        DreamCategoryBean dreamCategoryBean = GsonUtils.fromJson(GsonUtils.toJson(item), DreamCategoryBean.class);
                        newData.add(dreamCategoryBean);
                    }
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 6: {
                JhFootballGamesBean ssBean = (JhFootballGamesBean) object;
                FootballGamesBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), FootballGamesBean.class);
                }
                // Tested after conversion instead of inside the source check, so a conversion that
                // yields null also skips the cache.
                if (newData != null) {
                    String json = GsonUtils.toJson(newData);
                    int duration = 60 * 60 * 24;
                    CacheDiskUtils.getInstance().put(cacheKey, json, duration);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 7: {
                JhNewsListBean ssBean = (JhNewsListBean) object;
                NewsListBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), NewsListBean.class);
                }
                if (newData != null) {
                    String json = GsonUtils.toJson(newData);
                    // 30*60 = 1800 seconds, so news lists expire after half an hour, the shortest
                    // lifetime here.
                    int duration = 30 * 60;
                    CacheDiskUtils.getInstance().put(cacheKey, json, duration);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 8: {
                JhIpAddrBean ssBean = (JhIpAddrBean) object;
                IpAddrBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), IpAddrBean.class);
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 9: {
                JhBirthEightBean ssBean = (JhBirthEightBean) object;
                BirthEightBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), BirthEightBean.class);
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 10: {
                JhBestStatureBean ssBean = (JhBestStatureBean) object;
                BestStatureBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), BestStatureBean.class);
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 11: {
                JhJtwzdmQueryBean ssBean = (JhJtwzdmQueryBean) object;
                JtwzdmQueryBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), JtwzdmQueryBean.class);
                }
                // Same after-conversion null test as the football branch, but stored with no
                // expiry.
                if (newData != null) {
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            case 12: {
                List<StkWeatherCity> ssBeans = (List<StkWeatherCity>) object;
                List<WeatherCity> newData = null;
                // Unlike the other list branches, only null is rejected: an empty list converts to
                // an empty list, which is cached as [] and delivered.
                if (ssBeans != null) {
                    newData = new ArrayList<>();
                    for (StkWeatherCity item : ssBeans) {
                        WeatherCity weatherCity = GsonUtils.fromJson(GsonUtils.toJson(item), WeatherCity.class);
                        newData.add(weatherCity);
                    }
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
            // Reached by every type code outside 0 to 12, including negatives, so the object must
            // then be a zodiac-pair source bean.
            default: {
                StkZodiacPairBean ssBean = (StkZodiacPairBean) object;
                ZodiacPairBean newData = null;
                if (ssBean != null) {
                    newData = GsonUtils.fromJson(GsonUtils.toJson(ssBean), ZodiacPairBean.class);
                    String json = GsonUtils.toJson(newData);
                    CacheDiskUtils.getInstance().put(cacheKey, json);
                }
                if (callback != null) {
                    callback.onResult(isSucceed, msg, newData);
                }
                break;
            }
        }
    }
}
