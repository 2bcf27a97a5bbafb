/*
 * Serves as one callback and data holder whose behaviour is chosen by the integer kind: onResult
 * dispatches to one of several request continuations, and toString renders one of several text
 * reports. The three untyped slots owner, callback and value hold different runtime types for each
 * kind, and every branch casts them without checks, so a slot filled with the wrong type throws
 * ClassCastException when the branch runs. For kinds 4 and 7 to 14, onResult receives an access
 * token as data and uses it, together with the image path or URL stored in value, to start a
 * second request through BaseApi.handleObservable. The default branch caches a freshly fetched
 * token and then calls onResult on another LogSettings held in callback, which is how a token
 * fetch is chained into one of those request kinds. versionInfo and formatHeaders are property
 * readers over the same slots, and formatHeaders feeds the kind 2 and kind 3 reports.
 */
package app.apiresult

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import bdapi.AnimalRetCallback
import bdapi.BankCardRetCallback
import bdapi.BdHumanApi
import bdapi.BdImgApi
import bdapi.BdOcrApi
import bdapi.BusinessLicenseRetCallback
import bdapi.CarRetCallback
import bdapi.DishRetCallback
import bdapi.HmSegRetCallback
import bdapi.IdCardRetCallback
import bdapi.PlantRetCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.valtaza.galrilia.api.GalriLiaCallback
import com.valtaza.galrilia.api.bd.BdOcrRetBean
import com.valtaza.galrilia.api.bd.BdOcrService
import app.dict.CrashInfoProvider
import flc.ast.fragment.TranFragment
import httpform.FormParams
import okhttp3.FormBody.Builder as FormParamsBuilder
import httpform.UrlEncoder
import identify.IdentifyCallback
import imgocrapi.GalriLiaApi
import imgocrapi.GalriLiaRetCallback
import io.reactivex.Observable
import app.iter.ApmUploader
import java.util.Locale
import rom.RomDetails
import rom.RomDetector
import stark.common.apis.BaseApiWithKey
import stark.common.apis.BdAiOcrCallback
import stark.common.apis.SpeechApi
import stark.common.apis.TranslateCallback
import stark.common.apis.baidu.BaseBdAiApiHelper
import stark.common.apis.baidu.BdAiHumanService
import stark.common.apis.baidu.BdAiImgService
import stark.common.apis.baidu.BdAiOcrService
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet
import stark.common.apis.baidu.bean.BdAiHmSegRet
import stark.common.apis.baidu.bean.BdAiIcrDataRet
import stark.common.apis.baidu.bean.BdAiIcrDishRet
import stark.common.apis.baidu.bean.BdAiImgRet
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet
import stark.common.apis.baidu.bean.BdAiSpeechRet
import stark.common.apis.base.ShortSpeechRecRet
import stark.common.apis.imgrecog.baidu.BdAiIcrCallback
import stark.common.apis.stk.ApiStatisticApi
import stark.common.apis.stk.KeyType
import stark.common.apis.stk.bean.KmKeyInfo
import stark.common.basic.retrofit.BaseApi
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.other.baidu.ai.BZTokenCacheManager
import stark.common.other.bean.TranslateRet
import stark.common.other.bean.baidu.BdAiTokenRet

/**
 * Shared callback and holder; what [onResult] and [toString] do depends on [kind].
 */
class LogSettings(@JvmField val kind: Int) : IReqRetCallback<Any?>, IdentifyCallback {
    /**
     * Context object for the branch: a LifecycleOwner for the request kinds, TranFragment for 5,
     * BaseBdAiApiHelper for 6, BaseApiWithKey for 15, SpeechApi for 16, BZTokenCacheManager for
     * the default branch, and a header map for kind 0, formatHeaders and the kind 3 report.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Downstream target: the caller's result callback for the request kinds, a TextView for 5, a
     * LifecycleOwner for 16, another LogSettings for the default token branch, the process name
     * for kind 2, the head entry map for kind 3 and a CrashInfoProvider for versionInfo.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Payload: the image path or URL for the request kinds, the source text for 5, the cache key
     * for 6 and the default branch, a KeyType for 15, the result IdentifyCallback for 16, the URL
     * for kind 0, the log directory for kind 2, the report title for kind 3 and a Context for
     * versionInfo.
     */
    @JvmField
    var value: Any? = null

    /**
     * Argument order here is kind, value, owner, callback, and value must be a String; the other
     * constructors take the same slots in different orders, so match arguments by type, not by
     * position.
     */
    constructor(kind: Int, value: String?, owner: Any?, callback: Any?) : this(kind) {
        this.owner = owner
        this.callback = callback
        this.value = value
    }

    /**
     * Typed entry point for the image request kinds: the lifecycle owner later passed to
     * handleObservable goes into owner, and the image path goes into value.
     */
    constructor(lifecycleOwner: LifecycleOwner, kind: Int, imgPath: String?, identifyCallback: IdentifyCallback?) : this(kind) {
        this.callback = identifyCallback
        this.owner = lifecycleOwner
        this.value = imgPath
    }

    /**
     * Takes value as Any?, which lets callers store non-String payloads such as the KeyType for
     * kind 15 or the IdentifyCallback for kind 16.
     */
    constructor(owner: Any?, value: Any?, kind: Int, callback: Any?) : this(kind) {
        this.owner = owner
        this.value = value
        this.callback = callback
    }

    /**
     * Always builds kind 0, whose toString prints value as the URL and owner as the headers; the
     * request body is kept in callback.
     */
    constructor(url: String?, headers: Map<*, *>?, body: ByteArray?) : this(0) {
        this.value = url
        this.callback = body
        this.owner = headers
    }

    /**
     * For the token-driven kinds, data is cast to String and a null or empty token short-circuits
     * straight to the caller's callback with a null result; only a non-empty token starts the
     * second request.
     */
    override fun onResult(isSucceed: Boolean, errorMsg: String?, data: Any?) {
        when (kind) {
            // Kind 4, general OCR. An empty token reports false no matter what isSucceed was,
            // whereas kinds 7 to 14 forward isSucceed unchanged.
            4 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as GalriLiaCallback<Any>).onResult(false, errorMsg, null)
                } else {
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        // Names and values pass through UrlEncoder.canonicalize with identical
                        // arguments and are added in pairs, so index i of names belongs to index i
                        // of values inside FormParams; adding to only one list would misalign
                        // every later field.
                        names.add(UrlEncoder.canonicalize(0, "url", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    } else {
                        names.add(UrlEncoder.canonicalize(0, "image", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    }
                    // The shared apiService is cast to BdOcrService for this call, and the token
                    // travels as the first argument, separate from the form body.
                    val observable: Observable<BdOcrRetBean> = (GalriLiaApi.INSTANCE.apiService as BdOcrService)
                        .ocrGeneralBasic(data, FormParams(names, values))
                    // The caller's callback is wrapped in GalriLiaRetCallback, and owner must be a
                    // LifecycleOwner here or the cast throws before the request is handed over.
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        GalriLiaRetCallback(callback as GalriLiaCallback<Any>))
                }
            }
            // Kind 5, translation result for a TranFragment.
            5 -> {
                val tranFragment = owner as TranFragment
                // The dialog is dismissed before the outcome is checked, so it closes on both the
                // success path and the failure path.
                tranFragment.dismissDialog()
                // Success needs both isSucceed and non-null data; a reported success that carries
                // null data falls through to the toast with whatever errorMsg holds.
                if (isSucceed && data != null) {
                    (callback as TextView).text = (data as TranslateRet).getResult()
                    // The record pairs the source text kept in value with the translated result
                    // that was just shown.
                    TranFragment.callSaveRecord(tranFragment, value as String?, data.getResult())
                } else {
                    ToastUtils.showShort(errorMsg)
                }
            }
            // Kind 6, token fetched for a BaseBdAiApiHelper. A non-empty token is cached under the
            // key in value and forwarded as true with an empty message; an empty token caches
            // nothing and forwards isSucceed and errorMsg with null. A null callback is allowed in
            // both cases.
            6 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    if (callback != null) {
                        (callback as IReqRetCallback<Any?>?)!!.onResult(isSucceed, errorMsg, null)
                    }
                } else {
                    // The cache is written before the callback runs, so anything the callback does
                    // that reads the cache under the same key already finds the token.
                    BaseBdAiApiHelper.getTokenCache(owner as BaseBdAiApiHelper).put(value as String, data)
                    if (callback != null) {
                        (callback as IReqRetCallback<Any?>?)!!.onResult(true, "", data)
                    }
                }
            }
            // Kind 7, body segmentation, reported through a TranslateCallback.
            7 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as TranslateCallback).onResult(isSucceed, errorMsg, null)
                } else {
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    val imgPath = value as String
                    // There is no url branch here: an http address is still sent under the image
                    // field, unlike kinds 4, 13 and 14.
                    names.add(UrlEncoder.canonicalize(0, "image", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    // Second name/value pair, kept at the same index in both lists as the pair
                    // above.
                    names.add(UrlEncoder.canonicalize(0, "type", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    values.add(UrlEncoder.canonicalize(0, "foreground", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    // The form holds two pairs, image and type, in that order.
                    val observable: Observable<BdAiHmSegRet> = (BdHumanApi.INSTANCE.apiService as BdAiHumanService)
                        .hmBodySeg(data, FormParams(names, values))
                    // HmSegRetCallback adapts the segmentation result for the TranslateCallback.
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        HmSegRetCallback(callback as TranslateCallback))
                }
            }
            // Kind 8, plant recognition. OkHttp's FormBody.Builder encodes names and values inside
            // add, so this branch never calls UrlEncoder.
            8 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiIcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val formBuilder = FormParamsBuilder()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        formBuilder.add("url", imgPath)
                    } else {
                        formBuilder.add("image", imgPath)
                    }
                    // Fixed at "1" for every plant, animal, car and dish request.
                    formBuilder.add("baike_num", 1.toString())
                    val observable: Observable<BdAiImgRet<List<BdAiIcrDataRet>>> =
                        (BdImgApi.INSTANCE.apiService as BdAiImgService).identifyPlant(data, formBuilder.build())
                    // Only the service method, the result type and this wrapper differ between
                    // kinds 8, 9, 10 and 11; the form is built the same way in each.
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        PlantRetCallback(callback as BdAiIcrCallback<Any>))
                }
            }
            // Kind 9, animal recognition, with the same form as kind 8.
            9 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiIcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val formBuilder = FormParamsBuilder()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        formBuilder.add("url", imgPath)
                    } else {
                        formBuilder.add("image", imgPath)
                    }
                    formBuilder.add("baike_num", 1.toString())
                    val observable: Observable<BdAiImgRet<List<BdAiIcrDataRet>>> =
                        (BdImgApi.INSTANCE.apiService as BdAiImgService).identifyAnimal(data, formBuilder.build())
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        AnimalRetCallback(callback as BdAiIcrCallback<Any>))
                }
            }
            // Kind 10, car recognition; the result list holds BdAiCarIcrDataRet rather than
            // BdAiIcrDataRet.
            10 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiIcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val formBuilder = FormParamsBuilder()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        formBuilder.add("url", imgPath)
                    } else {
                        formBuilder.add("image", imgPath)
                    }
                    formBuilder.add("baike_num", 1.toString())
                    val observable: Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> =
                        (BdImgApi.INSTANCE.apiService as BdAiImgService).identifyCar(data, formBuilder.build())
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        CarRetCallback(callback as BdAiIcrCallback<Any>))
                }
            }
            // Kind 11, dish recognition; the result list holds BdAiIcrDishRet.
            11 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiIcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val formBuilder = FormParamsBuilder()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        formBuilder.add("url", imgPath)
                    } else {
                        formBuilder.add("image", imgPath)
                    }
                    formBuilder.add("baike_num", 1.toString())
                    val observable: Observable<BdAiImgRet<List<BdAiIcrDishRet>>> =
                        (BdImgApi.INSTANCE.apiService as BdAiImgService).identifyDish(data, formBuilder.build())
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        DishRetCallback(callback as BdAiIcrCallback<Any>))
                }
            }
            // Kind 12, ID card OCR, reported through a BdAiOcrCallback.
            12 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiOcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val formBuilder = FormParamsBuilder()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        formBuilder.add("url", imgPath)
                    } else {
                        formBuilder.add("image", imgPath)
                    }
                    // Always the front side; this class never builds a request for the other side.
                    formBuilder.add("id_card_side", "front")
                    val observable: Observable<BdAiOcrIdCardRet> =
                        (BdOcrApi.INSTANCE.apiService as BdAiOcrService).identifyIdCard(data, formBuilder.build())
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        IdCardRetCallback(callback as BdAiOcrCallback<Any>))
                }
            }
            // Kind 13, bank card OCR, built with FormParams like kind 4; the response arrives
            // wrapped in BdAiImgRet.
            13 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiOcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        names.add(UrlEncoder.canonicalize(0, "url", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    } else {
                        names.add(UrlEncoder.canonicalize(0, "image", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    }
                    val observable: Observable<BdAiImgRet<BdAiOcrBankCardRet>> =
                        (BdOcrApi.INSTANCE.apiService as BdAiOcrService).identifyBankCard(data, FormParams(names, values))
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        BankCardRetCallback(callback as BdAiOcrCallback<Any>))
                }
            }
            // Kind 14, business licence OCR, with the same form as kind 13 but an unwrapped result
            // type.
            14 -> {
                if (TextUtils.isEmpty(data as String?)) {
                    (callback as BdAiOcrCallback<Any>).onResult(isSucceed, errorMsg, null)
                } else {
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    val imgPath = value as String
                    if (imgPath.startsWith("http")) {
                        names.add(UrlEncoder.canonicalize(0, "url", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    } else {
                        names.add(UrlEncoder.canonicalize(0, "image", " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                        values.add(UrlEncoder.canonicalize(0, imgPath, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 0, 91))
                    }
                    val observable: Observable<BdAiOcrBusinessLicenseRet> =
                        (BdOcrApi.INSTANCE.apiService as BdAiOcrService).identifyBusinessLicense(data, FormParams(names, values))
                    BaseApi.handleObservable(owner as LifecycleOwner, observable,
                        BusinessLicenseRetCallback(callback as BdAiOcrCallback<Any>))
                }
            }
            // Kind 15, key info for a BaseApiWithKey. The key is saved only when data is non-null,
            // while the callback, if present, always hears isSucceed, errorMsg and the possibly
            // null key info.
            15 -> {
                val keyInfo = data as KmKeyInfo?
                if (keyInfo != null) {
                    // Both casts are nullable, so a null owner or KeyType reaches saveKeyInfo
                    // as-is.
                    BaseApiWithKey.saveKeyInfo(owner as BaseApiWithKey?, value as KeyType?, keyInfo)
                }
                val keyCallback = callback as IdentifyCallback?
                if (keyCallback != null) {
                    keyCallback.onResult(isSucceed, errorMsg, keyInfo)
                }
            }
            // Kind 16, short speech recognition. Here value holds the result IdentifyCallback and
            // callback holds the LifecycleOwner, the reverse of most kinds; with a null value
            // nothing happens at all, not even statistics.
            16 -> {
                val bdAiSpeechRet = data as BdAiSpeechRet?
                val resultCallback = value as IdentifyCallback?
                if (resultCallback != null) {
                    var message = errorMsg
                    var speechRecRet: ShortSpeechRecRet? = null
                    if (bdAiSpeechRet != null) {
                        // err_no decides only the statistic recorded below; the result callback
                        // still receives the transport-level isSucceed, so a response with a
                        // nonzero err_no can be reported as succeeded.
                        val isOk = bdAiSpeechRet.err_no == 0
                        // The server message replaces errorMsg only when it is non-empty.
                        if (!TextUtils.isEmpty(bdAiSpeechRet.err_msg)) {
                            message = bdAiSpeechRet.err_msg
                        }
                        // The wrapper copies only result; err_no and err_msg reach the caller only
                        // through the message chosen above.
                        speechRecRet = ShortSpeechRecRet()
                        speechRecRet.result = bdAiSpeechRet.result
                        val errorCode = bdAiSpeechRet.err_no
                        val speechApi = (owner as SpeechApi)
                        // When SpeechApi reports the limit for this error code, key info for
                        // BD_SSG_MC is requested again with true and no callback, bound to the
                        // LifecycleOwner held in callback.
                        if (speechApi.isReqLimitReached(errorCode)) {
                            speechApi.getKeyInfo(
                                callback as LifecycleOwner?, KeyType.BD_SSG_MC, true, null
                            )
                        }
                        // One statistic is recorded for every non-null speech response, whether it
                        // succeeded or not.
                        ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, isOk, 0, null)
                    }
                    // speechRecRet is null whenever data was null, and errorMsg is then passed
                    // through unchanged.
                    resultCallback.onResult(isSucceed, message, speechRecRet)
                }
            }
            else -> {
                // Default branch, token fetch result for a BZTokenCacheManager; it is reached by
                // every kind without its own case, including 0 to 3. callback must be set in every
                // path, because the nested LogSettings is always called and a null one throws.
                val tokenRet = data as BdAiTokenRet?
                val callback = callback as LogSettings?
                if (tokenRet != null) {
                    if (!TextUtils.isEmpty(tokenRet.access_token)) {
                        // Expire one hour early, unless the token lives no longer than that
                        var expires_in = tokenRet.expires_in
                        // Worked numbers: 2592000 s becomes 2588400 and is kept; 7000 s becomes
                        // 3400, which is at most 3600, so it reverts to 7000. Any lifetime up to
                        // 7200 s is therefore kept whole.
                        expires_in -= 3600L
                        if (expires_in <= 3600) {
                            expires_in = tokenRet.expires_in
                        }
                        // From here on the field holds an absolute epoch time in milliseconds
                        // rather than a lifetime in seconds, and the cached JSON stores it in that
                        // form, so readers of the cache must compare it with currentTimeMillis.
                        tokenRet.expires_in = expires_in * 1000L + System.currentTimeMillis()
                        (owner as BZTokenCacheManager).tokenCache.put(value as String?, GsonUtils.toJson(tokenRet))
                        // The nested LogSettings then runs its own kind with the token string as
                        // data, for example kind 4, which starts the OCR request.
                        callback!!.onResult(true, errorMsg, tokenRet.access_token)
                    } else {
                        // A response without a token reports error_description instead of the
                        // transport message.
                        callback!!.onResult(false, tokenRet.error_description, null)
                    }
                } else {
                    // No response object: failure with the transport message.
                    callback!!.onResult(false, errorMsg, null)
                }
            }
        }
    }

    /**
     * Reads value as a Context and callback as a CrashInfoProvider. Entries are written into the
     * map from getExtraMap, or into a new HashMap when that is null.
     */
    val versionInfo: Map<String, Any?>
        get() {
            val context = value as Context
            val crashInfoProvider = callback as CrashInfoProvider
            var map: MutableMap<String, Any?>? = crashInfoProvider.getExtraMap() as MutableMap<String, Any?>?
            if (map == null) {
                map = HashMap(4)
            }
            // Early return only when a name key (app_version or version_name), version_code and
            // update_version_code are all present; a map holding just version_code is filled in,
            // with its version entries overwritten below.
            if (!map.isEmpty() && (map.containsKey("app_version") || map.containsKey("version_name")) && map.containsKey("version_code") && map.containsKey(
                    "update_version_code")) {
                return map
            }
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
                // version_name and version_code are always overwritten here, while
                // update_version_code keeps any non-null value it already had.
                map["version_name"] = packageInfo.versionName
                map["version_code"] = packageInfo.versionCode
                if (map["update_version_code"] == null) {
                    // A null applicationInfo throws here, and the catch below then fills the map
                    // from BuildConfig instead.
                    val bundle = packageInfo.applicationInfo!!.metaData
                    val cObj = bundle?.get("UPDATE_VERSION_CODE")
                    // Example: with no UPDATE_VERSION_CODE meta-data and versionCode 12,
                    // update_version_code becomes 12.
                    map["update_version_code"] = cObj ?: map["version_code"]
                }
            } catch (throwable: Throwable) {
                // Fallback when the package lookup fails: reflect on the BuildConfig class. The
                // Field is cached in ApmUploader, and a missing field leaves the cache null, so
                // the lookup is tried again on every failing call.
                val clazz: Class<*>? = ApmUploader.getBuildConfigClass(context)
                if (ApmUploader.versionNameField == null && clazz != null) {
                    try {
                        ApmUploader.versionNameField = clazz.getDeclaredField("VERSION_NAME")
                    } catch (ignored: NoSuchFieldException) {
                    }
                }
                val versionNameField = ApmUploader.versionNameField
                // Stays "" when the field is missing or unreadable; get(null) reads it as a static
                // field.
                var versionName: String? = ""
                if (versionNameField != null) {
                    try {
                        versionName = versionNameField.get(null) as String?
                    } catch (ignored: Throwable) {
                        versionName = ""
                    }
                }
                map["version_name"] = versionName
                // Same reflective pattern for VERSION_CODE, defaulting to -1.
                val clazz1: Class<*>? = ApmUploader.getBuildConfigClass(context)
                if (ApmUploader.versionCodeField == null && clazz1 != null) {
                    try {
                        ApmUploader.versionCodeField = clazz1.getDeclaredField("VERSION_CODE")
                    } catch (ignored: NoSuchFieldException) {
                    }
                }
                val versionCodeField = ApmUploader.versionCodeField
                var versionCode = -1
                if (versionCodeField != null) {
                    try {
                        // A value that is not an Int throws and is caught, leaving -1.
                        versionCode = versionCodeField.get(null) as Int
                    } catch (ignored: Throwable) {
                        versionCode = -1
                    }
                }
                map["version_code"] = versionCode
                // In the fallback, update_version_code copies version_code, which can be -1.
                if (map["update_version_code"] == null) {
                    map["update_version_code"] = map["version_code"]
                }
            }
            return map
        }

    /**
     * Renders owner, which must be a LinkedHashMap, as one "key: value" line per entry in
     * insertion order; an empty map gives "", and null keys or values print as "null".
     */
    val formatHeaders: String
        get() {
            val headers = (owner as LinkedHashMap<*, *>).entries
            val sb = StringBuilder()
            val iterator = headers.iterator()

            while (iterator.hasNext()) {
                val header = iterator.next()
                val key = header.key as String?
                val value = header.value as String?
                sb.append(key)
                sb.append(": ")
                sb.append(value)
                sb.append("\n")
            }
            return sb.toString()
        }

    /**
     * kind picks the report: 0 describes a connection, 2 lists log settings, 3 builds a device and
     * app report, and any other kind uses Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                // The headers are printed through Map.toString, not through formatHeaders.
                return String.format("<UrlConnectionConfigure url=%s headers=%s>", value as String?,
                    owner as Map<*, *>?)
            }
            2 -> {
                StringUtils.isSpace("")
                // Only the process name, the directory and the extra header vary; every other
                // setting is a fixed literal. For example, "app.demo:remote" prints as
                // "app.demo_remote", and a null process prints as empty. The extra header comes
                // from a second LogSettings in owner whose own owner must be a LinkedHashMap.
                return "process: " + ((callback as String?)?.replace(":", "_") ?: "") + System.lineSeparator() +
                        "logSwitch: " + true + System.lineSeparator() +
                        "consoleSwitch: " + true + System.lineSeparator() +
                        "tag: " + "null" + System.lineSeparator() +
                        "headSwitch: " + true + System.lineSeparator() +
                        "fileSwitch: " + false + System.lineSeparator() +
                        "dir: " + (value as String?) + System.lineSeparator() +
                        "filePrefix: " + "util" + System.lineSeparator() +
                        "borderSwitch: " + true + System.lineSeparator() +
                        "singleTagSwitch: " + true + System.lineSeparator() +
                        "consoleFilter: " + 'V' + System.lineSeparator() +
                        "fileFilter: " + 'V' + System.lineSeparator() +
                        "stackDeep: " + 1 + System.lineSeparator() +
                        "stackOffset: " + 0 + System.lineSeparator() +
                        "saveDays: " + -1 + System.lineSeparator() +
                        "formatter: " + "{}" + System.lineSeparator() +
                        "fileWriter: " + "null" + System.lineSeparator() +
                        "onConsoleOutputListener: " + "null" + System.lineSeparator() +
                        "onFileOutputListener: " + "null" + System.lineSeparator() +
                        "fileExtraHeader: " + (owner as LogSettings).formatHeaders
            }
            // Kind 3 report: a banner titled with value, the entries of the map in callback, ROM,
            // device and app details, this object's formatHeaders, and then the banner again as a
            // closing line.
            3 -> {
                val sb = StringBuilder()
                val head = "************* " + (value as String?) + " Head ****************\n"
                sb.append(head)
                for (entry in (callback as LinkedHashMap<*, *>).entries) {
                    sb.append(entry.key as String?)
                    sb.append(": ")
                    sb.append(entry.value as String?)
                    sb.append("\n")
                }
                sb.append("Rom Info           : ")
                // Stays "unknown" when detection is skipped or Build.MANUFACTURER is empty, and
                // serves as the ROM name when no group matches.
                var manufacturer = "unknown"
                // ROM details are cached in RomDetector.romInfo, so detection runs only on the first call and
                // later calls reuse the result.
                var romInfo: RomDetails? = RomDetector.romInfo
                // Detect the ROM once and cache it
                if (romInfo == null) {
                    // RomDetector.romInfo is assigned before its fields are filled, and the branches below write
                    // into that same object.
                    RomDetector.romInfo = RomDetails()
                    // Lowercased with the default locale, or "unknown" when the value is empty or
                    // reading it throws.
                    var brand: String
                    try {
                        val buildBrand = Build.BRAND
                        brand = if (!TextUtils.isEmpty(buildBrand)) {
                            buildBrand.lowercase(Locale.getDefault())
                        } else {
                            "unknown"
                        }
                    } catch (ignored: Throwable) {
                        brand = "unknown"
                    }
                    try {
                        val buildManufacturer = Build.MANUFACTURER
                        if (!TextUtils.isEmpty(buildManufacturer)) {
                            manufacturer = buildManufacturer.lowercase(Locale.getDefault())
                        }
                    } catch (ignored: Throwable) {
                    }
                    // Groups are tried in a fixed order and the first match wins, so reordering
                    // the chain changes which name a device matching two groups receives.
                    if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_HUAWEI)) {
                        RomDetector.romInfo.name = RomDetector.ROM_HUAWEI[0]
                        val emuiVersion = RomDetector.getRomVersion("ro.build.version.emui")
                        // Example: "abc_9.1.0" yields "9.1.0", "a_b_c" yields only "b", and a
                        // value without an underscore is stored whole.
                        val parts = "_".toPattern().split(emuiVersion)
                        if (parts.size > 1) {
                            RomDetector.romInfo.version = parts[1]
                        } else {
                            RomDetector.romInfo.version = emuiVersion
                        }
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_VIVO)) {
                        RomDetector.romInfo.name = RomDetector.ROM_VIVO[0]
                        // Each group up to the else reads its own system property for the version.
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.vivo.os.build.display.id")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_XIAOMI)) {
                        RomDetector.romInfo.name = RomDetector.ROM_XIAOMI[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.build.version.incremental")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_OPPO)) {
                        RomDetector.romInfo.name = RomDetector.ROM_OPPO[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.build.version.opporom")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_LEECO)) {
                        RomDetector.romInfo.name = RomDetector.ROM_LEECO[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.letv.release.version")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_360)) {
                        RomDetector.romInfo.name = RomDetector.ROM_360[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.build.uiversion")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_ZTE)) {
                        RomDetector.romInfo.name = RomDetector.ROM_ZTE[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.build.MiFavor_version")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_ONEPLUS)) {
                        RomDetector.romInfo.name = RomDetector.ROM_ONEPLUS[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.rom.version")
                    } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_NUBIA)) {
                        RomDetector.romInfo.name = RomDetector.ROM_NUBIA[0]
                        RomDetector.romInfo.version = RomDetector.getRomVersion("ro.build.rom.id")
                    } else {
                        // The groups from here on have no version property of their own. All of
                        // them, and any device matching no group, get their version from
                        // RomDetector.getRomVersion(""). A device matching no group is named by its manufacturer.
                        if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_COOLPAD)) {
                            RomDetector.romInfo.name = RomDetector.ROM_COOLPAD[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_LG)) {
                            RomDetector.romInfo.name = RomDetector.ROM_LG[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_GOOGLE)) {
                            RomDetector.romInfo.name = RomDetector.ROM_GOOGLE[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_SAMSUNG)) {
                            RomDetector.romInfo.name = RomDetector.ROM_SAMSUNG[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_MEIZU)) {
                            RomDetector.romInfo.name = RomDetector.ROM_MEIZU[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_LENOVO)) {
                            RomDetector.romInfo.name = RomDetector.ROM_LENOVO[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_SMARTISAN)) {
                            RomDetector.romInfo.name = RomDetector.ROM_SMARTISAN[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_HTC)) {
                            RomDetector.romInfo.name = RomDetector.ROM_HTC[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_SONY)) {
                            RomDetector.romInfo.name = RomDetector.ROM_SONY[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_GIONEE)) {
                            RomDetector.romInfo.name = RomDetector.ROM_GIONEE[0]
                        } else if (RomDetector.isRightRom(brand, manufacturer, RomDetector.ROM_MOTOROLA)) {
                            RomDetector.romInfo.name = RomDetector.ROM_MOTOROLA[0]
                        } else {
                            RomDetector.romInfo.name = manufacturer
                        }
                        RomDetector.romInfo.version = RomDetector.getRomVersion("")
                    }
                    // Points the local variable at the filled cache so the append below covers
                    // both the first call and later calls.
                    romInfo = RomDetector.romInfo
                }
                // The ROM line is RomDetails' own toString.
                sb.append(romInfo)
                    .append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                    .append("\nDevice Model       : ").append(Build.MODEL)
                    .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                    .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                    .append("\nApp VersionName    : ").append(AppUtils.getAppVersionName())
                    .append("\nApp VersionCode    : ")
                // The version code is looked up with flags 0 and becomes -1 when the package name
                // is blank or the package is not found.
                val packageName = Utils.getApp().packageName
                var versionCode: Int
                if (!StringUtils.isSpace(packageName)) {
                    try {
                        val packageInfo: PackageInfo? = Utils.getApp().packageManager.getPackageInfo(packageName, 0)
                        versionCode = packageInfo?.versionCode ?: -1
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        versionCode = -1
                    }
                } else {
                    versionCode = -1
                }
                // formatHeaders reads this object's owner, so a kind 3 instance needs owner set to
                // a LinkedHashMap as well as callback; the closing banner is then followed by one
                // more newline.
                return sb.append(versionCode).append("\n").append(formatHeaders)
                    .append(head).append("\n").toString()
            }
            else -> return super.toString()
        }
    }

}
