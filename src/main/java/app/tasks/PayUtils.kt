/*
 * Collects payment and crash-reporting helpers that share no state: an encrypted persistent
 * counter, a device identifier with fallbacks, trade-token extraction and storage, protocol-list
 * encoding, cached lookups run through ExecutorHolder, image loading into views, and main-thread
 * stack capture. saveTradeToken builds on parseTradeToken, and encodeProtocols builds on
 * toProtocolNames; the other methods stand alone. Most failures are swallowed or logged so callers
 * get a fallback value, while checkToIndex, encodeProtocols and getMainThreadStackTrace can throw.
 */
package app.tasks

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import app.dict.CrashType
import app.dict.NpthState
import app.identifier.PronounceCallback
import app.iter.ApmUploader
import app.ui.StoragePaths
import payload.JsonPayload as ExtraPayload
import payload.JsonPayload
import config.ConfigManager
import pay.PayContext
import okhttp3.Protocol
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.component.utils.pl
import com.valtaza.picselect.activity.BaseSelectActivity
import okio.Buffer
import cache.AppContextTask
import executor.ExecutorHolder
import cache.PayContextTask
import org.json.JSONException
import org.json.JSONObject
import utils.CollectionUtils
import util.PayResultUtils
import stringutil.StringUtils
import java.io.EOFException
import java.util.Random
import java.util.concurrent.TimeUnit

object PayUtils {

    /**
     * Synchronized on the PayUtils object, so two callers in this process cannot both read the
     * same value and store the same successor. A missing, empty, unreadable or non-numeric stored
     * value counts as 0, so the first call returns 1. A failed save is ignored and the new value
     * is still returned, so a later call may return it again.
     */
    @Synchronized
    fun incrementCounter(context: Context, key: String): Long {
        var current = try {
            val stored = ApmUploader.loadDecryptedPreference(null, context, key, null)
            if (!TextUtils.isEmpty(stored)) stored!!.toLong() else 0L
        } catch (e: Throwable) {
            0L
        }
        val next = current + 1
        try {
            ApmUploader.saveEncryptedPreference(null, context, key, next.toString())
        } catch (_: Throwable) {
        }
        return next
    }

    /**
     * Lookup order is two system properties, then a reflective static getter, and only when all of
     * them yield nothing, a generated value.
     */
    fun getDeviceUuid(): String {
        // Try reading the cloud UUID from system properties
        val sysProps = "ro.aliyun.clouduuid"
        var uuid = PayResultUtils.getSystemProperty(sysProps)
        if (TextUtils.isEmpty(uuid)) {
            uuid = PayResultUtils.getSystemProperty("ro.sys.aliyun.clouduuid")
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = try {
                val clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                // A missing class or method, or a non-String result, ends in the catch and yields
                // an empty string.
                clazz.getMethod("getCloudUUID").invoke(null) as String
            } catch (_: Exception) {
                ""
            }
        }
        // The fallback packs four ints into 16 bytes and Base64-encodes them: seconds since epoch,
        // the low 32 bits of nanoTime, and two random ints. Nothing here stores the result, so
        // each call that reaches this branch produces a different value.
        if (StringUtils.isEmpty(uuid)) {
            val timeSeconds = (System.currentTimeMillis() / 1000L).toInt()
            val nano = System.nanoTime().toInt()
            val r1 = Random().nextInt()
            val r2 = Random().nextInt()
            val b1 = DeviceInfo.intToBytes(timeSeconds)
            val b2 = DeviceInfo.intToBytes(nano)
            val b3 = DeviceInfo.intToBytes(r1)
            val b4 = DeviceInfo.intToBytes(r2)
            val combined = ByteArray(16)
            System.arraycopy(b1, 0, combined, 0, 4)
            System.arraycopy(b2, 0, combined, 4, 4)
            System.arraycopy(b3, 0, combined, 8, 4)
            System.arraycopy(b4, 0, combined, 12, 4)
            uuid = StoragePaths.encodeBase64String(combined)
        }
        return uuid ?: ""
    }

    /**
     * Example: x;result={a=1&trade_token="abc"} yields abc, and result={trade_token=abc} also
     * yields abc. The offsets 8, 13 and 12 are the lengths of result={, trade_token=" and
     * trade_token=. Only the first token inside a part is taken, but the outer loop keeps
     * scanning, so a later matching part replaces an earlier one. No match gives null.
     */
    fun parseTradeToken(result: String?): String? {
        if (TextUtils.isEmpty(result)) return null
        var tradeToken: String? = null
        val parts = result!!.split(";")
        for (item in parts) {
            if (item.startsWith("result={") && item.endsWith("}")) {
                val content = item.substring(8, item.length - 1).split("&")
                for (c in content) {
                    if (c.startsWith("trade_token=\"") && c.endsWith("\"")) {
                        tradeToken = c.substring(13, c.length - 1)
                        break
                    } else if (c.startsWith("trade_token=")) {
                        tradeToken = c.substring(12)
                        break
                    }
                }
            }
        }
        return tradeToken
    }

    fun saveTradeToken(context: PayContext?, ctx: Context, result: String?) {
        try {
            val token = parseTradeToken(result)
            // A non-empty token is logged only as ***; the raw value appears only when it is
            // missing or empty.
            StoragePaths.logStat("mspl", "trade token: " + (if (TextUtils.isEmpty(token)) token else "***"))
            if (!TextUtils.isEmpty(token)) {
                ApmUploader.saveEncryptedPreference(context, ctx, "pref_trade_token", token!!)
            }
        } catch (e: Throwable) {
            // Parsing and storage errors are reported and logged but not rethrown.
            PayResultUtils.recordException(context, "biz", "SaveTradeTokenError", e)
            StoragePaths.logThrowable(e)
        }
    }

    /**
     * Drops HTTP_1_0 and maps the rest to their protocol strings, keeping order and duplicates;
     * for example, [HTTP_1_0, HTTP_1_1, HTTP_2] becomes [http/1.1, h2].
     */
    fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
        val filtered = ArrayList<Protocol>()
        for (protocol in protocols) {
            if (protocol !== Protocol.HTTP_1_0) {
                filtered.add(protocol)
            }
        }
        val out = ArrayList<String>(CollectionUtils.sizeOrDefault(filtered))
        for (p in filtered) {
            out.add(p.toString())
        }
        return out
    }

    fun getCachedSetting(context: PayContext?, ctx: Context?): String? {
        // When the setting is disabled, this returns an empty string rather than null and never
        // calls the executor.
        if (!ConfigManager.getConfig().settingEnabled) return ""
        // Compared with getCachedInfo, this passes a different first argument, callback number and
        // task, 200 milliseconds where that passes 3 seconds, and the opposite final flag. The
        // result is cast to String?, so any other non-null return type throws ClassCastException.
        return ExecutorHolder.callWithTimeout(
            1,
            1L,
            TimeUnit.DAYS,
            PronounceCallback(16),
            AppContextTask(ctx?.applicationContext),
            true,
            200L,
            TimeUnit.MILLISECONDS,
            context,
            true
        ) as String?
    }

    fun getCachedInfo(context: PayContext?, ctx: Context?): String? {
        return ExecutorHolder.callWithTimeout(
            3,
            1L,
            TimeUnit.DAYS,
            PronounceCallback(18),
            PayContextTask(context, ctx?.applicationContext),
            true,
            3L,
            TimeUnit.SECONDS,
            context,
            false
        ) as String?
    }

    @Throws(EOFException::class)
    fun encodeProtocols(protocols: List<Protocol>): ByteArray {
        // Each name is written as one length byte followed by its UTF-8 bytes, so [HTTP_1_1,
        // HTTP_2] gives 8, http/1.1, 2, h2. The length is the char count, which matches the byte
        // count for these ASCII names.
        val writer = Buffer()
        val names = toProtocolNames(protocols)
        for (name in names) {
            writer.writeByte(name.length)
            writer.writeUtf8(name)
        }
        return writer.readByteArray(writer.size())
    }

    /**
     * Equal values pass, so toIndex may equal the size as an exclusive end.
     */
    fun checkToIndex(toIndex: Int, toIndexOrSize: Int) {
        if (toIndex > toIndexOrSize) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($toIndexOrSize).")
        }
    }

    fun loadImage(activity: Context, imageUri: Uri, imageView: ImageView) {
        try {
            // Only exceptions thrown synchronously while building the request are caught here, and
            // they are logged at debug level.
            Glide.with(activity).load(imageUri).into(imageView)
        } catch (e: Exception) {
            LogUtils.d("图片加载异常：".plus(e.toString()))
        }
    }

    fun loadImageFromPath(activity: BaseSelectActivity, imagePath: String, imageView: ImageView) {
        try {
            // The cast makes Glide.with use its Context overload; otherwise this behaves like
            // loadImage but takes a path or URL string.
            Glide.with(activity as Context).load(imagePath).into(imageView)
        } catch (e: Exception) {
            LogUtils.d("图片加载异常：".plus(e.toString()))
        }
    }

    @Throws(JSONException::class)
    fun getMainThreadStackTrace(): JSONObject {
        // The main thread's stack is read from whichever thread calls this, so it is a snapshot
        // taken while that thread keeps running. Each frame becomes a line such as "  at
        // Foo.run(Foo.java:12)", and thread_number is fixed at 1 because only one thread is
        // captured.
        val stack = Looper.getMainLooper().thread.stackTrace
        val ret = JSONObject()
        ret.put("thread_number", 1)
        val sb = StringBuilder()
        for (element in stack) {
            val className = element.className
            sb.append("  at ")
                .append(className)
                .append(".")
                .append(element.methodName)
                .append("(")
                .append(element.fileName)
                .append(":")
                .append(element.lineNumber)
                .append(")\n")
        }
        ret.put("mainStackFromTrace", sb.toString())
        return ret
    }

    fun addUniqueKey(header: JsonPayload, payload: ExtraPayload, type: CrashType) {
        // Nothing is added when the header carries no JSON.
        val data = header.json ?: return
        val crashTime = data.optLong("crash_time")
        val aid = NpthState.logger?.versionInfo?.get("aid") as? String
        var aidInt = 0
        if (!TextUtils.isEmpty(aid)) {
            // A non-numeric aid leaves aidInt at 0, which blocks the key below.
            try {
                aidInt = aid!!.toInt()
            } catch (e: NumberFormatException) {
                NpthState.context
            }
        }
        val deviceId = NpthState.getConfig().getDeviceId()
        // The key is written only when every part is usable: a positive crash time and aid, a
        // device id that is neither empty nor "0", and a non-empty type tag. For example,
        // crash_time 5000, aid "13" and device id "42" give android_13_42_5000_ followed by
        // type.toString().
        if (crashTime > 0 && aidInt > 0 && !TextUtils.isEmpty(deviceId) && "0" != deviceId && !TextUtils.isEmpty(type.tag)) {
            try {
                val uniqueKey = "android_" + aidInt + "_" + deviceId + "_" + crashTime + "_" + type.toString()
                payload.json?.put("unique_key", uniqueKey)
            } catch (e: JSONException) {
                pl.xj(e)
            }
        }
    }
}
