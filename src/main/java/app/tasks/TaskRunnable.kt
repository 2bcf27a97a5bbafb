/*
 * The two constructors fix the mode and the types that run casts to: a PayContext and a Context
 * for mode 0, and an Http2Stream with a DispatchTask owner for mode 1. In mode 1, the
 * DispatchTask's own owner must be the Http2Connection whose listener receives the stream,
 * matching how DispatchTask kind 9 reaches the connection.
 */
package app.tasks

import android.content.Context
import pay.PayContext
import app.ui.StoragePaths
import app.http2.Http2Connection
import app.http2.Http2Stream
import okhttp3.internal.platform.Platform
import java.io.IOException

/**
 * Mode 0 stores a statistics record; mode 1 hands a new stream to the connection's listener
 * on a thread named after the task.
 */
class TaskRunnable : Runnable {
    /**
     * Set only by the constructors, to 1 for the stream form and 0 for the PayContext form; any
     * value other than 0 runs the stream branch.
     */
    val mode: Int
    val name: String?
    val target: Any?
    val owner: Any?
    val extra: Any?

    constructor(name: String, target: Http2Stream, owner: DispatchTask, extra: List<*>) {
        mode = 1
        this.name = name
        this.target = target
        this.owner = owner
        this.extra = extra
    }

    constructor(owner: PayContext, target: Context?, name: String?, extra: String?) {
        mode = 0
        this.target = target
        this.owner = owner
        this.name = name
        this.extra = extra
    }

    public override fun run() {
        when (mode) {
            0 -> try {
                // The record key is name passed through the context's configSource.format, and any
                // failure while saving is logged and dropped.
                StatStore.save(
                    target as Context,
                    (owner as PayContext).configSource.format((name)!!),
                    extra as String
                )
            } catch (ignore: Throwable) {
                StoragePaths.logThrowable(ignore)
            }

            else -> {
                // The thread takes the task's name for the listener call and gets its old name
                // back in finally.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = name
                try {
                    ((owner as DispatchTask).owner as Http2Connection).listener.onStream(target as Http2Stream)
                } catch (e: IOException) {
                    // A listener I/O error is logged with the hostname and the stream is closed
                    // with code 2; an I/O error from that close is ignored.
                    Platform.get().log(
                        4, (("Http2Connection.Listener failure for "
                                + ((owner as DispatchTask).owner as Http2Connection).hostname)), e
                    )
                    try {
                        (target as Http2Stream).close(2, e)
                    } catch (ignored: IOException) {
                    }
                } finally {
                    currentThread.name = oldName
                }
            }
        }
    }
}
