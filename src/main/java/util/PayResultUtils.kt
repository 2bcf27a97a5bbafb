/*
 * Holds static helpers used around a payment flow. They parse result strings of the form
 * tag={value};tag={value}, send statistics and exceptions to the PayContext's configSource, and
 * cover logging, collection sizing, ranges, certificate pins and directory sizes.
 * parseResultOrDefault wraps parseResultString and turns any parse failure into a recorded
 * exception plus a default error map. Every record helper does nothing when the PayContext is
 * null. stashStatistics and logStatistics share the object's monitor, so calls to them never
 * overlap, though work handed to TaskExecutor runs outside that lock.
 */
package util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.bytedance.sdk.component.utils.pl
import config.ConfigManager
import feed.model.FeedItem
import app.format.SizeFormatter
import app.ui.StoragePaths
import org.json.JSONObject
import pay.PayContext
import app.tasks.ConfigSource
import app.tasks.StatStore
import app.tasks.TaskRunnable
import threadpool.TaskExecutor
import java.io.File
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern

object PayResultUtils {
    @JvmStatic
    fun getSystemProperty(name: String): String? {
        return try {
            val cls = Class.forName("android.os.SystemProperties")
            val getMethod = cls.getMethod("get", String::class.java, String::class.java)
            getMethod.invoke(cls, name, "") as String?
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun extractBracedValue(input: String, tagName: String): String {
        try {
            // The tag must start the input or follow a ';', and group 2 takes the shortest run
            // without '}' between the braces. For "a={1};memo={ok}" with tag "memo" this returns
            // "ok". A missing tag or a throwing pattern both give "?".
            val pattern = Pattern.compile("(^|;)$tagName=\\{([^}]*?)\\}")
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                return matcher.group(2)
            }
        } catch (e: Throwable) {
            StoragePaths.logThrowable(e)
        }
        return "?"
    }

    @JvmStatic
    fun parseResultOrDefault(context: PayContext?, rawResult: String): HashMap<String, String> {
        // The default map is built before parsing is tried, so it is ready for the catch branch.
        val defaultErrorCode = SizeFormatter.getErrorCode(6001)
        val defaultMap = HashMap<String, String>()
        defaultMap["resultStatus"] = SizeFormatter.statusOf(defaultErrorCode).toString()
        defaultMap["memo"] = SizeFormatter.memoOf(defaultErrorCode)
        defaultMap["result"] = ""

        return try {
            parseResultString(rawResult)
        } catch (e: Throwable) {
            // Any Throwable from parsing, such as an item without "={", is recorded under "biz"
            // and replaced by the default map instead of reaching the caller.
            recordException(context, "biz", "FormatResultEx", e)
            defaultMap
        }
    }

    @JvmStatic
    fun parseResultString(result: String): HashMap<String, String> {
        // Splitting on every ';' means a value that itself contains ';' is cut into pieces, and
        // the later piece usually fails to parse.
        val items = Pattern.compile(";").split(result)
        val map = HashMap<String, String>()
        for (item in items) {
            // indexOf returns -1 when an item has no "={", so substring throws; an empty input
            // throws the same way because split yields one empty item.
            val tagName = item.substring(0, item.indexOf("={"))
            val delimiter = SizeFormatter.findDelimiter(tagName, "={")
            val startIndex = item.indexOf(delimiter)
            // The value ends at the last '}' of the item, so inner braces stay in the value. A
            // repeated tag overwrites the earlier entry in the map.
            val endIndex = item.lastIndexOf("}")
            val value = item.substring(startIndex + delimiter.length, endIndex)
            map[tagName] = value
        }
        return map
    }

    @JvmStatic
    @Synchronized
    fun stashStatistics(context: PayContext?, appContext: Context?, param1: String, param2: String) {
        // A null context returns before the start log, so nothing is logged for skipped calls.
        if (appContext == null || context == null) return
        StoragePaths.logStat("mspl", "StatisticManager stash start")
        val asyncEnabled = ConfigManager.getInstance().isAsyncEnabled(null)
        if (asyncEnabled) {
            // In the async branch the "finish" log below is written once the task is queued, not
            // once it has saved.
            TaskExecutor.execute(TaskRunnable(context, appContext, param1, param2))
        } else {
            try {
                // Synchronous path: formats param1 into a token and saves it with param2, logging
                // and swallowing any failure so the caller is never interrupted.
                val token = context.configSource.format(param1)
                StatStore.save(appContext, token, param2)
            } catch (e: Throwable) {
                StoragePaths.logThrowable(e)
            }
        }
        StoragePaths.logStat("mspl", "StatisticManager stash finish")
    }

    @JvmStatic
    fun recordBiz(context: PayContext?, value: String) {
        if (context == null) return
        context.configSource.record("biz", value)
    }

    @JvmStatic
    fun recordException(context: PayContext?, key: String, param: String, exception: Throwable) {
        if (context == null) return
        context.configSource.recordValue(key, param, ConfigSource.describe(exception))
    }

    @JvmStatic
    fun recordBizException(context: PayContext?, param1: String, exception: Throwable, param2: String) {
        if (context == null) return
        val part = ConfigSource.describe(exception)
        // The message is param2 followed by ": " and the description of the exception.
        val combined = SizeFormatter.concatWith(param2, ": ", part)
        context.configSource.recordValue("biz", param1, combined)
    }

    @JvmStatic
    fun recordBizPair(context: PayContext?, key: String, value1: String, value2: String) {
        if (context == null) return
        // Both values are joined with '|' into one record under the given key.
        context.configSource.record(key, value1 + "|" + value2)
    }

    @JvmStatic
    fun logLong(priority: Int, message: String, throwable: Throwable?) {
        var result = message
        // Priority 5 matches Log.WARN; every other value is logged at DEBUG.
        val androidPriority = if (priority == 5) Log.WARN else Log.DEBUG
        if (throwable != null) result = result + "\n" + Log.getStackTraceString(throwable)
        val length = result.length
        var pos = 0
        // Outer loop walks one line at a time. pos++ after the inner loop steps over the '\n'
        // itself. For a 9000-character line the chunks are 4000, 4000 and 1000. An empty message
        // logs nothing, and an empty line between two newlines still prints one empty entry.
        while (pos < length) {
            var newlineIdx = result.indexOf('\n', pos)
            if (newlineIdx == -1) newlineIdx = length
            do {
                // each line is written in chunks of at most 4000 characters
                val end = Math.min(newlineIdx, pos + 4000)
                Log.println(androidPriority, "OkHttp", result.substring(pos, end))
                pos = end
            } while (pos < newlineIdx)
            pos++
        }
    }

    @JvmStatic
    @Synchronized
    fun logStatistics(context: PayContext, appContext: Context?, param1: String, param2: String) {
        // Unlike stashStatistics, the PayContext is non-null here and only the Android Context is
        // checked.
        if (appContext == null) return
        val manager = context.configSource
        StoragePaths.persistAndSync(appContext, manager, param1, param2)
    }

    @JvmStatic
    fun recordStatistic(context: PayContext?, key: String, param1: String, param2: String) {
        if (context == null) return
        context.configSource.recordValue(key, param1, param2)
    }

    @JvmStatic
    fun extractExternalSdkData(input: String): String? {
        var result: String? = null
        try {
            // Each ';' item is split at its first '=' only, so the value may contain further '='
            // characters.
            val items = input.split(";")
            for (item in items) {
                val keyValue = item.split("=", limit = 2)
                if (keyValue.size == 2) {
                    val key = keyValue[0].trim { it <= ' ' }
                    val value = keyValue[1].trim { it <= ' ' }
                    val matched = TextUtils.equals(key, "externalSdkData")

                    if (matched) {
                        // Drops the first and last character, such as the surrounding braces. A
                        // later match overwrites an earlier one. A value shorter than two
                        // characters makes substring throw, which ends the scan and keeps any
                        // earlier result.
                        result = value.substring(1, value.length - 1)
                    }
                }
            }
        } catch (e: Throwable) {
            StoragePaths.logThrowable(e)
        }
        return result
    }

    @JvmStatic
    fun toAdEventJson(event: FeedItem, params: MutableMap<String, Any?>): JSONObject {
        params.put("room_id", event.startTime.toString())
        params.put("anchor_id", event.title)
        params.put("enter_from_merge", event.adUnion.getLowerName())
        params.put("enter_method", event.cardType.name.lowercase(Locale.getDefault()))
        // Position 1 becomes "click" and 2 becomes "draw"; any other position throws before the
        // JSON object is built.
        params.put("action_type", when (event.position) {
            1 -> "CLICK"
            2 -> "DRAW"
            else -> throw NullPointerException()
        }.lowercase(Locale.getDefault()))
        params.put("request_id", event.url)
        params.put("duration", event.duration.toString())
        params.put("is_other_channel", "union_ad")
        val result = JSONObject()
        try {
            // If put throws partway, the partly filled object is returned.
            for (entry in params.entries) {
                result.put(entry.key, entry.value)
            }
        } catch (e: Exception) {
            pl.xj(e)
        }
        return result
    }

    @JvmStatic
    fun getOrThrow(map: Map<Number, Any?>, key: Number): Any? {
        val value = map.get(key)
        // containsKey is only consulted for a null value, so a key mapped to null returns null
        // while a truly absent key throws.
        if (value == null && !map.containsKey(key)) {
            throw NoSuchElementException("Key ${key} is missing in the map.")
        } else {
            return value
        }
    }

    @JvmStatic
    fun stepBy(range: IntProgression, step: Int): IntProgression {
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        // Keeps the direction given by the sign of range.step and replaces only the step size.
        return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
    }

    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int {
        // Negative sizes pass through unchanged, leaving the collection constructor to reject
        // them.
        if (expectedSize < 0) return expectedSize
        return when {
            expectedSize < 3 -> expectedSize + 1
            // Sizes the table so expectedSize entries stay under the 0.75 load factor: 3 gives 5,
            // 100 gives 134. Sizes from 2^30 up get Int.MAX_VALUE.
            expectedSize < 1073741824 -> ((expectedSize / .75f) + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun toMap(array: ArrayList<Pair<Any?, Any?>>): Map<Any?, Any?> {
        return when (array.size) {
            // Zero and one pair get immutable maps; larger inputs get a LinkedHashMap in pair
            // order. A repeated key keeps its first position but takes the last value.
            0 -> emptyMap()
            1 -> {
                val pair = array[0]
                Collections.singletonMap(pair.first, pair.second)
            }
            else -> {
                val capacity = mapCapacity(array.size)
                val destination = LinkedHashMap<Any?, Any?>(capacity)
                for (pair in array) {
                    destination.put(pair.first, pair.second)
                }
                destination
            }
        }
    }

    @JvmStatic
    fun intRangeUntil(start: Int, endExclusive: Int): IntRange {
        // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so that case returns
        // IntRange.EMPTY instead. For (0, 5) the range is 0..4 with step 1.
        return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun computePinSha256(certificate: X509Certificate): String {
        val sb = StringBuilder("sha256/")
        val publicKey: Key = certificate.publicKey
        // The digest covers the key's encoded form, not the whole certificate, so it stays the
        // same when a certificate is reissued for the same key.
        val keyBytes = publicKey.encoded
        okio.ByteString.of(keyBytes, 0, keyBytes.size)
        app.tasks.PayUtils.checkToIndex(keyBytes.size, keyBytes.size)
        val keyCopy = keyBytes.copyOfRange(0, keyBytes.size)
        okio.ByteString.of(*keyCopy)
        val digest = MessageDigest.getInstance("SHA-256").digest(keyCopy)
        okio.ByteString.of(*digest)
        val encoded = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
        // Standard Base64 with padding: a 32-byte SHA-256 digest gives 44 characters, ending in
        // one '='. The full result is "sha256/" followed by those characters.
        val result = ByteArray((digest.size + 2) / 3 * 4)
        val main = digest.size - digest.size % 3
        var i = 0
        var j = 0
        // Each group of three bytes becomes four 6-bit indexes into the alphabet; masking with 255
        // stops sign extension of negative bytes.
        while (i < main) {
            val b0 = digest[i++].toInt()
            val b1 = digest[i++].toInt()
            val b2 = digest[i++].toInt()
            result[j++] = encoded[(b0 and 255).ushr(2)]
            result[j++] = encoded[b0 and 3 shl 4 or (b1 and 255).ushr(4)]
            result[j++] = encoded[b1 and 15 shl 2 or (b2 and 255).ushr(6)]
            result[j++] = encoded[b2 and 63]
        }
        // One leftover byte gives two characters plus two padding bytes (61 is '='); two leftover
        // bytes give three characters plus one.
        when (digest.size - main) {
            1 -> {
                val b0 = digest[i].toInt()
                result[j++] = encoded[(b0 and 255).ushr(2)]
                result[j++] = encoded[b0 and 3 shl 4]
                result[j++] = 61
                result[j] = 61
            }
            2 -> {
                val b0 = digest[i++].toInt()
                val b1 = digest[i].toInt()
                result[j++] = encoded[(b0 and 255).ushr(2)]
                result[j++] = encoded[b0 and 3 shl 4 or (b1 and 255).ushr(4)]
                result[j++] = encoded[b1 and 15 shl 2]
                result[j] = 61
            }
        }
        sb.append(String(result, Charsets.UTF_8))
        return sb.toString()
    }

    @JvmStatic
    fun directorySize(dir: File): Long {
        // listFiles returns null for a non-directory or an unreadable one, which counts as 0.
        // Subdirectories are added through recursion.
        val list = dir.listFiles () ?: return 0L
        var result = 0L
        for (file in list) {
            result += if (file.isDirectory) directorySize(file) else file.length()
        }
        return result
    }
}
