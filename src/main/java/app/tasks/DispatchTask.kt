/*
 * Each branch of run casts owner and target to the types it needs, so a caller must pair a kind
 * with matching objects or the cast fails at run time. The branches range from task-continuation
 * plumbing and HTTP/2 frame reading to UI updates, audio playback and a report upload. For HTTP/2,
 * a kind-10 task whose owner is the connection passes itself to each nextFrame call.
 * applySettings, called on that task, merges peer settings and queues a kind-9 task whose owner is
 * this task, so kind 9 reaches the connection through owner.owner. TaskRunnable reaches the
 * connection the same way for new streams.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.os.ConditionVariable
import app.ad.BaseAdManager
import app.async.CompletionWrapper
import app.async.Continuation
import app.async.Executors
import app.async.OnCanceledListener
import app.async.OnCompleteListener
import app.async.OnFailureListener
import app.async.OnSuccessListener
import app.async.SuccessContinuation
import app.async.TaskFailure
import app.async.TaskImpl
import app.async.TaskResult
import ttad.BannerAdListener
import pay.PayContext
import app.ui.StoragePaths
import config.ConfigManager
import app.dictionary.data.LearnRecRepository
import app.http2.Http2Connection
import app.http2.Http2Reader
import app.http2.Http2Stream
import okhttp3.internal.Util
import app.device.DeviceInfoHolder
import app.pay.BizSession
import app.pay.ResultCallback
import app.dispatch2.CallbackDispatcher
import net.BitTable
import audio.FmodAudioPlayer
import util.PayResultUtils
import app.web.JsResultCallback
import bridge.NetworkBridgeCallback as NetworkCallbackHolder
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.demon.fmodsound.FmodSound
import com.valtaza.endic.lib.model.EnDataManager
import com.valtaza.endic.lib.ui.FillWordActivity
import com.valtaza.endic.lib.ui.LearnWordActivity
import com.valtaza.endic.lib.ui.ListenTestActivity
import com.valtaza.endic.lib.ui.ZwSelWordActivity
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase
import com.valtaza.media.recorder.RawAudioRecorder
import com.valtaza.media.recorder.RecordState
import flc.ast.activity.StudyWordActivity
import flc.ast.fragment.TranFragment
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import stark.common.basic.utils.MediaUtil

/**
 * Runs one of several unrelated small jobs, picked by [kind].
 */
class DispatchTask : Runnable {

    /**
     * Selects the branch in run: 0 through 22 each have their own branch, and any other value
     * falls through to the data-report upload at the end.
     */
    val kind: Int
    /**
     * target and owner are untyped; the meaning and type of each depends entirely on kind.
     */
    val target: Any?
    val owner: Any?

    constructor(kind: Int, target: Any?, owner: Any?) {
        // Stores the values as given; the caller must pass an owner and target of the types that
        // the chosen kind casts to.
        this.kind = kind
        this.target = target
        this.owner = owner
    }

    /**
     * Fills the same fields as the first constructor, but takes owner first and kind third.
     */
    constructor(owner: Any?, target: Any?, kind: Int, marker: Boolean) {
        this.kind = kind
        this.owner = owner
        this.target = target
    }

    /**
     * Fixes kind 17, storing the recorder as owner and the new state as target, which run compares
     * with RecordState.IDLE.
     */
    constructor(recorder: RawAudioRecorder, otherState: RecordState?, state: RecordState?) {
        this.kind = 17
        this.owner = recorder
        this.target = state
    }

    /**
     * Merges the peer's settings into the connection, acknowledges them, widens the
     * windows of open streams and then notifies the listener on the executor.
     */
    fun applySettings(peerSettings: BitTable) {
        // delta and streams stay at 0 and null unless the write-window limit changes, so streams
        // are only touched when there is a difference to apply.
        var delta = 0L
        var streams = null as Array<Http2Stream?>?
        val connection = owner as Http2Connection
        // The writer is locked before the connection, and the writer lock is held through the
        // acknowledgement, so the merge and the ack happen under one writer lock.
        synchronized(connection.writer!!) {
            synchronized(connection) {
                // limit is read before and after the merge to find how far the write window moved.
                val priorWriteWindowSize = connection.settings!!.limit
                val mergedSettings = connection.settings
                // Copies only entries whose bit is set in flags; with flags 0b10010, entries 1 and
                // 4 come from the peer and the other eight are kept.
                for (i in 0..9) {
                    if ((peerSettings.flags and (1 shl i)) != 0) {
                        mergedSettings!!.setEntry(i, (peerSettings.data as IntArray)[i])
                    }
                }
                val newWriteWindowSize = connection.settings!!.limit
                // A limit of -1 or an unchanged limit leaves delta at 0; otherwise prior 1000 and
                // new 1500 give delta 500, and a shrinking limit gives a negative delta.
                if (newWriteWindowSize != -1 && newWriteWindowSize != priorWriteWindowSize) {
                    delta = (newWriteWindowSize - priorWriteWindowSize).toLong()
                    if (connection.streams!!.isNotEmpty()) {
                        // The streams are copied into an array inside the lock, so the window
                        // update below can run without holding the connection lock.
                        streams = connection.streams!!.values.toTypedArray() as Array<Http2Stream?>?
                    }
                }
            }
            try {
                // A failed acknowledgement closes the connection with codes 2, 2 and the
                // exception, but the stream updates and the listener notice below still run.
                connection.writer!!.applyAndAckSettings(connection.settings!!)
            } catch (e: IOException) {
                connection.close(2, 2, e)
            }
        }
        if (streams != null) {
            for (stream in streams) {
                // Each stream is updated under its own monitor, and notifyAll is called only when
                // the window grew; a negative delta just lowers windowBytes.
                synchronized(stream!!) { stream.windowBytes += delta
                    if (delta > 0) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        // The listener is notified on the shared executor as a kind-9 task labelled with the
        // hostname, with this task as owner so that kind 9 can reach the connection.
        Http2Connection.executor.execute(
            DispatchTask(
                9, (("OkHttp "
                        + connection.hostname) + " settings"), this
            )
        )
    }

    /**
     * i is shared by kind 0 as an attempt counter and by kind 11 as a file index.
     */
    public override fun run() {
        var i: Int = 0
        when (kind) {
            0 -> {
                // Reports target first; the stored-record loop runs only if there was no target or
                // that report returned true.
                if (TextUtils.isEmpty(target as String?) || StatStore.report(
                        owner as Context, target as String
                    )
                ) {
                    // Up to four stored records are handled in turn, each peeked under the
                    // StatStore class lock and reported outside it; the loop returns at the first
                    // empty store or failed report.
                    while (i < 4) {
                        val context = owner as Context?
                        var value: String? = null
                        synchronized(StatStore::class.java) {
                            StoragePaths.logStat("RecordPref", "stat peek")
                            if (context != null) {
                                val table = StatStore.loadRecords(context)
                                if (!(table.records as LinkedHashMap<*, *>).isEmpty()) {
                                    try {
                                        // Only the first entry in insertion order is read; an
                                        // error here is logged and leaves value null, which ends
                                        // the loop.
                                        value = (table.records as LinkedHashMap<*, *>).entries
                                            .iterator().next().value as String?
                                    } catch (e: Throwable) {
                                        StoragePaths.logThrowable(e)
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(value) || !StatStore.report(
                                owner as Context, value!!
                            )
                        ) return
                        i++
                    }
                }
            }
            1 ->
                (owner as ImageViewTouchBase).applyDrawable(target as Drawable)

            2 -> {
                val wrapper =
                    (owner as CompletionWrapper)
                val result: TaskResult?
                try {
                    // Runs the continuation on the finished task. A TaskFailure whose cause is an
                    // Exception fails the delegate with that cause, and every other exception
                    // fails it as thrown.
                    result = (wrapper.handle as Continuation).then(target as TaskResult) as TaskResult?
                } catch (e: TaskFailure) {
                    if (e.cause is Exception) {
                        (wrapper.delegate as TaskImpl).setException(e.cause as Exception)
                        return
                    }
                    (wrapper.delegate as TaskImpl).setException(e)
                    return
                } catch (e: Exception) {
                    (wrapper.delegate as TaskImpl).setException(e)
                    return
                }
                // A null task from the continuation is treated as a failure, not as a result.
                if (result == null) {
                    wrapper.onFailure(
                        NullPointerException(
                            "Continuation returned null"
                        )
                    )
                } else {
                    // Chains the wrapper to the returned task on Executors.INLINE as its success,
                    // failure and cancel listener. Each direct add to listenerQueue is followed by
                    // flushIfComplete on that task.
                    val executor = Executors.INLINE
                    result.addOnSuccessListener(executor, wrapper)
                    val task = result as TaskImpl
                    val queue = task.listenerQueue
                    queue.add(CompletionWrapper(executor, wrapper as OnFailureListener))
                    task.flushIfComplete()
                    queue.add(CompletionWrapper(executor, wrapper as OnCanceledListener))
                    task.flushIfComplete()
                }
            }

            3 -> {
                // The delegate is read and called under the handle's lock; a null delegate means
                // there is nothing to notify.
                synchronized((owner as CompletionWrapper).handle) {
                    val listener =
                        (owner as CompletionWrapper).delegate as OnCompleteListener?
                    if (listener != null) {
                        listener.onComplete(target as TaskResult)
                    }
                }
            }

            4 -> {
                synchronized((owner as CompletionWrapper).handle) {
                    @Suppress("UNCHECKED_CAST")
                    val listener =
                        (owner as CompletionWrapper).delegate as OnSuccessListener<Any?>?
                    if (listener != null) {
                        // Same as kind 3, but passes the task's result value instead of the task.
                        listener.onSuccess((target as TaskResult).getResult())
                    }
                }
            }

            5 -> {
                val wrapper =
                    owner as CompletionWrapper
                val result: TaskResult?
                try {
                    // Differs from kind 2 in three ways: the success continuation gets the result
                    // value, errors go to the wrapper's onFailure rather than the delegate, and a
                    // CancellationException calls onCanceled instead of failing.
                    result = (wrapper.handle as SuccessContinuation).then((target as TaskResult)
                        .getResult())
                } catch (e: TaskFailure) {
                    if (e.cause is Exception) {
                        wrapper.onFailure(e.cause as Exception)
                        return
                    }
                    wrapper.onFailure(e)
                    return
                } catch (e: CancellationException) {
                    wrapper.onCanceled()
                    return
                } catch (e: Exception) {
                    wrapper.onFailure(e)
                    return
                }
                if (result == null) {
                    wrapper.onFailure(
                        NullPointerException(
                            "Continuation returned null"
                        )
                    )
                } else {
                    val executor = Executors.INLINE
                    result.addOnSuccessListener(executor, wrapper)
                    val task = result as TaskImpl
                    val queue = task.listenerQueue
                    queue.add(CompletionWrapper(executor, wrapper as OnFailureListener))
                    task.flushIfComplete()
                    queue.add(CompletionWrapper(executor, wrapper as OnCanceledListener))
                    task.flushIfComplete()
                }
            }

            6 -> {
                // Completes the task with the callable's value. A thrown Exception fails the task,
                // and any other Throwable is wrapped in RuntimeException first.
                val task = (target as TaskImpl)
                try {
                    task.setResult(
                        (owner as Callable<*>).call()
                    )
                } catch (e: Exception) {
                    task.setException(e)
                } catch (t: Throwable) {
                    task.setException(
                        RuntimeException(
                            t
                        )
                    )
                }
            }

            7 -> {
                val session =
                    owner as BizSession
                val bizContext: PayContext =
                    session.bizContext
                // Acts only when bizContext reports the activity was not created. It records an
                // ErrActNotCreated statistic and, when callbackOnError is set, marks the result as
                // returned before sending the status text to the callback.
                if (!bizContext.activityCreated) {
                    PayResultUtils.recordStatistic(
                        bizContext, "biz", "ErrActNotCreated", ""
                    )
                    if (ConfigManager.getInstance().callbackOnError) {
                        session.bizContext.resultReturned = true
                        val result = StoragePaths.getStatusText()
                        (target as ResultCallback).onResult(result)
                    }
                }
            }

            8 -> {
                val condition =
                    owner as ConditionVariable
                // open sits in finally, so a thread blocked on the ConditionVariable is released
                // even when the runnable throws.
                try {
                    (target as Runnable).run()
                } finally {
                    condition.open()
                }
            }

            9 -> {
                // Renames the thread to the label built in applySettings for the length of
                // onSettings, and restores the old name even if the listener throws.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = target as String?
                try {
                    val connection = (owner as DispatchTask).owner as Http2Connection
                    connection.listener.onSettings(connection)
                } finally {
                    currentThread.name = oldName
                }
            }

            10 -> {
                val connection =
                    owner as Http2Connection
                val reader = target as Http2Reader
                // The first frame must be the peer's SETTINGS preface; after it, frames are read
                // until nextFrame returns false.
                try {
                    if (!reader.nextFrame(true, this)) {
                        throw IOException(
                            "Required SETTINGS preface not received"
                        )
                    }
                    while (reader.nextFrame(false, this));
                } catch (e: IOException) {
                    // An I/O error closes with codes 2, 2 and the exception and ends quietly; any
                    // other Throwable closes with 3, 3 and is rethrown; a normal end of frames
                    // closes with 1, 6. The reader is closed on each path.
                    connection.close(2, 2, e)
                    Util.closeQuietly(reader)
                    return
                } catch (t: Throwable) {
                    connection.close(3, 3, null)
                    Util.closeQuietly(reader)
                    throw t
                }
                connection.close(1, 6, null)
                Util.closeQuietly(reader)
            }

            11 -> {
                // Lists the directory with d(0), puts each file's last-modified time into
                // manager.e, and adds the summed length and count to a and b once after the loop.
                // A null listing adds nothing.
                val files = (target as File).listFiles(
                    com.blankj.utilcode.util.d(0)
                )
                if (files != null) {
                    val len = files.size

                    val manager =
                        owner as com.blankj.utilcode.util.e
                    var size = 0
                    var count = 0
                    while (i < len) {
                        val file = files[i]
                        // Each length is added as a Long and the running sum is narrowed back to
                        // Int, e.g. 3000 plus 500 gives 3500.
                        size = (file.length() + size).toInt()
                        count++
                        manager.e.put(file, file.lastModified())
                        i++
                    }
                    manager.a.getAndAdd(size.toLong())
                    manager.b.getAndAdd(count)
                    return
                } else {
                    return
                }
            }

            12 -> {
                try {
                    // owner holds the soft input mode; an activity without a window is left
                    // unchanged.
                    val window = (target as Activity).window
                    if (window != null) {
                        window.setSoftInputMode(owner as Int)
                    }
                } catch (e: Exception) {
                    // Failures while changing the soft input mode are ignored.
                }
            }

            // Kinds 13 to 16 each call showExplain on one of four word activities, with target as
            // the text and false as the second argument.
            13 -> (owner as FillWordActivity).showExplain(
                target as String,
                false
            )

            14 -> (owner as LearnWordActivity).showExplain(
                target as String,
                false
            )

            15 -> (owner as ListenTestActivity).showExplain(
                target as String,
                false
            )

            16 -> (owner as ZwSelWordActivity).showExplain(
                target as String,
                false
            )

            17 -> {
                // Does nothing without a state listener; otherwise the listener's DeviceInfoHolder
                // target is the TranFragment whose dialog views are switched.
                val handler =
                    (owner as RawAudioRecorder).stateListener
                if (handler != null) {
                    val recordState =
                        target as RecordState?
                    val fragment =
                        (handler as DeviceInfoHolder).target as TranFragment
                    // IDLE removes the time-update task, shows dialog view 1 instead of view 2 and
                    // starts recognition. Any other state posts that task, shows view 2 and top
                    // view 1, and hides view 1, top view 2, the main, copy and tran views.
                    if (recordState == RecordState.IDLE) {
                        TranFragment.getHandler(fragment).removeCallbacks(TranFragment.getTaskUpdateTime(fragment))
                        TranFragment.getDialogView1(fragment).visibility = View.VISIBLE
                        TranFragment.getDialogView2(fragment).visibility = View.GONE
                        TranFragment.callStartRecognize(fragment)
                    } else {
                        TranFragment.getHandler(fragment).post(TranFragment.getTaskUpdateTime(fragment))
                        TranFragment.getDialogTopView1(fragment).visibility = View.VISIBLE
                        TranFragment.getDialogTopView2(fragment).visibility = View.GONE
                        TranFragment.getDialogMainView(fragment).visibility = View.INVISIBLE
                        TranFragment.getDialogView1(fragment).visibility = View.GONE
                        TranFragment.getDialogView2(fragment).visibility = View.VISIBLE
                        TranFragment.getDialogCopy(fragment).visibility = View.GONE
                        TranFragment.getDialogTran(fragment).visibility = View.GONE
                    }
                }
            }

            18 -> {
                val study =
                    owner as StudyWordActivity
                // A matching answer adds the current word's id to the day record and saves the
                // record; a wrong answer adds the word to the error list.
                if (((target as String)
                            == StudyWordActivity.getRightAnswer(study))
                ) {
                    StudyWordActivity.getDayLearnRec(study).addLearnedWordId(
                        StudyWordActivity.getWordByIds(study)[StudyWordActivity.getStudyPos(study)].id
                    )
                    LearnRecRepository.update(StudyWordActivity.getDayLearnRec(study))
                } else {
                    EnDataManager.getInstance().addErrWordId(
                        StudyWordActivity.getWordByIds(study)[StudyWordActivity.getStudyPos(study)]
                    )
                }
                StudyWordActivity.resetIsRight(study)
                // The study completes after the last word of the daily count: with a count of 10,
                // position 9 completes and position 4 moves to 5. Study kind 3 then loads kind-4
                // data and any other kind loads kind-2 data.
                if (StudyWordActivity.getStudyPos(study) == StudyWordActivity.getEverydayCount(study) - 1) {
                    StudyWordActivity.invokeCompStudy(study)
                } else {
                    StudyWordActivity.setStudyPos(study, StudyWordActivity.getStudyPos(study) + 1)
                    if (StudyWordActivity.getStudyKind(study) == 3) {
                        StudyWordActivity.invokeSetKind4Data(study)
                    } else {
                        StudyWordActivity.invokeSetKind2Data(study)
                    }
                }
            }

            19 -> {
                val callback =
                    JsResultCallback()

                (owner as WebView).evaluateJavascript(
                    target as String,
                    callback
                )
            }

            20 -> {
                val holder =
                    owner as NetworkCallbackHolder
                val networkCallback =
                    target as NetworkCallbackHolder
                // Unregisters the target callback from the holder's connectivity service.
                holder.connectivity.unregisterNetworkCallback(
                    networkCallback
                )
            }

            21 -> {
                (target as TTNativeExpressAd).render()
                // The ad is rendered before a banner success event is logged against the
                // listener's context.
                BaseAdManager.umengEvent(
                    (owner as BannerAdListener).context,
                    "ID_AD_Banner", "success"
                )
            }

            22 -> {
                val player =
                    (owner as FmodAudioPlayer)
                val path = target as String
                // The duration is looked up only when the path differs from the current source, so
                // replaying the same file reuses it.
                if (player.source == null || player.source != path) {
                    player.duration = MediaUtil.getDuration(path)
                    Log.i(
                        "c", "playSound mDuration = " + player.duration
                    )
                }
                // Play state is set and the progress ticker posted before playSound; the stop
                // handling after it runs as soon as that call returns.
                player.source = path
                player.playedMillis = 0L
                player.resumeTime = System.currentTimeMillis()
                player.playing = true
                player.stopped = false
                player.mainHandler.post(player.progressTicker)
                player.notifyPlayChange(true)
                Log.i("c", "playSound start mAudioType = " + player.status)
                Log.i(
                    "c",
                    "playSound end state = " + FmodSound.playSound(path, player.status)
                )
                player.stopped = true
                player.playing = false
                player.notifyPlayChange(false)
                player.mainHandler.removeCallbacks(player.progressTicker)
            }

            else -> try {
                // Any kind without its own branch uploads the request through the host's report
                // service and stores the outcome in CallbackDispatcher.lastReport.
                CallbackDispatcher.lastReport = ((owner as CallbackDispatcher).host as DataReportService).reportData(
                        target as DataReportRequest)
                Log.d(
                    "APSecuritySdk",
                    "rpc success"
                )
            } catch (t: Throwable) {
                // On any Throwable, a failed result carrying the stack trace in resultCode is
                // stored instead, so lastReport is assigned on both paths.
                val result = DataReportResult()
                CallbackDispatcher.lastReport = result
                result.success = false
                val sw = StringWriter()
                t.printStackTrace(PrintWriter(sw))
                result.resultCode = "static data rpc upload error, " + sw.toString()
                val sw2 = StringWriter()
                t.printStackTrace(PrintWriter(sw2))
                Log.d(
                    "APSecuritySdk",
                    "rpc failed:" + sw2.toString()
                )
            }
        }
    }
}
