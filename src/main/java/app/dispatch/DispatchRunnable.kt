/*
 * Runs one of many small unrelated jobs, picked by taskId, against target, which each branch casts
 * to the type it needs, so a mismatched pair throws at the cast. Several branches post this same
 * instance back through a handler after a delay, which turns it into a repeating timer for
 * countdowns and elapsed-time labels that keeps firing until a stop condition or its owner removes
 * the callbacks. Branch 4 blocks its thread in a connection-pool cleanup loop that waits on the
 * pool's monitor between passes and returns only when the pool holds no connections. Branch 5
 * builds and shows a toast, choosing its implementation from notification and overlay permissions
 * and the SDK level.
 */
package app.dispatch

import flc.ast.R
import app.iter.ApmUploader
import app.dict.NpthState
import app.device.DeviceInfoHolder
import net.Connection
import net.ConnectionPool
import okhttp3.internal.Util
import network.NetworkChecker
import thread.MainHandler
import crash.CrashReporter
import log.ErrorLogger
import deviceid.DeviceIdStore
import refresh.FinishLoadMoreTask
import activityhelper.ActivityHolder
import com.alipay.sdk.app.H5PayActivity
import com.selranor.bottomtrackviewlib.widget.StkAudioTrackView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.V_2
import com.blankj.utilcode.util.W_2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.endic.lib.model.EnDataManager
import com.valtaza.endic.lib.ui.ListenWordPresenter
import com.valtaza.media.recorder.RawAudioRecorder
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import flc.ast.activity.MyCollActivity
import flc.ast.activity.PictureCutActivity
import flc.ast.activity.ScriptLibraryActivity
import flc.ast.activity.ScriptReadActivity
import flc.ast.activity.ScriptRecordActivity
import flc.ast.activity.StudyWordActivity
import flc.ast.activity.TranRecordActivity
import flc.ast.activity.WrongQuestionActivity
import flc.ast.databinding.ActivityMyCollBinding
import flc.ast.databinding.ActivityPictureCutBinding
import flc.ast.databinding.ActivityScriptReadBinding
import flc.ast.databinding.ActivityStudyWordBinding
import flc.ast.fragment.TranFragment
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject
import stark.common.api.ServerUrl
import stark.common.basic.utils.TimeUtil

/**
 * Runs one of several small tasks, chosen by [taskId], on [target].
 */
class DispatchRunnable : Runnable {
    /**
     * Picks the branch in run() and is fixed at construction; any value outside 0..27 falls to the
     * else branch, which treats target as a CrashReporter.
     */
    val taskId: Int

    @JvmField
    var target: Any? = null


    /**
     * Selects task 25 and leaves target null; that branch then finds no ConnectivityManager
     * through the safe call and reports the network as unavailable.
     */
    constructor() {
        this.taskId = 25
    }
    /**
     * General form: the caller pairs a target with the task number whose branch expects that
     * target's type.
     */
    constructor(target: Any?, taskId: Int) {
        this.taskId = taskId
        this.target = target
    }
    /**
     * Fixes task 5, so the sequence becomes the toast text.
     */
    constructor(target: CharSequence?) {
        this.taskId = 5
        this.target = target
    }
    override fun run() {
        when(taskId) {
            0 -> {
                (target as ConfigObserver).pending = false
            }

            1 -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }

            // Inside run, this is the TitleBar rather than this runnable, so the bar itself is
            // registered as the layout-change listener.
            2 -> {
                (target as TitleBar).run {
                    addOnLayoutChangeListener(this)
                }
            }

            3 -> {
                (target as H5PayActivity).finish()
            }

            4 -> {
                cleanupPool()
            }
            // Chooses the toast class: W_2 when notifications are enabled and overlay permission
            // is not granted, otherwise V_2 with an argument chosen by SDK level and overlay
            // permission. Example: SDK 30, notifications off, overlay granted gives V_2(2038); SDK
            // 25 with overlay granted gives V_2(2002); SDK 24 always gives V_2(2005).
            5 -> {
                ThreadUtils.runOnUiThread(com.blankj.utilcode.util.b_2(1))
                val toastStyle = T_2.defaultStyle
                val t: T_2
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(Utils.getApp())) {
                    t = W_2(toastStyle)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt < 25) {
                        t = V_2(2005)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (sdkInt >= 26) {
                            t = V_2(2038)
                        } else {
                            t = V_2(2002)
                        }
                    } else {
                        t = V_2(toastStyle, 0)
                    }
                }
                // Stored as a weak reference, so T_2 can reach the toast without keeping it from
                // being garbage collected.
                T_2.current = WeakReference(t)
                val style = t.b
                val isDark = "dark".equals(null)
                val text = target as CharSequence?
                val drawables = style.a
                val customView: View?
                if (!isDark && !"light".equals(null)
                        && drawables[0] == null && drawables[1] == null
                        && drawables[2] == null && drawables[3] == null) {
                    customView = null
                } else {
                    val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    customView = inflater.inflate(2131559311, null)
                    // The !! throws if the inflated layout has no view with the platform message
                    // id.
                    val tvMessage = customView.findViewById<TextView>(android.R.id.message)!!
                    if ("dark".equals(null)) {
                        val drawable1 = customView.background
                        val tintDrawable = drawable1.mutate() as GradientDrawable
                        tintDrawable.setColor(Color.parseColor("#BB000000"))
                        tvMessage.setTextColor(Color.WHITE)
                    }
                    tvMessage.text = text
                    // Each non-null drawable, index 0 to 3, is set as the background of its own
                    // view in the layout, which is then made visible; null slots keep the layout's
                    // default visibility.
                    if (drawables[0] != null) {
                        val v: View = customView.findViewById<View>(2131363638)!!
                        ViewCompat.setBackground(v, drawables[0])
                        v.visibility = View.VISIBLE
                    }
                    if (drawables[1] != null) {
                        val v = customView.findViewById<View>(2131363640)!!
                        ViewCompat.setBackground(v, drawables[1])
                        v.visibility = View.VISIBLE
                    }
                    if (drawables[2] != null) {
                        val v = customView.findViewById<View>(2131363639)!!
                        ViewCompat.setBackground(v, drawables[2])
                        v.visibility = View.VISIBLE
                    }
                    if (drawables[3] != null) {
                        val v: View = customView.findViewById<View>(2131363637)!!
                        ViewCompat.setBackground(v, drawables[3])
                        v.visibility = View.VISIBLE
                    }
                }
                // The custom view is assigned to both t.c and t.a.view before t.c() runs.
                if (customView != null) {
                    t.c = customView
                    t.a.view = customView
                    t.c()
                } else {
                    // The existing view is reused only when it has a message TextView; otherwise
                    // the same layout is inflated, so the text always has a place to go.
                    t.c = t.a.view
                    if (t.c == null || t.c.findViewById<View>(android.R.id.message) == null) {
                        val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        t.c = inflater.inflate(2131559311, null)
                        t.a.view = t.c
                    }
                    val tvMessage = t.c.findViewById<TextView>(android.R.id.message)!!
                    tvMessage.text = text
                    t.c()
                }
                t.d()
            }
            6 -> {
                (target as V_2).a()
            }
            7 -> {
                (target as V_2).a()
            }
            8 -> {
                (target as ListenWordPresenter).next()
            }

            // Each tick takes one from mCountDown. When it reaches zero or below, the button is
            // re-enabled and the label is formatted with an empty count; otherwise the label shows
            // the number and this runnable is posted again after a second. Starting at 60, the
            // label shows 59 after the first tick and the loop ends after 60 ticks.
            // this@DispatchRunnable is needed because this refers to the fragment here.
            9 -> {
                (target as BasePhoneCodeFragment<*>).run {
                    mCountDown--
                    if (mCountDown <= 0) {
                        mTvGetCode.isEnabled = true
                        mTvGetCode.text = getString(R.string.usu_get_code_count_down, "")
                    } else {
                        mTvGetCode.text = getString(R.string.usu_get_code_count_down, mCountDown.toString())
                        mHandler.postDelayed(this@DispatchRunnable, 1000)
                    }
                }
            }

            10 -> {
                (target as StkAudioTrackView).invalidate()
            }
            11 -> {
                (target as PictureCutActivity).run {
                    // The crop frame is set to the displayed bitmap's bounds, so the initial crop
                    // covers the whole image.
                    val bitmapRect = (mDataBinding as ActivityPictureCutBinding).imageViewTouch.bitmapRect
                    (mDataBinding as ActivityPictureCutBinding).cropImageView.setCropRect(bitmapRect)
                }
            }
            12 -> {
                (target as ScriptLibraryActivity).run {
                    // Clears the edit state and sets the selected position to -1, meaning no
                    // selection, before the list is reloaded.
                    dismissDialog()
                    ScriptLibraryActivity.clearEdit(this)
                    ScriptLibraryActivity.getScriptAdapter(this).selectedPosition = -1
                    ScriptLibraryActivity.reloadData(this)
                }
            }

            // When the recorder's state is 2, the live segment since startTime is added to
            // recordedMillis; otherwise only the stored total is shown. Example: 4000 ms stored
            // and a segment started 1500 ms ago gives 5500 ms. The label refreshes every 500 ms
            // for as long as the handler keeps the callback.
            13 -> {
                (target as ScriptReadActivity).run {
                    val recorder = ScriptReadActivity.getAudioRecorder(this)
                    val recordedMs = recorder.recordedMillis
                    val totalMs =
                        if (recorder.state == 2) recordedMs + (System.currentTimeMillis() - recorder.startTime) else recordedMs
                    val strTime: String = TimeUtil.getMmss(totalMs)
                    (mDataBinding as ActivityScriptReadBinding).tvRecordTime.text = strTime
                    ScriptReadActivity.getHandler(this).postDelayed(this@DispatchRunnable, 500)
                }
            }

            14 -> {
                (target as ScriptRecordActivity).run {
                    dismissDialog()
                    // The selected index is reset to -1 before the data is fetched again and the
                    // player is stopped.
                    ScriptRecordActivity.getRecordAdapter(this).selectedIndex = -1
                    ScriptRecordActivity.accessGetData(this)
                    ScriptRecordActivity.resetSelPosition(this)
                    ScriptRecordActivity.getFmodAudioPlayer(this).stop()
                }
            }

            15 -> {
                (target as StudyWordActivity).run {
                    // Adds a fixed 1000 ms on each tick, so the total counts ticks rather than
                    // wall-clock time. After 65 ticks it holds 65000 ms, shown through getMmss.
                    StudyWordActivity.setStudyTime(this, StudyWordActivity.getStudyTime(this) + 1000)
                    (mDataBinding as ActivityStudyWordBinding).tvStudyTime.text = TimeUtil.getMmss(StudyWordActivity.getStudyTime(this))
                    StudyWordActivity.getHandler(this).postDelayed(this@DispatchRunnable, 1000)
                }
            }
            16 -> {
                (target as TranRecordActivity).run {
                    dismissDialog()
                    ToastUtils.showShort(R.string.delete_success)
                    TranRecordActivity.resetOldPosition(this)
                    TranRecordActivity.refreshList(this)
                }
            }

            17 -> {
                (target as WrongQuestionActivity).run {
                    dismissDialog()
                    EnDataManager.getInstance().clearAllErrWordId()
                    WrongQuestionActivity.callGetData(this)
                }
            }
            18 -> {
                (target as TranFragment).run {
                    // Reads the recorder singleton's duration, formats it as mm:ss, and posts
                    // itself again every 500 ms.
                    val duration = RawAudioRecorder.getInstance().recDuration
                    val strTime: String = TimeUtils.millis2String(duration, "mm:ss")
                    TranFragment.getDialogTime(this).text = strTime
                    TranFragment.getHandler(this).postDelayed(this@DispatchRunnable, 500)
                }
            }

            19 -> {
                (target as Activity).run {
                    finish()
                }
            }
            // Handles a load-more request. When the layout's context is a MyCollActivity, the next
            // page is requested and the load-more finish is scheduled; any other context just
            // finishes loading after 2000 ms.
            20 -> {
                (target as SmartRefreshLayout).run {
                    val listener = context as? MyCollActivity
                    if (listener != null) {
                        listener.run {
                            MyCollActivity.setPage(this, MyCollActivity.getPage(this) + 1)
                            MyCollActivity.callGetData(this)
                            (mDataBinding as ActivityMyCollBinding).refreshLayout.also { refreshLayout ->
                                val mTimingNum = MyCollActivity.getRefreshTime(this)
                                // getRefreshTime packs two values into one Int. Shifting left 16
                                // and then arithmetically right 16 keeps the low half as a signed
                                // 16-bit delay, and shr 16 gives the high half. Example:
                                // 0x000100C8 yields a delay of 200 ms and a finishTime of 1. A low
                                // half of 0x8000 or more sign-extends to a negative delay, so the
                                // task runs at once.
                                val dt = mTimingNum shl 16 shr 16
                                val finishTime = mTimingNum shr 16
                                val mRefresh = FinishLoadMoreTask(finishTime, refreshLayout, false)
                                if (dt > 0) {
                                    refreshLayout.postDelayed(mRefresh, dt.toLong())
                                } else {
                                    mRefresh.run()
                                }
                            }
                        }
                    } else {
                        val mRefresh = FinishLoadMoreTask(0, this, false)
                        postDelayed(mRefresh, 2000)
                    }
                }
            }

            21 -> {
                (target as DiscreteScrollView).notifyCurrentItemChanged()
            }

            22 -> {
                (target as ActivityHolder).activity.finish()
            }
            23 -> {
                (target as View).isEnabled = true
            }


            24 -> {
                (target as DeviceIdStore).run {
                    // Runs only when at least one of the twelve counters is above zero, so an
                    // empty flush writes nothing.
                    if ((DeviceIdStore.mOfGetNumber +
                                    DeviceIdStore.mOaGetNumber +
                                    DeviceIdStore.mOmGetNumber +
                                    DeviceIdStore.mOgGetNumber +
                                    DeviceIdStore.mOrGetNumber +
                                    DeviceIdStore.mOsGetNumber +
                                    DeviceIdStore.mOsOmGetNumber +
                                    DeviceIdStore.mOsOgGetNumber +
                                    DeviceIdStore.mOthGetNumber +
                                    DeviceIdStore.mOthOaGetNumber +
                                    DeviceIdStore.mOthOmGetNumber +
                                    DeviceIdStore.mOthOgGetNumber) > 0) {
                        val vals = arrayOfNulls<ContentValues>(1)
                        val v0 = ContentValues()
                        vals[0] = v0
                        // The twelve counters form three groups of four, and each group is
                        // formatted by formatCounts into one column of a single row.
                        v0.put("oaid", DeviceIdStore.formatCounts(this, DeviceIdStore.mOfGetNumber,
                            DeviceIdStore.mOaGetNumber, DeviceIdStore.mOmGetNumber, DeviceIdStore.mOgGetNumber))
                        v0.put("vaid", DeviceIdStore.formatCounts(this, DeviceIdStore.mOrGetNumber,
                            DeviceIdStore.mOsGetNumber, DeviceIdStore.mOsOmGetNumber, DeviceIdStore.mOsOgGetNumber))
                        v0.put("aaid", DeviceIdStore.formatCounts(this, DeviceIdStore.mOthGetNumber,
                            DeviceIdStore.mOthOaGetNumber, DeviceIdStore.mOthOmGetNumber, DeviceIdStore.mOthOgGetNumber))
                        val notifyProvider = DeviceIdStore.mNotifyProvider
                        val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                        if (uri != null) {
                            try {
                                // A failed insert is only logged; the counters below are reset
                                // either way, so those counts are dropped.
                                val insert = notifyProvider.context.contentResolver.bulkInsert(uri, vals)
                                Log.d("VMS_SDK_DB", "insert:$insert")
                            } catch (e: Exception) {
                                Log.e("VMS_SDK_DB", "return insert is error")
                            }
                        }
                        // Every counter is reset after the attempt, so the next flush carries only
                        // counts gathered from here on.
                        DeviceIdStore.mOfGetNumber=0
                        DeviceIdStore.mOaGetNumber=0
                        DeviceIdStore.mOmGetNumber=0
                        DeviceIdStore.mOgGetNumber=0
                        DeviceIdStore.mOrGetNumber=0
                        DeviceIdStore.mOsGetNumber=0
                        DeviceIdStore.mOsOmGetNumber=0
                        DeviceIdStore.mOsOgGetNumber=0
                        DeviceIdStore.mOthGetNumber=0
                        DeviceIdStore.mOthOaGetNumber=0
                        DeviceIdStore.mOthOmGetNumber=0
                        DeviceIdStore.mOthOgGetNumber=0

                    }
                }
            }

            25 -> {
                // target may be null here; the safe call then skips the lookup.
                val context = target as Context?
                try {

                            val appContext = context
                            val networkReceiver = NetworkChecker()
                            networkReceiver.context = appContext
                            var isNetworkAvailable = false
                            try {
                                val cm =
                                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                                if (cm != null) {
                                    val networkInfo = cm.activeNetworkInfo
                                    // The network counts as available only when an active network
                                    // exists and reports isAvailable. Any exception during the
                                    // check leaves it false.
                                    if (networkInfo != null && networkInfo.isAvailable) {
                                        isNetworkAvailable = true
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            networkReceiver.onNetworkState(isNetworkAvailable)
                } catch (e: Throwable) {
                    val appContext = NpthState.context
                } finally {
                    // Runs in finally, so the pending tasks are posted even when the network check
                    // throws.
                    DeviceInfoHolder.createWithHandler(MainHandler.getHandler()).postPendingTasks()
                }
            }
            26 -> {
                (target as JSONObject).run {
                    NpthState.logger.versionInfo
                    try {
                        // A JSONException is passed to pl.xj and the request is still sent, just
                        // without the upload_scene field.
                        put("upload_scene", "direct")
                    } catch (e: JSONException) {
                        pl.xj(e)
                    }
                    // The JSON text is posted to the crash collection endpoint after
                    // ServerUrl.rewrite has processed the address.
                    ApmUploader.postRequest(ServerUrl.rewrite("https://apmplus.volces.com/apm/collect/crash"), toString(), true)
                }
            }
            27 -> {
                (target as CameraActivity).run {
                    // mRecordTime counts whole seconds and is multiplied by 1000 for getMmss. The
                    // next tick posts mUpdateRecordTimeTask rather than this runnable, so the loop
                    // continues only if that field refers to a task that runs this branch again.
                    mRecordTime++
                    val strTime: String = TimeUtil.getMmss(mRecordTime * 1000L)
                    (mDataBinding as ActivityCkCameraBinding).tvRecordTime.text = strTime
                    mHandler.postDelayed(mUpdateRecordTimeTask, 1000)
                }
            }
            else -> {
                try {
                    // A target that is not a CrashReporter throws ClassCastException at the cast,
                    // which is caught as an Exception and logged.
                    CrashReporter.report(target as CrashReporter)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun cleanupPool() {
        while (true) {
            val now = System.nanoTime()
            // Starts at the smallest Long, so the first idle connection always becomes the longest
            // idle.
            var longestIdleDurationNs = java.lang.Long.MIN_VALUE
            var longestIdleConnection: Connection? = null
            var liveConnectionCount = 0
            var idleConnectionCount = 0
            var waitNanos = 0L
            var evicted = false
            synchronized(target as ConnectionPool) {
                // Find either a connection to evict, or the time that the next eviction is due.
                for (connection in (target as ConnectionPool).connections) {
                    // If the connection is in use, keep searching.
                    if ((target as ConnectionPool).pruneAndGetAllocationCount(connection, now) > 0) {
                        liveConnectionCount++
                        continue
                    }

                    idleConnectionCount++

                    // If the connection is ready to be evicted, we're done.
                    val idleDurationNs = now - connection.idleAtNanos
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
                // Example: keepAlive of 300 s and two idle connections at 100 s and 250 s means no
                // eviction and a 50 s wait. With six idle connections, the oldest is evicted even
                // though it is under the limit.
                if (longestIdleDurationNs >= (target as ConnectionPool).keepAliveNanos || idleConnectionCount > 5) {
                    // We've found a connection to evict. Remove it from the list, then close it below (outside
                    // of the synchronized block).
                    (target as ConnectionPool).connections.remove(longestIdleConnection)
                    evicted = true
                } else if (idleConnectionCount > 0) {
                    // A connection will be ready to evict soon.
                    waitNanos = (target as ConnectionPool).keepAliveNanos - longestIdleDurationNs
                } else if (liveConnectionCount > 0) {
                    // All connections are in use. It'll be at least the keep alive duration 'til we run
                    // again.
                    waitNanos = (target as ConnectionPool).keepAliveNanos
                } else {
                    // No connections, idle or in use.
                    (target as ConnectionPool).cleanupRunning = false
                    return
                }
            }

            if (evicted) {
                // The !! cannot fail here: eviction needs either a duration of at least
                // keepAliveNanos or more than five idle connections, and both require at least one
                // idle connection, which sets longestIdleConnection.
                val socket = longestIdleConnection!!.socket
                Util.closeQuietly(socket!!)

                // Loop again now that we've closed a connection.
                continue
            }

            // Wait until it's time to perform another cleanup.
            try {

                // Splits the wait into milliseconds and leftover nanoseconds for Object.wait(long,
                // int). Example: 2,500,000,123 ns becomes 2500 ms plus 123 ns.
                val waitMillis = waitNanos / 1000000L
                val extraNanos = (waitNanos - waitMillis * 1000000L).toInt()
                synchronized(target as ConnectionPool) {
                    // Object.wait(0, 0) would wait until notified, so a zero wait skips the call
                    // and loops straight into the next pass.
                    if (waitMillis > 0L || extraNanos > 0) {
                        (target as java.lang.Object).wait(waitMillis, extraNanos)
                    }
                }
            } catch (_: InterruptedException) {
                // Will run again immediately.

                val evictedConnections = ArrayList<Connection>()
                // After an interrupt, every connection with no allocations is marked noNewStreams
                // and removed under the lock; their sockets are closed after the lock is released,
                // and the loop continues.
                synchronized(target as ConnectionPool) {
                    val i = (target as ConnectionPool).connections.iterator()
                    while (i.hasNext()) {
                        val connection = i.next()
                        if (connection.allocations.isEmpty()) {
                            connection.noNewStreams = true
                            evictedConnections.add(connection)
                            i.remove()
                        }
                    }
                }
                for (evictedConnection in evictedConnections) {
                    val socket = evictedConnection.socket
                    Util.closeQuietly(socket!!)
                }
            }
        }
    }
}
