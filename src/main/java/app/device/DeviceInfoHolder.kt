/*
 * Collects device facts and routes many unrelated callbacks through one class. The companion's
 * static probes each read one system value (storage, audio, network, battery, lock screen, boot
 * time, locale) and return a string, using a fallback value instead of throwing. Instance
 * callbacks forward to the untyped target, cast to whatever type the constructor and kind imply,
 * and several methods branch on kind. For that reason target must hold the expected type before a
 * callback fires, or the cast throws. reportJavaCrash builds a crash payload, adds memory data and
 * the other threads' stacks, then writes it as a JSON file through CrashReporter.
 */
package app.device

import Y2.i_2
import app.dispatch.AccountDeletionHolder
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import api.ApiServiceFactory
import app.iter.ApmUploader
import app.tasks.DbNames
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback
import com.otaliastudios.cameraview.BitmapCallback
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.galrilia.GalriLiaTakePicActivity
import com.valtaza.media.recorder.RecordStateListener
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.usersys.lib.UserModule
import com.valtaza.usersys.lib.oss.ObaCallback
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment
import crash.CrashReporter
import dispatch.DeviceDispatch
import filter.ThreadNameFilter
import flc.ast.R
import flc.ast.activity.AddScriptActivity
import flc.ast.activity.PictureCutActivity
import flc.ast.activity.ScriptExerciseActivity
import flc.ast.activity.ShootResultActivity
import flc.ast.activity.TranShootActivity
import flc.ast.databinding.ActivityShootResultBinding
import flc.ast.utils.PositionLoader
import com.blankj.utilcode.util.ConvertUtils
import loading.LoadingCallback
import app.dict.CrashType
import app.dict.CrashInfoProvider
import app.dict.NpthState
import org.json.JSONArray
import org.json.JSONObject
import payload.JsonPayload
import android.widget.SeekBar
import progress.ProgressListener
import app.identifier.PronounceCallback
import select.ItemClickListener
import app.galrilia.ui.CameraEventListener
import splash.SplashAdLoader
import stark.common.apis.base.Weather
import stark.common.apis.stk.AppSwitchApi
import stark.common.apis.stk.bean.AppSwitchBean
import stark.common.basic.appserver.AppServerConst
import stark.common.basic.device.DeviceCheckUtil
import stark.common.bean.StkResBean
import stark.common.bean.StkResEnSentence
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.retrofit.IReqRetCallback
import stark.common.basic.utils.AssertUtil
import stark.common.basic.utils.MD5Utils
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import stark.common.other.LanCode
import stark.common.other.baidu.translate.BdTranslateApiHelper
import stark.common.other.bean.TranslateRet
import storage.StoragePaths
import app.device2.DeviceIdTask
import app.dialog.DeviceCallbackB
import identify.IdentifyCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dispatch.DispatchRunnable
import flc.ast.activity.MyCollActivity
import writer.NpthFileWriter
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.TimeZone

/**
 * One object implements every interface, but only the callbacks that match its kind and target
 * work. The others fail at their cast of target.
 */
class DeviceInfoHolder : SimpleCallback, LoadingCallback, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>,
    ItemClickListener, INewReqRetCallback<Any?>, IdentifyCallback, BitmapCallback, DeviceCallbackB,
    RecordStateListener, IReqRetCallback<Any?>, ProgressListener, SplashAdLoader, OnRefreshLoadMoreListener {
    // Selects which of the callback behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Read back by every callback through a cast. When it is null, the paths that use a nullable
     * cast (the delete-object callbacks, kind 22 and the pay-switch branch) do nothing. Every
     * other path throws.
     */
    @JvmField
    var target: Any? = null

    companion object {
        /**
         * Filled lazily by getInstance and then reused.
         */
        @JvmField
        var instance: DeviceInfoHolder? = null

        /**
         * Created at most once, by the single-argument constructor when kind is not 6. It is
         * shared across all instances.
         */
        @JvmField
        var translateClient: PronounceCallback? = null

        /**
         * Has kind 21 and no target, so any callback on it that casts target to a non-null type
         * throws.
         */
        @JvmField
        val placeholder: DeviceInfoHolder = DeviceInfoHolder(21, false)

        @JvmStatic
        fun isPermissionDenied(context: Context, permission: String): Boolean {
            // Returns true when the permission is not granted to this app's own package. Callers
            // use true to skip work.
            return context.packageManager.checkPermission(permission, context.packageName) != PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getDataFreeSpace(): String {
            var freeSpace: Long = 0
            try {
                val statFs = StatFs(Environment.getDataDirectory().path)
                // Both factors are widened to Long before multiplying, because the product can
                // pass Int range. For example, 4096 bytes times 2,000,000 blocks is 8,192,000,000.
                // Any failure leaves the value at 0.
                freeSpace = statFs.blockSize.toLong() * statFs.availableBlocks.toLong()
            } catch (th: Throwable) {
            }
            // Turns the byte count into a readable size string, so a failed read still returns a
            // formatted zero size.
            return ConvertUtils.byte2FitMemorySize(freeSpace)
        }

        @JvmStatic
        fun getSdcardFreeSpace(): String {
            var freeSpace: Long = 0
            try {
                // Same calculation as the data-directory probe, but against the fixed /sdcard
                // path.
                val statFs = StatFs("/sdcard")
                freeSpace = statFs.blockSize.toLong() * statFs.availableBlocks.toLong()
            } catch (th: Throwable) {
            }
            return ConvertUtils.byte2FitMemorySize(freeSpace)
        }

        @JvmStatic
        fun getAirplaneModeState(context: Context): String {
            var flag = "0"
            try {
                // A missing setting counts as 0. The result is "1" only for an exact value of 1,
                // and any error keeps "0".
                val airplaneMode = Settings.System.getInt(context.contentResolver, "airplane_mode_on", 0)
                if (airplaneMode == 1) {
                    flag = "1"
                }
            } catch (th: Throwable) {
            }
            return flag
        }

        @JvmStatic
        fun getAudioVolumeInfo(context: Context): String {
            val json = JSONObject()
            try {
                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Only silent mode counts as 1. Vibrate and normal both give 0.
                var ringermode: Int = if (audio.ringerMode == AudioManager.RINGER_MODE_SILENT) 1 else 0
                val call: Int = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                val system: Int = audio.getStreamVolume(AudioManager.STREAM_SYSTEM)
                val ring: Int = audio.getStreamVolume(AudioManager.STREAM_RING)
                val music: Int = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                val alarm: Int = audio.getStreamVolume(AudioManager.STREAM_ALARM)
                // Every value is stored as a string. If a read fails partway, the keys written so
                // far are kept, and the result can be "{}".
                json.put("ringermode", "" + ringermode)
                json.put("call", "" + call)
                json.put("system", "" + system)
                json.put("ring", "" + ring)
                json.put("music", "" + music)
                json.put("alarm", "" + alarm)
            } catch (th: Throwable) {
            }
            return json.toString()
        }

        // Reads the value of the first line of /proc/cpuinfo.
        @JvmStatic
        fun getCpuModelName(): String {
            // Declared outside the try so that the catch block can close whatever was opened
            // before the failure.
            var fileReader: FileReader? = null
            var bufferedReader: BufferedReader? = null
            return try {
                val cpuInfoReader = FileReader("/proc/cpuinfo")
                fileReader = cpuInfoReader
                bufferedReader = BufferedReader(cpuInfoReader)
                // Splits the first line at the first colon and its following whitespace. The limit
                // of 2 keeps later colons inside the value, so "Processor\t: rev 4" gives "rev 4".
                // An empty file makes readLine return null, which throws and is caught, giving "".
                val split = bufferedReader.readLine().split(Regex(":\\s+"), limit = 2)
                // A first line with no colon separator gives an empty string after both readers
                // are closed.
                if (split.size > 1) {
                    val model = split[1]
                    try {
                        cpuInfoReader.close()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        bufferedReader.close()
                    } catch (ignored: Throwable) {
                    }
                    model
                } else {
                    try {
                        cpuInfoReader.close()
                    } catch (ignored: Throwable) {
                    }
                    try {
                        bufferedReader.close()
                    } catch (ignored: Throwable) {
                    }
                    ""
                }
            } catch (e: Throwable) {
                // Closes only the readers that were actually created before the exception.
                if (fileReader != null) {
                    try {
                        fileReader.close()
                    } catch (ignored: Throwable) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (ignored: Throwable) {
                    }
                }
                ""
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): DeviceInfoHolder {
            // Synchronized, so racing first calls still create a single instance. Kind 0 takes the
            // constructor's else branch, so target becomes the translate helper.
            return instance ?: DeviceInfoHolder(0).also {
                instance = it
            }
        }

        @JvmStatic
        fun getLocaleName(): String {
            var locale = ""
            return try {
                // Gives the language and region form of the default locale, such as "en_US". Any
                // failure returns "".
                locale = Locale.getDefault().toString()
                locale ?: ""
            } catch (th: Throwable) {
                locale
            }
        }

        @JvmStatic
        fun getTimeZoneName(): String {
            var displayName = ""
            return try {
                // Uses the standard-time short name, such as "GMT+08:00". The text follows the
                // device's default locale.
                displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                displayName ?: ""
            } catch (th: Throwable) {
                displayName
            }
        }

        // Boot time in milliseconds, rounded down to whole seconds.
        @JvmStatic
        fun getBootTimeStamp(): String {
            var bootTime = ""
            return try {
                // Wall-clock time minus uptime gives the boot moment. Subtracting the remainder
                // drops the milliseconds: 1,000,000,678 becomes 1,000,000,000. Any failure returns
                // "".
                val currentTimeMillis: Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
                (currentTimeMillis - currentTimeMillis % 1000).toString() + ""
            } catch (th: Throwable) {
                bootTime
            }
        }

        @JvmStatic
        fun getNetworkType(context: Context): String? {
            // A missing permission gives "" while the other failures give null, so callers can
            // tell the two apart. Null means no active network, a type other than Wi-Fi or mobile,
            // or an error.
            if (isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return ""
            }
            try {
                val activeNetworkInfo: NetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo ?: return null
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI"
                }
                return if (activeNetworkInfo.type != ConnectivityManager.TYPE_MOBILE) {
                    null
                } else {
                    // Maps the mobile subtype to a generation label. Subtypes not listed,
                    // including newer ones, fall to the else label.
                    when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                        else -> "UNKNOW"
                    }
                }
            } catch (th: Throwable) {
                return null
            }
        }

        // "1:" plus the latest modification time of the lock credential files when a secure lock is set.
        @JvmStatic
        fun getLockScreenInfo(context: Context): String {
            var lastChanged: Long = 0
            try {
                // Without a secure lock the fixed result is "0:0", and no files are read.
                if (!(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardSecure) {
                    return "0:0"
                }
                val lockFiles: Array<String> = arrayOf("/data/system/password.key", "/data/system/gesture.key", "/data/system/gatekeeper.password.key", "/data/system/gatekeeper.gesture.key", "/data/system/gatekeeper.pattern.key")
                var latest: Long = 0
                // Checks all five credential paths. File.lastModified returns 0 for a missing or
                // unreadable file, so a secure lock with no readable files gives "1:0".
                for (i in 0..4) {
                    val fileName: String = lockFiles[i]
                    var lastModified: Long = -1
                    try {
                        lastModified = File(fileName).lastModified()
                    } catch (e: Throwable) {
                    }
                    // Keeps the newest time seen, so one recently changed credential file decides
                    // the result.
                    latest = Math.max(lastModified, latest)
                }
                lastChanged = latest
            } catch (th: Throwable) {
                // Any failure outside the per-file reads returns "" instead of a "0:" or "1:"
                // value.
                return ""
            }
            return "1:" + lastChanged
        }

        @JvmStatic
        fun getBatteryInfo(context: Context): String {
            return try {
                // Registering a null receiver for this sticky broadcast only returns the last
                // battery intent; nothing stays registered. From Tiramisu on, the exported flag is
                // passed as well.
                val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                val batteryIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED)!!
                } else {
                    context.registerReceiver(null as BroadcastReceiver?, intentFilter)!!
                }
                val level: Int = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val status: Int = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // A full battery counts as charging. The result is charging flag, colon, raw
                // level, such as "1:85". The level is not scaled, a missing level shows as -1, and
                // a null intent gives "".
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                "" + (if (isCharging) "1" else "0") + ":" + level
            } catch (th: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun createWithHandler(handler: Handler): DeviceInfoHolder {
            // Kind 2 holds a list with exactly one task bound to the given handler.
            // postPendingTasks later posts it.
            return DeviceInfoHolder(2, false).also {
                it.target = java.util.ArrayList<DeviceIdTask>(3).apply {
                    add(DeviceIdTask().apply { this.handler = handler })
                }
            }
        }

    }

    /**
     * The flag is ignored, and target stays null until a caller sets it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sets target directly, for the kinds whose callbacks forward to an object the caller already
     * has.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 6 gets its target from i_2. Every other kind, including the 0 that getInstance uses,
     * builds a translate helper against the app server base URL.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.target = i_2()
            }
            else -> {
                //百度translate
                if (translateClient == null) {
                    // These checks run only while the shared client is still null, just before it
                    // is first created.
                    AssertUtil.assertForNull(TranslateEngine.BD_TRANSLATE, "openApiType is null")
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty")
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty")
                    translateClient = PronounceCallback(1)
                }
                this.target = BdTranslateApiHelper(
                    ApiServiceFactory(
                        AppServerConst.getBaseUrl()
                    )
                )
            }
        }
    }

    // Posts every queued task to its own handler.
    fun postPendingTasks() {
        // target must be a list whose elements are all DeviceIdTask, as createWithHandler builds
        // it. An element of another type throws outside the try.
        val list: ArrayList<*> = target as ArrayList<*>
        list.size
        val context: Context? = NpthState.context
        val it = list.iterator()
        while (it.hasNext()) {
            val task = it.next() as DeviceIdTask
            try {
                // A task with a null handler or a failed post is skipped, so the remaining tasks
                // are still posted.
                task.handler!!.post(task)
            } catch (th: Throwable) {
            }
        }
    }

    /**
     * Client and service errors both become one onFail with no detail. A null target makes this a
     * no-op.
     */
    override fun onFailure(
        request: DeleteObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        val obaCallback: ObaCallback? = target as ObaCallback?
        obaCallback?.onFail()
    }

    /**
     * Only valid when target is a PayTask.
     */
    override fun dismissLoading() {
        (target as PayTask).dismissLoading()
    }

    /**
     * The wrapped loader runs only if ads are not skipped for this activity, ads are enabled, and
     * the device passes the real-user check. Otherwise callback.proceed runs at once, and callback
     * must be non-null.
     */
    override fun loadSplashAd(activity: ADBaseSplashActivity?, layout: FrameLayout?, adId: String?, callback: DeviceDispatch?) {
        val appConfig: AppConfigManager = AppConfigManager.getInstance()
        if (!appConfig.isAdSkipped(activity) && appConfig.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdLoader).loadSplashAd(activity, layout, adId, callback)
            return
        }
        callback!!.proceed()
    }

    /**
     * Kind 4 only refreshes the selection positions. Every other kind expects a
     * SelectPhotoFragment target and opens the preview with 2 and the clicked position.
     */
    override fun onItemClick(position: Int, item: Any?) {
        when (kind) {
            4 -> {
                (target as PictureSelectActivity).refreshAllPosition()
            }
            else -> {
                ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            }
        }
    }

    /**
     * Asks the wrapped SplashAdLoader whether an ad is ready.
     */
    override fun isAdAvailable(): Boolean {
        return (target as SplashAdLoader).isAdAvailable()
    }

    /**
     * Prefers the crash logger's device id, treating empty and "0" as unset. It then falls back to
     * the "device_id" preference in target, which defaults to "0", so "0" can still be returned.
     */
    fun getDeviceId(): String {
        var deviceId: String? = (NpthState.logger.callback as CrashInfoProvider).deviceId
        if (!TextUtils.isEmpty(deviceId)) {
            if ("0" != deviceId) {
                return deviceId!!
            }
        }
        deviceId = (target as SharedPreferences).getString("device_id", "0")
        return deviceId!!
    }

    /**
     * Kind 9 requires t to be a non-null Boolean. True fetches the user info again with a kind-9
     * dispatcher, and false closes the dialog and shows msg. Other kinds read the fragment through
     * an AccountDeletionHolder and close its dialog in both outcomes.
     */
    override fun onResult(code: Int, msg: String?, t: Any?) {
        when (kind) {
            9 -> {
                if (t as Boolean) {
                    val baseModifyPhoneFragment: BaseModifyPhoneFragment<*> = target as BaseModifyPhoneFragment<*>
                    UserModule.userApi()
                        .getUserInfo(baseModifyPhoneFragment, app.callback.CallbackDispatcher(this, 9))
                } else {
                    val baseModifyPhoneFragment: BaseModifyPhoneFragment<*> = target as BaseModifyPhoneFragment<*>
                    baseModifyPhoneFragment.dismissDialog()
                    ToastUtils.showShort(msg)
                }
            }
            else -> {
                val deleted: Boolean? = t as Boolean?
                val callback: AccountDeletionHolder = target as AccountDeletionHolder
                (callback.target as BaseUserDelAccountFragment<*>).dismissDialog()
                if (deleted != null && deleted) {
                    // Logs out before finishing the fragment's activity. A null or false result
                    // counts as failure and only shows msg.
                    UserModule.userApi().logout()
                    (callback.target as BaseUserDelAccountFragment<*>).activity!!.finish()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    /**
     * Intentionally empty.
     */
    override fun onRightClick(view: View?) {
    }

    /**
     * Intentionally empty.
     */
    override fun onTitleClick(view: View?) {
    }

    /**
     * The left title button acts as the system back action on a CommonMoreInfoActivity target.
     */
    override fun onLeftClick(view: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Continues the take-picture flow once the camera permission is granted.
     */
    override fun onGranted() {
        (target as GalriLiaTakePicActivity).handleAfterGrantedPermission()
    }

    /**
     * On denial the user is told why before the activity closes.
     */
    override fun onDenied() {
        ToastUtils.showShort(R.string.ocr_camera_denied)
        (target as GalriLiaTakePicActivity).finish()
    }

    /**
     * Forwards only the deleted object's key, so request must be non-null whenever target is set.
     */
    override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
        val obaCallback: ObaCallback? = target as ObaCallback?
        obaCallback?.onSuccess(request!!.objectKey)
    }

    /**
     * target must be a Context. A time of 0 means the current moment. "timestamp" always records
     * the moment of reporting, while "crash_time" keeps the given time. If CrashReporter has no
     * instance, this throws only after the crash marker file is written, and nothing is assembled.
     */
    fun reportJavaCrash(time: Long, thread: Thread?, th: Throwable?) {
        val context: Context = target as Context
        val crashTime: Long = if (time == 0L) System.currentTimeMillis() else time
        val jsonPayload = JsonPayload()
        jsonPayload.put("isJava", 1)
        jsonPayload.put("event_type", "java_crash")
        jsonPayload.put("timestamp", System.currentTimeMillis())
        jsonPayload.put("data", Log.getStackTraceString(th))
        // Walks at most about 20 causes looking for an OutOfMemoryError.
        var isOom = false
        // A null throwable skips the scan, so isOOM is false.
        if (th != null) {
            var cause: Throwable? = th
            var depth = 0
            while (cause != null) {
                if (cause is OutOfMemoryError) {
                    isOom = true
                    break
                }
                // Depth is checked after each test, so at most 22 throwables are examined, depth 0
                // through 21. This also stops a cause chain that loops back on itself.
                if (depth > 20) {
                    break
                }
                depth++
                try {
                    cause = cause.cause
                } catch (ignored: Throwable) {
                    break
                }
            }
        }
        jsonPayload.put("isOOM", isOom)
        jsonPayload.put("crash_time", crashTime)
        // Both the process-name field and the remote check below use DbNames.getProcessName.
        val processName: String? = DbNames.getProcessName()
        jsonPayload.put("process_name", processName)
        val nowProcessName: String? = DbNames.getProcessName()
        // Marks the crash as remote when the process name contains ":" (for example "pkg:push") or
        // matches neither the package name nor the application's process name. A null name is also
        // marked remote.
        if ((nowProcessName != null && nowProcessName.contains(":")) || ((nowProcessName == null || nowProcessName != context.packageName) && (nowProcessName == null || nowProcessName != context.applicationInfo.processName))) {
            jsonPayload.put("remote_process", 1)
        }
        val json: JSONObject = jsonPayload.json
        try {
            // All memory details go straight into the payload's JSON. Any failure drops the rest
            // of this block but not the report, and putAppMemoryInfo runs even when the manager is
            // null.
            ApmUploader.putDebugMemoryInfo(json)
            val activityManager: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (activityManager != null) {
                ApmUploader.putSysMemoryInfo(json, activityManager)
            }
            ApmUploader.putAppMemoryInfo(json, activityManager)
        } catch (ignored: Throwable) {
        }
        // The crashing thread's name is used below to leave it and its similarly named threads out
        // of the dump. A null thread means nothing is excluded that way.
        val crashThreadName: String? = thread?.name
        crashThreadName?.let {
            jsonPayload.put("crash_thread_name", it)
        }
        var allThreads: JSONObject? = null
        try {
            // Snapshots every live thread's stack at this moment. thread_all_count counts all of
            // them, including those filtered out below.
            val allStackTraces = Thread.getAllStackTraces()
            allThreads = JSONObject()
            if (allStackTraces != null) {
                allThreads.put("thread_all_count", allStackTraces.size)
                val threadStacks = JSONArray()
                for (entry in allStackTraces.entries) {
                    val threadInfo = JSONObject()
                    val stackThread = entry.key
                    val name: String = stackThread.name
                    val filterNames = ThreadNameFilter.names
                    // Exact name matches are skipped first. The loop after this one also drops
                    // names that start with a filtered entry.
                    if (filterNames.contains(name)) {
                        continue
                    }
                    // Skip threads whose name starts with a filtered prefix.
                    var filtered = false
                    for (filterName in filterNames) {
                        if (!TextUtils.isEmpty(name) && name.startsWith(filterName)) {
                            filtered = true
                            break
                        }
                    }
                    if (filtered) {
                        continue
                    }
                    // Drops the crashing thread and any thread whose name starts or ends with its
                    // name. A crash on "pool-1" also drops "pool-1-thread-2", since its stack is
                    // already in "data".
                    if (crashThreadName != null && (crashThreadName == name || name.startsWith(crashThreadName) || name.endsWith(crashThreadName))) {
                        continue
                    }
                    // The id is appended because different threads can share a name, as in
                    // "main(1)".
                    threadInfo.put("thread_name", stackThread.name + "(" + stackThread.id + ")")
                    val stackTrace = entry.value
                    if (stackTrace != null) {
                        val stackArray = JSONArray()
                        for (stackTraceElement in stackTrace) {
                            // Each frame is written as class.method(line). The line number can be
                            // negative when it is unknown or the frame is native.
                            stackArray.put(stackTraceElement.className + "." + stackTraceElement.methodName + "(" + stackTraceElement.lineNumber + ")")
                        }
                        threadInfo.put("thread_stack", stackArray)
                        // A thread with an empty stack is dropped. A null stack is kept with no
                        // thread_stack key.
                        if (stackArray.length() <= 0) {
                            continue
                        }
                    }
                    threadStacks.put(threadInfo)
                }
                allThreads.put("thread_stacks", threadStacks)
            } else {
                // all_thread_stacks is still written, as null, when stacks are unavailable or
                // collection fails.
                allThreads = null
            }
        } catch (ignored: Throwable) {
            allThreads = null
        }
        jsonPayload.put("all_thread_stacks", allThreads)
        // Records a crash marker using the current thread's name. This happens before the reporter
        // check, so the marker exists even when the method then throws.
        NpthFileWriter.markCrash(target as Context, "java", Thread.currentThread().name)
        if (CrashReporter.instance == null) {
            throw IllegalArgumentException("CrashContextAssembly not init")
        } else {
            // The reporter adds shared context to the payload for the Java crash type. Only a
            // non-empty result is written.
            val result: JsonPayload = CrashReporter.instance!!.assemble(CrashType.JAVA, jsonPayload)
            val store: CrashReporter = CrashReporter.getInstance()
            val crashJson: JSONObject? = result.json
            if (crashJson != null) {
                if (crashJson.length() > 0) {
                    try {
                        NpthState.logger.versionInfo
                        val crashDir: File = StoragePaths.getCrashDir(store.context)
                        // Each report gets its own file, "java_" plus System.nanoTime() plus
                        // ".npth", in the CrashLogJava folder. Successive crashes therefore do not
                        // overwrite each other, and write errors are ignored.
                        NpthFileWriter.writeJson(
                            File(
                                crashDir,
                                "CrashLogJava"
                            ), "java" + "_" + System.nanoTime() + ".npth", crashJson
                        )
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    // Uses a cached translation when one exists for this text and language pair.
    fun translateWithCache(lifecycleOwner: LifecycleOwner?, text: String?, lanCode: LanCode, targetLanCode: LanCode, identifyCallback: IdentifyCallback?) {
        val fromSuffix: String = "-" + lanCode.name
        val toSuffix: String = "-" + targetLanCode.name
        // The key hashes "translate:", the text, then "-" and each language name. For text "hi"
        // and codes named EN and ZH, the hashed string is "translate:hi-EN-ZH", so the same text
        // in another direction gets its own entry.
        val md5: String = MD5Utils.strToMd5By32("translate:" + text + fromSuffix + toSuffix)
        // On a miss, the request goes to target, which must be a Translator. The key travels with
        // it in a ResultAdapter.
        val cachedJson: String? = CacheDiskUtils.getInstance().getString(md5)
        if (!TextUtils.isEmpty(cachedJson)) {
            Log.i("d", "translate: get from local cache.")
            val cachedRet: TranslateRet? = GsonUtils.fromJson(cachedJson, TranslateRet::class.java)
            // A hit answers at once with success and skips the network. identifyCallback must be
            // non-null here.
            identifyCallback!!.onResult(true, "success", cachedRet)
            return
        }
        (target as Translator).translate(lifecycleOwner, text, lanCode, targetLanCode, ResultAdapter(
            md5,
            identifyCallback,
            0
        ))
    }

    /**
     * Only user drags change exposure. The bar position from 0 to seekBar.max is converted into
     * the camera's exposure-correction range, and nothing happens until the camera options are
     * known.
     */
    override fun onCameraOptionsChanged(seekBar: SeekBar?, progress: Float, fromUser: Boolean) {
        if (fromUser) {
            val cameraActivity: CameraActivity = target as CameraActivity
            if (cameraActivity.mCameraOptions != null) {
                (cameraActivity.mDataBinding as ActivityCkCameraBinding).cameraView.setExposureCorrection(
                    ProgressConvertUtil.progress2value(
                        progress.toInt(),
                        cameraActivity.mCameraOptions!!.exposureCorrectionMinValue,
                        cameraActivity.mCameraOptions!!.exposureCorrectionMaxValue,
                        seekBar!!.max
                    )
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val activity = target as MyCollActivity
        // Resets to the first page before reloading, so the list starts over. The refresh
        // indicator closes after the activity's own refresh time.
        MyCollActivity.setPage(activity, 0)
        MyCollActivity.callGetData(activity)
        refreshLayout.finishRefresh(MyCollActivity.getRefreshTime(activity))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more work runs synchronously on the caller's thread, through a kind-20
        // DispatchRunnable holding the layout.
        DispatchRunnable(refreshLayout, 20).run()
    }

    /**
     * The dialog closes before the null check, so a failed capture only dismisses it. A real
     * bitmap is handed to the crop screen through a static field before that screen starts.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val cameraEventListener: CameraEventListener = target as CameraEventListener
        (cameraEventListener.activity as TranShootActivity).dismissDialog()
        if (bitmap == null) {
            return
        }
        PictureCutActivity.mImgBitmap = bitmap
        (cameraEventListener.activity as TranShootActivity).startActivity(PictureCutActivity::class.java)
    }

    /**
     * Kind 12 fills the add-script list, kind 14 the exercise sentences, kind 15 the translation
     * result, and kind 22 converts weather. Every other kind resolves the pay switch.
     */
    override fun onResult(success: Boolean, msg: String?, value: Any?) {
        when (kind) {
            12 -> {
                val list: List<*>? = value as List<*>?
                if (!success) {
                    ToastUtils.showShort(msg)
                } else if (!CollectionUtils.isEmpty(list)) {
                    val newList = java.util.ArrayList<Any?>()
                    newList.addAll(list!!)
                    // The result is copied before sorting, so the caller's list is left untouched.
                    // An empty successful result leaves the adapter as it was.
                    PositionLoader.sort(newList)
                    val addScriptActivity: AddScriptActivity = target as AddScriptActivity
                    AddScriptActivity.getScriptAdapter(addScriptActivity).setList(newList as List<StkResBean>)
                    AddScriptActivity.refreshAdded(addScriptActivity)
                }
            }
            14 -> {
                val list: List<*>? = value as List<*>?
                if (!success) {
                    ToastUtils.showShort(msg)
                } else if (!CollectionUtils.isEmpty(list)) {
                    val scriptExerciseActivity: ScriptExerciseActivity = target as ScriptExerciseActivity
                    ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).setList(list as List<StkResEnSentence>)
                    ScriptExerciseActivity.setNowRead(scriptExerciseActivity, 0)
                    // Reading starts at index 0 and ends at the last sentence. Five sentences give
                    // indexes 0 through 4.
                    ScriptExerciseActivity.setMaxRead(scriptExerciseActivity, list!!.size - 1)
                    ScriptExerciseActivity.setComplete(scriptExerciseActivity)
                }
            }
            15 -> {
                val ret = value as TranslateRet?
                (target as ShootResultActivity).dismissDialog()
                // The dialog closes first in every case, and a missing result counts as failure.
                if (!success || ret == null) {
                    ToastUtils.showShort(msg)
                } else {
                    ((target as ShootResultActivity).mDataBinding as ActivityShootResultBinding).tvResult.setText(ret.result)
                    ShootResultActivity.onTranslated(target as ShootResultActivity)
                }
            }
            22 -> {
                var weather: Weather? = null
                if (value != null) {
                    // Round-trips the value through JSON, so any object with matching fields
                    // becomes a Weather. A null value passes null on.
                    val json: String = GsonUtils.toJson(value)
                    weather = GsonUtils.fromJson(json, Weather::class.java)
                }
                val callback: IdentifyCallback? = target as IdentifyCallback?
                callback?.onResult(success, msg, weather)
            }
            else -> {
                val appSwitchBean: AppSwitchBean? = value as AppSwitchBean?
                val key: String = AppSwitchApi.getCacheKey("getPaySwitch")
                // Without a fresh or cached value the switch counts as on.
                var paySwitch = true
                if (appSwitchBean != null) {
                    // A fresh value replaces the cached one. Any nonzero value means on, so 0
                    // gives false and 1 gives true.
                    CacheDiskUtils.getInstance().put(key, GsonUtils.toJson(appSwitchBean))
                    paySwitch = appSwitchBean.value != 0
                } else {
                    // Without a fresh value, the last cached switch is used if there is one.
                    val fromCache: String? = CacheDiskUtils.getInstance().getString(key)
                    if (!TextUtils.isEmpty(fromCache)) {
                        paySwitch = GsonUtils.fromJson(fromCache, AppSwitchBean::class.java).value != 0
                    }
                }
                // Passes the original success flag and message on, but replaces the value with the
                // resolved Boolean switch.
                val callback: IReqRetCallback<Any?>? = target as IReqRetCallback<Any?>?
                callback?.onResult(success, msg, paySwitch)
            }
        }
    }
}
