/*
 * Gathers several unrelated callbacks into one class, and the integer `type` picks which behaviour
 * each one runs. The companion holds state for the whole process: a lazily created singleton, a
 * `HandlerThread` with a `WorkHandler` that takes ID requests, and a flag read from a system
 * property. `getInstance` must run before `requestId`, because `requestId` dereferences
 * `workHandler`. `getIdentifier` reads an OAID through a bound service, a content provider or
 * reflection, depending on `type`. `report` turns a `ReportRequest` into a `DataReportRequest`,
 * runs a `DispatchTask` on a new thread and polls `ReportRpcClient.lastReport` for the answer.
 */
package app.identifier

import flc.ast.R
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.util.Log

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback
import com.blankj.utilcode.util.PermissionUtils.SingleCallback
import com.valtaza.endic.lib.model.PlayStateListener

import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import connection.OpenIdConnection
import deviceid.DeviceIdServiceProxy
import deviceid.DeviceIdServiceStub
import enums.EnumValues
import executor.ContextProvider
import executor.ExecutorHolder
import flyme.FlymeIdCache
import flyme.FlymeIdHelper
import handler.WorkHandler
import layout.AxisHelper
import app.oaid.OaidHelper as IdentifierManager
import oaid.IdSupplier
import openid.OpenIdHelper
import report.ReportRequest
import report.ReportResult
import reporter.DataReporter
import reporter.TextChecks
import app.dispatch2.CallbackDispatcher as ReportRpcClient
import app.tasks.DispatchTask

/**
 * `type` is fixed at construction and selects the branches. The axis methods treat 20 specially,
 * `onDenied` treats 8 and 9 specially, and `getIdentifier` handles 22 to 26. Any other value takes
 * each method's default branch. `report` and `callback` ignore it.
 */
class PronounceCallback(@JvmField val type: Int) :
    IdSupplier, AxisHelper,
    SingleCallback, SimpleCallback,
    PlayStateListener, DataReporter {

    companion object {
        private const val TAG: String = "VMS_IDLG_SDK_Client"
        /**
         * Set as `Message.what` so the worker can recognise an ID request. `WAIT_TIME` is in
         * milliseconds and is measured with `SystemClock.uptimeMillis`.
         */
        private const val MSG_GET_ID_REQ: Int = 11
        private const val WAIT_TIME: Long = 2000
        /**
         * These values travel in the request bundle under the "type" key. VAID and AAID requests
         * also carry an "appid" key, which is set to null.
         */
        private const val VMS_IDENTIFYID_AAID: Int = 2
        private const val VMS_IDENTIFYID_VAID: Int = 1
        private const val VMS_IDENTIFYID_OAID: Int = 0
        /**
         * Property read by `checkIdentifierSupport`. Only the exact value "1" counts as supported.
         */
        private const val PERSIST_SYS_IDENTIFIERID = "persist.sys.identifierid.supported"

        /**
         * Application context stored by `getInstance`. Type 26 uses it to register the content
         * observer.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Written only by `checkIdentifierSupport`, which runs once, when the database is first
         * created.
         */
        @JvmField
        var supported: Boolean = false

        /**
         * Registered at most once: type 26 creates and registers it only while this is still null.
         */
        @JvmField
        var observer: IdentifierObserver? = null

        /**
         * Monitor for `requestId`. `Object.wait` may only be called while holding it, and releases
         * it while waiting.
         */
        @JvmField
        val clientLock = Object()

        @JvmField
        var workThread: HandlerThread? = null

        /**
         * Created together with `workThread` on the first `getInstance` call and never replaced
         * afterwards. `requestId` posts its messages here.
         */
        @JvmField
        var workHandler: WorkHandler? = null

        /**
         * Read by `requestId` after its wait. Every reply branch leaves it null; a timeout leaves
         * it unchanged.
         */
        @JvmField
        var pendingId: String? = null

        /**
         * Cached OAID. Once non-null, type 26 returns it without sending a new request.
         */
        @JvmField
        var oaid: String? = null

        /**
         * Volatile so the unlocked null check in `getInstance` sees a fully published instance.
         */
        @Volatile
        @JvmField
        var instance: PronounceCallback? = null

        /**
         * A non-null value marks that the worker thread, the handler and the support flag have all
         * been set up.
         */
        @Volatile
        @JvmField
        var database: IdDatabase? = null

        @JvmField
        var primaryCallback: PronounceCallback? = null

        /**
         * Must be set before `report` gets a non-null request, because `report` uses `client!!`.
         */
        @JvmField
        var rpcClient: ReportRpcClient? = null

        @JvmField
        var secondaryCallback: PronounceCallback? = null

        /**
         * 获取单例，首次调用时启动查询线程
         */
        @JvmStatic
        fun getInstance(context: Context): PronounceCallback? {
            // Double-checked locking: the lock is taken only while `instance` is still null, and
            // the check is repeated inside it.
            if (instance == null) {
                synchronized(PronounceCallback::class.java) {
                    appContext = context.applicationContext
                    if (instance == null) instance = PronounceCallback(0)
                }
            }
            // Guarded apart from `instance`. `return@synchronized` leaves only the lock block, so
            // the method still returns `instance`.
            if (database == null) {
                synchronized(PronounceCallback::class.java) {
                    if (database != null) return@synchronized
                    appContext = context.applicationContext
                    workThread = HandlerThread("SqlWorkThread").also {
                        it.start()
                        // `start()` has to come first, since `HandlerThread.getLooper` returns
                        // null for a thread that has not been started.
                        workHandler = WorkHandler(it.looper, 2)
                    }
                    val idDatabase = IdDatabase()
                    idDatabase.context = appContext
                    database = idDatabase
                    // Runs once, under the class lock, as part of the same one-time setup.
                    checkIdentifierSupport()
                }
            }
            return instance
        }

        /**
         * 向工作线程请求ID，最多等待2秒
         */
        @JvmStatic
        fun requestId(type: Int) {
            // Sending, waiting and reading `pendingId` all happen under `clientLock`, so two
            // requests never overlap.
            synchronized(clientLock) {
                // Throws if `getInstance` has not run yet, since `workHandler` is still null then.
                val msg = workHandler!!.obtainMessage()
                msg.what = MSG_GET_ID_REQ
                val bundle =
                    Bundle()
                bundle.putInt("type", type)
                if ((type == VMS_IDENTIFYID_VAID) || (type == VMS_IDENTIFYID_AAID)) {
                    bundle.putString("appid", null)
                }
                msg.data = bundle
                workHandler!!.sendMessage(msg)
                val beginTime = SystemClock.uptimeMillis()
                try {
                    clientLock.wait(WAIT_TIME)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Only the elapsed uptime decides the branch, so any return from `wait` before
                // 2000 ms counts as a reply. For example, a wake-up after 300 ms takes the `when`,
                // while a wake-up after 2000 ms or more only logs.
                if ((SystemClock.uptimeMillis() - beginTime) < WAIT_TIME) {
                    when (type) {
                        VMS_IDENTIFYID_OAID -> {
                            // The reply is copied into the `oaid` cache and `pendingId` is
                            // cleared, so the next request starts empty.
                            oaid = pendingId
                            pendingId = null
                        }
                        VMS_IDENTIFYID_VAID -> {
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e(
                                    TAG,
                                    "get vaid failed"
                                )
                            }
                        }
                        VMS_IDENTIFYID_AAID -> {
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e(
                                    TAG,
                                    "get aaid failed"
                                )
                            }
                            pendingId = null
                        }
                        // Type 4 has no branch of its own elsewhere and only clears the pending
                        // value.
                        4 -> {
                            pendingId = null
                        }
                    }
                } else {
                    Log.d(
                        TAG,
                        "query timeout"
                    )
                }
            }
        }

        /**
         * 在按行排列、以换行分隔的后缀表中二分查找与域名标签匹配的规则
         */
        @JvmStatic
        fun findInSuffixList(
            publicSuffixListBytes: ByteArray,
            domainLabels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // `low` and `high` are byte offsets into the table, and `high` is exclusive. The table
            // must be sorted by unsigned bytes, one rule per line.
            var low = 0
            var high: Int = publicSuffixListBytes.size

            while (low < high) {
                var anchor = (low + high) / 2

                // The midpoint can land inside a line, so this walks back to the previous '\n'. It
                // stops at -1 when the midpoint is in the first line.
                while (anchor > -1 && publicSuffixListBytes[anchor] != '\n'.code.toByte()) {
                    --anchor
                }

                val lineStart = anchor + 1
                // Starting `offset` at 1 assumes each rule has at least one byte. Every line, the
                // last included, must end in '\n', or the scan runs past the array.
                var offset = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + offset
                    if (publicSuffixListBytes[lineEnd] == '\n'.code.toByte()) {
                        break
                    }
                    ++offset
                }
                val ruleLength = lineEnd - lineStart

                // Comparison starts at `labelIndex`. Both label bytes and rule bytes are masked
                // with 0xff, so bytes compare unsigned.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var labelMatchCount = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        // A dot is put between labels so that labels ["co","uk"] compare byte by
                        // byte against the rule "co.uk".
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = domainLabels[currentLabel][labelByteIndex].toInt() and 0xff
                    }

                    val ruleByte = publicSuffixListBytes[lineStart + labelMatchCount].toInt() and 0xff
                    // A negative result means the domain sorts before this rule, and a positive
                    // result means it sorts after.
                    compareResult = labelByte - ruleByte
                    if (compareResult != 0) {
                        break
                    }

                    ++labelMatchCount
                    ++labelByteIndex
                    // The whole rule has been matched. Any domain bytes still left are counted
                    // after the loop.
                    if (labelMatchCount == ruleLength) {
                        break
                    }

                    // Bytes remain in the current label, so the next pass compares its next byte.
                    if (domainLabels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    // Every label is used up, so the loop stops with `compareResult` at 0.
                    if (currentLabel == domainLabels.size - 1) {
                        break
                    }
                    ++currentLabel
                    expectDot = true
                    labelByteIndex = -1
                }

                // A negative result skips this block and moves `high` down to `anchor`.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        // The domain sorts after this rule, so the search continues from the line
                        // after it.
                        low = lineEnd + 1
                        continue
                    }
                    // All compared bytes were equal, so the leftover lengths decide the order. For
                    // labels ["co","uk"] and rule "co.uk": after "co", the dot and "uk" are
                    // matched, `labelMatchCount` is 5. That equals `ruleLength`, both leftovers
                    // are 0, and "co.uk" is returned.
                    val ruleBytesLeft = ruleLength - labelMatchCount
                    var labelBytesLeft = domainLabels[currentLabel].size - labelByteIndex

                    for (i in currentLabel + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[i].size
                    }

                    // More domain bytes left means the domain is longer and sorts after the rule.
                    // Fewer bytes falls through to `high = anchor`, and exactly equal bytes is a
                    // match.
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(
                                publicSuffixListBytes,
                                lineStart,
                                ruleLength,
                                StandardCharsets.UTF_8
                            )
                        }

                        low = lineEnd + 1
                        continue
                    }
                }
                // Searches the lines before this one. When `anchor` is -1, the range becomes
                // empty.
                high = anchor
            }

            // Reached when the range empties without an exact match.
            return null
        }

        @JvmStatic
        fun checkIdentifierSupport() {
            // The inner catch handles reflection `Exception`s and the outer one any other
            // `Throwable`. Both produce "0", so `supported` ends up false.
            val supportedValue: String? = try {
                try {
                    val systemProperties: Class<*> =
                        Class.forName(
                            "android.os.SystemProperties"
                        )
                    // `get` is static, so `Method.invoke` ignores the receiver passed here.
                    // "unknown" is the default when the property is absent.
                    systemProperties.getMethod(
                        "get",
                        String::class.java,
                        String::class.java
                    ).invoke(
                        systemProperties,
                        PERSIST_SYS_IDENTIFIERID, "unknown"
                    ) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0"
                }
            } catch (e: Throwable) {
                "0"
            }
            // Any value other than "1", including "unknown", "0" or null, leaves support off.
            supported = "1" == supportedValue
        }

        /**
         * 获取当前网络类型，移动网络时按子类型匹配，失败时返回16
         */
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            try {
                val applicationContext = context?.applicationContext
                val unit = TimeUnit.SECONDS
                // Whatever `callWithTimeout` returns is cast to `NetworkInfo?`. A result of
                // another type throws, is caught below, and yields 16.
                val info = ExecutorHolder.callWithTimeout(
                    2, 10L, unit, PronounceCallback(17), ContextProvider(applicationContext), false, 10L, unit,
                    null, false
                ) as NetworkInfo?
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                    val subtype = info.subtype
                    // Each index from 1 to 16 stands for one subtype code, and the first index
                    // whose code equals `info.subtype` is returned. For example, subtype 13 maps
                    // to 10 and subtype 20 to 15. A subtype that matches no code falls through to
                    // 16.
                    for (i in EnumValues.ofCount(16)) {
                        val code = when (i) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 12
                            8 -> 8
                            9 -> 3
                            10 -> 13
                            11 -> 11
                            12 -> 9
                            13 -> 10
                            14 -> 15
                            15 -> 20
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (code == subtype) {
                            return i
                        }
                    }
                } else if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi always reports 1, whatever the subtype.
                    return 1
                }
            } catch (e: Exception) {
            }
            // Returned for a null result, a network that is neither mobile nor Wi-Fi, an unmatched
            // subtype, or any caught exception.
            return 16
        }
    }

    @Throws(InterruptedException::class)
    override fun report(deviceInfo: ReportRequest?): ReportResult? {
        // A null `deviceInfo` leads to a null request, then a null result, and `report` returns
        // null.
        var request: DataReportRequest? = DataReportRequest()
        if (deviceInfo == null) {
            request = null
        } else {
            request!!.os = deviceInfo.os
            request!!.rpcVersion = deviceInfo.rpcVersion
            // `bizType` is always "1". The four `bizData` entries are copied as they are, null
            // values included.
            request!!.bizType = "1"
            val bizData = HashMap<String, String>()
            request!!.bizData = bizData
            bizData.put("apdid", deviceInfo.apdid)
            request!!.bizData.put("apdidToken", deviceInfo.apdidToken)
            request!!.bizData.put("umidToken", deviceInfo.umidToken)
            request!!.bizData.put("dynamicKey", deviceInfo.dynamicKey)
            request!!.deviceData = deviceInfo.deviceData
        }
        val client = rpcClient
        val result: DataReportResult?
        if (request == null) {
            result = null
        } else {
            // Cleared before the worker starts, so an earlier call's result can't end the
            // polling below nor stand for this call's.
            ReportRpcClient.lastReport = null
            // If the client's host is null, no worker starts. The result is then the `lastReport`
            // just cleared, so `report` returns null.
            if (client!!.host as DataReportService? != null) {
                Thread(DispatchTask(client, request, 23, false)).start()
                // 每50毫秒轮询一次结果，最长约300秒
                var remaining = 300000
                while (ReportRpcClient.lastReport == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            // Still null if no report arrived within the polling window.
            result = ReportRpcClient.lastReport
        }
        // These defaults survive only when `result` is non-null. A null `result` returns null
        // instead of this object.
        val output = ReportResult()
        output.success = false
        output.resultCode = ""
        output.apseDegrade = ""
        if (result == null) {
            return null
        }
        output.success = result.success
        output.resultCode = result.resultCode
        val resultData = result.resultData
        if (resultData != null) {
            output.apdid = resultData["apdid"]
            output.apdidToken = resultData["apdidToken"]
            output.dynamicKey = resultData["dynamicKey"]
            output.timeInterval = resultData["timeInterval"]
            output.webrtcUrl = resultData["webrtcUrl"]
            output.reserved = ""
            // Only characters 0 and 2 are used. For a `drmSwitch` of "1,0", the first flag becomes
            // "1" and the second "0". A one-character value sets only the first flag.
            val drmSwitch = resultData["drmSwitch"]
            if (TextChecks.hasText(drmSwitch)) {
                if (drmSwitch!!.length >= 1) {
                    output.drmFirstFlag = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    output.drmSecondFlag = "" + drmSwitch[2]
                }
            }
            // Without the "apse_degrade" key, `apseDegrade` keeps its default of "".
            if (resultData.containsKey("apse_degrade")) {
                output.apseDegrade = resultData["apse_degrade"]
            }
        }
        return output
    }

    override fun callback(allGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) {
        // One toast is shown when any permission was refused, whether denied once or forever.
        if (!allGranted) {
            ToastUtils.showShort(R.string.ocr_camera_denied)
        }
    }

    override fun pick(horizontal: Int, vertical: Int): Int {
        // Type 20 works on the horizontal axis and every other type on the vertical one. The next
        // three methods follow the same split.
        return when (type) {
            20 -> horizontal
            else -> vertical
        }
    }

    override fun horizontalOnly(originX: Int): Int {
        return when (type) {
            20 -> originX
            else -> 0
        }
    }

    override fun verticalOnly(originX: Int): Int {
        return when (type) {
            20 -> 0
            else -> originX
        }
    }

    override fun isVisible(point: Point, width: Int, height: Int, pointSize: Int, padding: Int): Boolean =
        when (type) {
            // For type 20, a point is visible while its span of ±`width` overlaps the range from
            // -`padding` to `pointSize`+`padding`. With `pointSize` 100, `padding` 10 and `width`
            // 20: x=105 gives 85<110 and 125>-10, so it is visible. x=135 gives 115<110, so it is
            // not.
            20 -> point.x - width < pointSize + padding && point.x + width > -padding

            else -> {
                point.y - height < pointSize + padding && point.y + height > -padding
            }
        }

    override fun onDenied() {
        when (type) {
            8 -> {
                ToastUtils.showShort(R.string.ocr_camera_denied)
            }
            // Type 9 ignores a denial; every other type calls ToastUtils.showShort with the same resource id.
            9 -> {
            }
            else -> {
                ToastUtils.showShort(R.string.ocr_camera_denied)
            }
        }
    }

    override fun onGranted() {
    }

    override fun onPlayComplete() {
    }

    override fun onPlayErr() {
    }

    override fun onPlayStart() {
    }

    /**
     * 按厂商获取OAID
     */
    override fun getIdentifier(context: Context?): String? {
        // This local shadows the companion's `oaid`, which is why type 26 reads the field as
        // `PronounceCallback.oaid`.
        var oaid: String? = null
        when (type) {
            22 -> {
                val connection = OpenIdConnection(0)
                val intent = Intent()
                intent.action =
                    "com.uodis.opendevice.OPENIDS_SERVICE"
                intent.setPackage("com.huawei.hwid")
                // If binding fails, null is returned and there is nothing to unbind.
                if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    val id = try {
                        val serviceBinder: IBinder =
                            connection.awaitBinder()
                        val _data = Parcel.obtain()
                        val _reply =
                            Parcel.obtain()
                        try {
                            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            // The first call writes the interface token first, then reads any
                            // remote exception before the string reply.
                            serviceBinder.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0)
                            _reply.readException()
                            _reply.readString()
                        } finally {
                            _reply.recycle()
                            _data.recycle()
                        }
                    } catch (e: Exception) {
                        // Returning from the catch still runs the `finally` below, so the service
                        // is unbound on failure too.
                        return oaid
                    } finally {
                        context.unbindService(connection)
                    }
                    oaid = id
                }
                return oaid
            }
            23 -> {
                if (context != null) {
                    var currentApplication: Context? = null
                    try {
                        // The reflected `currentApplication` method is looked up once and then
                        // cached in `OpenIdHelper` for later calls.
                        if (OpenIdHelper.currentApplicationMethod == null) {
                            OpenIdHelper.currentApplicationMethod =
                                Class.forName("android.app.ActivityThread").getMethod(
                                    "currentApplication"
                                )
                            OpenIdHelper.currentApplicationMethod.setAccessible(true)
                        }
                        currentApplication = OpenIdHelper.currentApplicationMethod.invoke(null) as Context?
                    } catch (e: Exception) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
                        currentApplication = null
                    }

                    // A query is made only when the current application can be obtained and the
                    // non-forced support check passes.
                    if (currentApplication != null && FlymeIdHelper.getInstance().isSupported(currentApplication, false)) {
                        val helper = FlymeIdHelper.getInstance()
                        val applicationContext = context.applicationContext
                        val cache = helper.cache as FlymeIdCache
                        // 缓存未过期时直接返回缓存的ID
                        if (cache.expireTime > System.currentTimeMillis()) {
                            oaid = cache.oaid
                        } else if (helper.isSupported(applicationContext, true)) {
                            val uri =
                                Uri.parse("content://com.meizu.flyme.openidsdk/")
                            var cursor: Cursor? = null
                            try {
                                // The cached app id is passed as the only selection argument, with
                                // no selection or projection.
                                cursor = applicationContext.contentResolver.query(
                                    uri,
                                    null,
                                    null,
                                    arrayOf(cache.appId),
                                    null
                                )
                                if (cursor != null) {
                                    val idSupplier = FlymeIdHelper.parse(
                                        cursor
                                    )
                                    oaid = idSupplier.oaid
                                    // Both the id and its expiry are written back, so later calls
                                    // can reuse them until `expireTime`.
                                    cache.oaid = oaid
                                    cache.expireTime = idSupplier.expireTime

                                    // A code other than 1000 resets the helper and re-checks
                                    // support. The id just stored in the cache is kept.
                                    if (idSupplier.code != 1000) {
                                        helper.reset(applicationContext)
                                        if (!helper.isSupported(applicationContext, false)) {
                                            val forceSupported = helper.isSupported(applicationContext, true)
                                            "not support, forceQuery isSupported: " + forceSupported
                                        }
                                    }
                                } else if (helper.isSupported(applicationContext, false)) {
                                    val forceSupported = helper.isSupported(applicationContext, true)
                                    "forceQuery isSupported : " + forceSupported
                                }
                            } catch (e: Exception) {
                                // Exceptions are swallowed, so `oaid` keeps whatever was set
                                // before the failure, possibly null.
                                e.message
                            } finally {
                                // Closed on every path, including after an exception.
                                cursor?.close()
                            }
                        }
                    }
                }
                return oaid
            }
            24 -> {
                if (context != null) {
                    val uriString = "content://cn.nubia.provider.deviceid.dataid/oaid"
                    val uri = Uri.parse(uriString)
                    val contentResolver = context.contentResolver
                    val cursor =
                        contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        // Only the first row is read. An empty cursor leaves the result null.
                        if (cursor.moveToNext()) {
                            val columnIndex = cursor.getColumnIndex("device_ids_grndid")
                            oaid = cursor.getString(columnIndex)
                        }
                        cursor.close()
                    }
                }
                return oaid
            }
            25 -> {
                val serviceConnection =
                    OpenIdConnection(1)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                // Any failure while reading leaves the result null, and the service is still
                // unbound.
                if (context!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        oaid = (DeviceIdServiceStub.asInterface(serviceConnection.awaitBinder())
                                as DeviceIdServiceProxy).readOaid()
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(serviceConnection)
                    }
                }
                return oaid
            }
            26 -> {
                if (context != null) {
                    // Makes sure the worker and the `supported` flag exist before they are used.
                    getInstance(context)
                    if (supported) {
                        getInstance(context)
                        if (supported) {
                            oaid = PronounceCallback.oaid
                            if (oaid == null) {
                                // Blocks for up to `WAIT_TIME` while the worker answers. A reply
                                // fills the companion's `oaid`.
                                requestId(VMS_IDENTIFYID_OAID)
                                // The observer is created and registered only once, together with
                                // descendant URIs. Later calls skip this while `observer` is
                                // non-null.
                                if (observer == null) {
                                    val observerContext = appContext
                                    val client = PronounceCallback.instance
                                    val idObserver = IdentifierObserver(0, null)
                                    idObserver.client = client
                                    idObserver.value = 0
                                    observer = idObserver
                                    observerContext!!.contentResolver.registerContentObserver(
                                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                        true,
                                        observer!!
                                    )
                                }
                                // Re-read after the request, so the value stays null after a
                                // timeout or an empty reply.
                                oaid = PronounceCallback.oaid
                            }
                        }
                    }
                }
                return oaid
            }
            else -> {
                // Requires the reflected class, its instance and a non-null context. Otherwise
                // null is returned.
                if (context != null && IdentifierManager.implClass != null && IdentifierManager.instance != null) {
                    val providerInstance = IdentifierManager.instance
                    if (providerInstance != null) {
                        val methodInstance = IdentifierManager.oaidMethod
                        if (methodInstance != null) {
                            try {
                                val value = methodInstance.invoke(providerInstance, context)
                                if (value != null) {
                                    // Only a non-null return is cast to `String`. A failed invoke
                                    // or cast is logged by the catch below and leaves the result
                                    // null.
                                    oaid = value as String
                                }
                            } catch (e: Exception) {
                                Log.e("IdentifierManager", "invoke exception!", e)
                            }
                        }
                    }
                }
                return oaid
            }
        }
    }

}
