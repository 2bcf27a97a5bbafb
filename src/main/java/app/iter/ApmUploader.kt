/*
 * Bundles companion helpers for app monitoring uploads and related chores: PCM-to-WAV conversion,
 * bitmap and nine-patch drawing, media-type parsing, memory snapshots written into JSON, encrypted
 * preference storage, brand-based ID source selection and an HTTP POST pipeline. The upload path
 * runs postRequest, postCompressed, httpPost, readAllBytes and then parseResponse, and it reports
 * outcomes as a ResponseResult with a numeric code; postRequest catches anything thrown further
 * down. Several helpers memoize into shared companion fields (process name, encryption key,
 * BuildConfig class), which are filled on the first successful call and reused afterwards. Both
 * preference helpers are synchronized on the companion and get their key from getEncryptKey.
 */
package app.iter

import V2.D_2

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Debug
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Pair

import com.blankj.utilcode.util.CloseUtils
import common.IoUtils
import log.ErrorLogger as ErrorReporter
import oaid.IdSupplier as IdSourceListener
import net.ResponseResult
import app.identifier.PronounceCallback as BrandIdSource
import pay.PayContext
import app.tasks.DbNames
import app.dict.NpthState
import secure.ErrorLogger
import util.PayResultUtils
import vendor.LenovoIdSource
import vendor.OppoIdSource

import com.bytedance.embedapplog.util.TTEncryptUtils

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Matcher
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import org.json.JSONException
import org.json.JSONObject

/**
 * Has no instance state of its own; callers reach every member through the companion object by
 * class name.
 */
abstract class ApmUploader {
    companion object {
        var featureEnabled: Boolean = false
        var versionNameField: Field? = null
        var versionCodeField: Field? = null

        /**
         * Memo for getCachedProcessName; it stays null or empty until a lookup succeeds, so a
         * failed lookup is retried on the next call.
         */
        private var cachedProcessName: String? = null

        /**
         * Set after the first BuildConfig lookup attempt whether or not it succeeds, so a class
         * that was not found is not searched for again.
         */
        var buildConfigLoaded: Boolean = false
        var buildConfigClass: Class<*>? = null

        /**
         * Compares two floats after scaling each by one million and rounding, so differences under
         * about half a millionth count as equal: 0.0000004 and 0 both scale to 0 and give 0, while
         * 0.5 against 0.4 gives 1. Math.round on a Float clamps to the Int range, so all
         * magnitudes beyond about 2147.48 scale to the same bound.
         */
        fun compareScaled(first: Float, second: Float): Int {
            val scaledFirst = Math.round(1000000 * first)
            val scaledSecond = Math.round(1000000 * second)
            return if (scaledFirst > scaledSecond) {
                1
            } else if (scaledFirst != scaledSecond) {
                -1
            } else {
                0
            }
        }

        /**
         * Wraps a raw PCM file in a WAV header using two passes over the source: the first only
         * counts bytes for the size fields, and the second copies the samples after the header.
         * The header declares PCM format, 2 channels, 8000 Hz, block align 4, byte rate 32000 and
         * 16 bits per sample. The byte layout of each number is whatever IoUtils writes.
         */
        @Throws(IOException::class) fun convertToWav(pcmPath: String, wavPath: String) {
            FileInputStream(pcmPath).use { fileInputStream ->
                FileOutputStream(wavPath).use { fileOutputStream ->
                    val buffer = ByteArray(4096)
                    // First pass, which exists only to learn the data length that the header needs
                    // before any sample is written.
                    var read = fileInputStream.read(buffer)
                    var dataLength = 0
                    while (read != -1) {
                        dataLength += read
                        read = fileInputStream.read(buffer)
                    }
                    // Closed before the second pass reopens the file; the second close from the
                    // enclosing use block has no effect on a FileInputStream.
                    fileInputStream.close()
                    val blockAlign = 4
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    IoUtils.writeChars(byteArrayOutputStream, "RIFF".toCharArray())
                    // The RIFF size counts the data plus the 36 header bytes after this field; for
                    // example, 64000 data bytes give 64036.
                    IoUtils.writeInt(byteArrayOutputStream, dataLength + 36)
                    IoUtils.writeChars(byteArrayOutputStream, "WAVE".toCharArray())
                    IoUtils.writeChars(byteArrayOutputStream, "fmt ".toCharArray())
                    // fmt chunk body length 16, then format tag 1 for PCM, then the channel count
                    // 2.
                    IoUtils.writeInt(byteArrayOutputStream, 16)
                    IoUtils.writeShort(byteArrayOutputStream, 1)
                    IoUtils.writeShort(byteArrayOutputStream, 2)
                    // Sample rate, then byte rate as blockAlign times sample rate: 4 × 8000 =
                    // 32000.
                    IoUtils.writeInt(byteArrayOutputStream, 8000)
                    IoUtils.writeInt(byteArrayOutputStream, blockAlign * 8000)
                    // A block align of 4 is 2 channels × 2 bytes; the 16 that follows is the bits
                    // per sample.
                    IoUtils.writeShort(byteArrayOutputStream, blockAlign.toShort())
                    IoUtils.writeShort(byteArrayOutputStream, 16)
                    IoUtils.writeChars(byteArrayOutputStream, "data".toCharArray())
                    // The data chunk size is the byte count from the first pass, unchanged.
                    IoUtils.writeInt(byteArrayOutputStream, dataLength)
                    byteArrayOutputStream.flush()
                    // The whole header is built in memory and written in a single call, so it sits
                    // before any sample bytes.
                    val byteArray = byteArrayOutputStream.toByteArray()
                    byteArrayOutputStream.close()
                    fileOutputStream.write(byteArray, 0, byteArray.size)
                    // The second pass reopens the source and streams it after the header, reusing
                    // the same 4096-byte buffer.
                    FileInputStream(pcmPath).use { fileInputStream2 ->
                        var read2 = fileInputStream2.read(buffer)
                        while (read2 != -1) {
                            fileOutputStream.write(buffer, 0, read2)
                            read2 = fileInputStream2.read(buffer)
                        }
                        fileInputStream2.close()
                    }
                    fileOutputStream.close()
                }
            }
        }

        /**
         * Returns 0 when context is null or compareScaled treats dp as zero; otherwise it
         * multiplies by the display density and adds 0.5 before truncating. Example: density 2.0
         * and 10.3 dp give 20.6 + 0.5 = 21.1, which becomes 21 px.
         */
        fun dpToPx(context: Context?, dp: Float): Int {
            return if (context == null || compareScaled(0.0f, dp) == 0) {
                0
            } else {
                (context.resources.displayMetrics.density * dp + 0.5f).toInt()
            }
        }

        /**
         * If the bitmap carries a valid nine-patch chunk, it is stretched into rect and paint is
         * not used. Otherwise, or if building or drawing the NinePatch throws, the bitmap is drawn
         * unscaled with its top-left corner at rect's top-left, using paint.
         */
        fun drawNinePatchOrBitmap(canvas: Canvas, paint: Paint?, bitmap: Bitmap, rect: Rect) {
            try {
                if (NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)) {
                    NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)
                    NinePatch(bitmap, bitmap.ninePatchChunk, null).draw(canvas, rect)
                    return
                }
            } catch (unused: Exception) {
            }
            canvas.drawBitmap(bitmap, rect.left.toFloat(), rect.top.toFloat(), paint)
        }

        /**
         * Returns null without touching resources when context is null, either size is not
         * positive or the id is 0; otherwise it loads the drawable with no theme and passes it to
         * drawableToBitmap.
         */
        fun loadScaledDrawable(context: Context?, width: Int, height: Int, drawableId: Int): Bitmap? {
            return if (context == null || width <= 0 || height <= 0 || drawableId == 0) null else drawableToBitmap(context.resources.getDrawable(drawableId, null), width, height)
        }

        /**
         * Takes one of two routes. A BitmapDrawable with a usable bitmap is resampled, with
         * filtering, through a scale matrix; any other drawable is drawn into a new ARGB_8888
         * bitmap of width × height. Example: a 100×50 source asked for 200×200 scales by 2.0
         * horizontally and 4.0 vertically.
         */
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
            var bitmap: Bitmap? = null
            return try {
                if (drawable is BitmapDrawable) {
                   bitmap = drawable.bitmap
                    // A zero-height bitmap would make the vertical ratio divide by zero, so such a
                    // bitmap falls through to the canvas route.
                    if (bitmap != null && bitmap.height > 0) {
                        val matrix = Matrix()
                        matrix.postScale((width * 1.0f) / bitmap.width, (1.0f * height) / bitmap.height)
                        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Setting the bounds to the full canvas makes the drawable stretch to the
                // requested size.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap
            }
        }

        /**
         * Parses a Content-Type-style string, using D_2.d for the leading part and D_2.e for each
         * parameter. It returns a D_2 built from the whole input, the lowercased first group and
         * the charset, if one was found. It throws IllegalArgumentException when the start doesn't
         * match, when the remaining text can't be read as parameters, or when two charset
         * parameters disagree.
         */
        fun toMediaType(str: String): D_2 {
            var charsetValue: String
            val m: Matcher = D_2.d.matcher(str)
            if (m.lookingAt()) {
                var matchStart = m.end()
                val group = m.group(1)
                val lowerCase: String = group.lowercase(Locale.US)
                val lowerCase2: String = m.group(2).lowercase(Locale.US)
                val parameter: Matcher = D_2.e.matcher(str)
                var charset: String? = null
                // Each pass restricts the parameter matcher to the unparsed tail and moves
                // matchStart to the end of the match, so successive parameter matches must consume
                // all the remaining text.
                while (matchStart < str.length) {
                    parameter.region(matchStart, str.length)
                    if (!parameter.lookingAt()) {
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + str.substring(matchStart) + "\" for: \"" + str + "\"")
                    }
                    val name: String? = parameter.group(1)
                    if (name != null && name.equals("charset", ignoreCase = true)) {
                        val token: String? = parameter.group(2)
                        // The value comes from group 2 when present, otherwise group 3. Quotes
                        // around a group-2 value are stripped only when both ends are single
                        // quotes and the value is longer than two characters: 'utf-8' becomes
                        // utf-8, while '' keeps its quotes.
                        charsetValue = token ?: parameter.group(3)
                        if (token != null) {
                            if (token.startsWith("'")) {
                                val endsWith = token.endsWith("'")
                                charsetValue = token
                                if (endsWith) {
                                    charsetValue = token
                                    if (token.length > 2) {
                                        charsetValue = token.substring(1, token.length - 1)
                                    }
                                }
                            }
                        }
                        // A repeated charset is accepted only if it equals the earlier one
                        // ignoring case; the later spelling is the one kept.
                        if (charset != null && !charsetValue.equals(charset, ignoreCase = true)) {
                            throw IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + charsetValue + "\" for: \"" + str + "\"")
                        }
                        charset = charsetValue
                    }
                    matchStart = parameter.end()
                }
                return D_2(str, lowerCase, charset)
            } else {
                throw IllegalArgumentException("" + str + "\"")
            }
        }

        /**
         * Copies the system-wide ActivityManager.MemoryInfo snapshot into a nested object under
         * sys_memory_info; the sizes are bytes as the platform reports them, and lowMemory is a
         * boolean.
         */
        @Throws(JSONException::class) fun putSysMemoryInfo(json: JSONObject, activityManager: ActivityManager) {
            val memoryJson = JSONObject()
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            memoryJson.put("availMem", memoryInfo.availMem)
            memoryJson.put("lowMemory", memoryInfo.lowMemory)
            memoryJson.put("threshold", memoryInfo.threshold)
            memoryJson.put("totalMem", memoryInfo.totalMem)
            json.put("sys_memory_info", memoryJson)
        }

        /**
         * Measures the tight bounds of the whole text at the given size with a fresh Paint; the
         * rect is relative to the text origin, so its top is negative for glyphs that rise above
         * the baseline.
         */
        fun measureTextBounds(text: String, textSize: Float): Rect {
            val paint = Paint()
            val rect = Rect()
            paint.textSize = textSize
            paint.getTextBounds(text, 0, text.length, rect)
            paint.reset()
            return rect
        }

        /**
         * Uses the same parsing as toMediaType, but any format error gives null instead of an
         * exception.
         */
        fun toMediaTypeOrNull(str: String): D_2? {
            return try {
                toMediaType(str)
            } catch (unused: IllegalArgumentException) {
                null
            }
        }

        /**
         * Creates the coroutine for block on receiver without starting it, wraps it with the
         * interceptor from completion's context, then resumes it with Unit so it runs to its first
         * suspension. If creation or that first run throws, completion receives the failure and
         * the exception is also rethrown to the caller.
         */
        fun <R, T> launchCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
            try {
                val intercepted = block.createCoroutineUnintercepted(receiver, completion).intercepted()
                intercepted.resumeWith(Result.success(Unit))
            } catch (th: Throwable) {
                completion.resumeWith(Result.failure(th))
                throw th
            }
        }

        /**
         * Returns the memo when it is non-empty; otherwise it asks DbNames.getProcessName, ignores
         * any Throwable, and returns an empty string if nothing usable was stored.
         */
        fun getCachedProcessName(): String {
            val name = cachedProcessName
            if (!TextUtils.isEmpty(name)) {
                return name!!
            }
            try {
                cachedProcessName = DbNames.getProcessName()
            } catch (unused: Throwable) {
            }
            return cachedProcessName ?: ""
        }

        /**
         * Entry point of the upload path. A null or empty url or body gives code 201 without any
         * network access; otherwise the body's UTF-8 bytes go to postCompressed. Anything thrown
         * further down, including a malformed URL, becomes a ResponseResult built from the
         * Throwable.
         */
        fun postRequest(url: String?, body: String?, encrypt: Boolean): ResponseResult {
            try {
                return if (!TextUtils.isEmpty(body) && url?.isNotEmpty()==true) {
                    postCompressed(url, body?.toByteArray(), encrypt)
                } else ResponseResult(201)
            } catch (th: Throwable) {
                NpthState.context
                return ResponseResult(th)
            }
        }

    /**
     * Maps the response body to a result: null or empty bytes give 203, a JSON object with at
     * least one key gives code 0, and an empty object or text that doesn't parse as a JSON object
     * gives 204. Only the key count is examined.
     */
    fun parseResponse(responseBytes: ByteArray?): ResponseResult {
        var responseResult = ResponseResult(203)
        if (responseBytes != null && responseBytes.size > 0) {
            try {
                val text = String(responseBytes, Charset.forName("utf-8"))
                val jsonObject = JSONObject(text)
                val length = jsonObject.length()
                responseResult= if (length > 0) {
                    ResponseResult().apply {
                        code = 0
                    }
                } else {
                    ResponseResult(204, 0)
                }
            } catch (jsonExc: JSONException) {
                return ResponseResult(204, 0)
            }
        }
        return responseResult

    }



        /**
         * Prepares the body for httpPost. Null data is sent as an empty body, data longer than 128
         * bytes is gzipped, and the encrypt flag chooses between the encrypted form and the JSON
         * form. Returns 201 for a null URL and 202 when writing the gzip stream fails.
         */
        @Throws(IOException::class) fun postCompressed(urlStr: String?, dataArray: ByteArray?, encrypt: Boolean): ResponseResult {
            if (urlStr == null) {
                return ResponseResult(201)
            }
            var data = dataArray
            var contentEncoding: String? = null
            if (data == null) {
                data = ByteArray(0)
            }
            // At 128 bytes or fewer the body is sent uncompressed with no Content-Encoding header;
            // from 129 bytes up it is gzipped into a buffer that starts at 8 KB and grows as
            // needed.
            if (data.size > 128) {
                val bos = ByteArrayOutputStream(8192)
                val gzipOutputStream = GZIPOutputStream(bos)
                var compressed = true
                try {
                    gzipOutputStream.write(data)
                } catch (th: Throwable) {
                    try {
                        NpthState.context
                    } finally {
                        gzipOutputStream.close()
                    }
                    compressed = false
                }
                if (compressed) {
                    // Closing finishes the gzip stream and writes its trailer, so toByteArray must
                    // come after this call.
                    gzipOutputStream.close()
                    data = bos.toByteArray()
                } else {
                    data = null
                }
                // Giving contentEncoding a non-null value is what makes httpPost send a
                // Content-Encoding header.
                contentEncoding = ""
            }
            return if (data == null) {
                ResponseResult(202)
            } else {
                var uriWithParams: String = urlStr
                val cType: String
                val finalData: ByteArray
                if (encrypt) {
                    // encrypt the body and, on success, flag the request with encrypt=true
                    val encZone = TTEncryptUtils.a(data, data.size)
                    // The body and URL change only when TTEncryptUtils.a returns non-null;
                    // otherwise the original data is posted and the encrypted flag passed to
                    // httpPost is still true.
                    if (encZone != null) {
                        // The flag is joined with ? when the URL has no query and with & when it
                        // has one, and a trailing separator is not doubled. A URL ending in /p
                        // gains ?encrypt=true; one ending in /p?a=1 gains &encrypt=true.
                        if (TextUtils.isEmpty(URL(uriWithParams).query)) {
                            if (!uriWithParams.endsWith("?")) {
                                uriWithParams = "$uriWithParams?"
                            }
                        } else if (!uriWithParams.endsWith("&")) {
                            uriWithParams = "$uriWithParams&"
                        }
                        uriWithParams = uriWithParams + "encrypt=true"
                        finalData = encZone
                        cType = ""
                    } else {
                        finalData = data
                        cType = ""
                    }
                    return httpPost(uriWithParams, finalData, cType, contentEncoding, true)
                } else {
                    cType = "application/json; charset=utf-8"
                    finalData = data
                    return httpPost(uriWithParams, finalData, cType, contentEncoding, false)
                }
            }
        }


        /**
         * Sends one POST and reduces the outcome to a ResponseResult. Any status other than 200
         * gives 206; a 200 body is read, gunzipped when the server reports gzip, and passed to
         * parseResponse; any Throwable becomes a result wrapping it. Every path disconnects the
         * connection, and the success and failure paths also close the response stream.
         */
        fun httpPost(urlString: String, data: ByteArray, cType: String, contentEncoding: String?, encrypted: Boolean): ResponseResult {
            var httpURLConnection: HttpURLConnection? = null
            var response: InputStream? = null
            try {
                val headers: MutableList<Pair<String, String>?> = LinkedList()
                val url: URL
                if (encrypted) {
                    TextUtils.isEmpty(urlString)
                    url = URL(urlString)
                } else {
                    url = URL(urlString)
                }
                httpURLConnection = url.openConnection() as HttpURLConnection

                if (encrypted && !headers.isEmpty()) {
                    for (pair in headers) {
                        if (pair != null) {
                            httpURLConnection.setRequestProperty(pair.first, pair.second)
                        }
                    }
                }
                httpURLConnection.setDoOutput(true)
                httpURLConnection.setRequestProperty("Content-Type", cType)
                if (contentEncoding != null) {
                    httpURLConnection.setRequestProperty("Content-Encoding", contentEncoding)
                }
                // A gzip response is requested, which is why the reply's Content-Encoding is
                // checked before the body is read.
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                httpURLConnection.setRequestMethod("POST")
                // The output stream is opened only for a non-empty body, so an empty POST sends
                // just the headers.
                if (data.isNotEmpty()) {
                    var dataOutputStream: DataOutputStream? = null
                    try {
                        dataOutputStream = DataOutputStream(httpURLConnection.getOutputStream())
                        dataOutputStream.write(data)
                        dataOutputStream.flush()
                    } finally {
                        CloseUtils.closeIOQuietly(dataOutputStream)
                    }
                }
                val response2: InputStream
                // Asking for the response code sends the request; any status other than 200
                // returns early without reading a body.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    response2 = httpURLConnection.getInputStream()
                    response = response2
                } else {
                    val responseResult3 = ResponseResult(
                        206, 0
                    )
                    try {
                        httpURLConnection.disconnect()
                    } catch (e: Exception) {
                    }
                    return responseResult3
                }
                val responseBytes: ByteArray?
                if ("gzip".equals(httpURLConnection.getContentEncoding(), ignoreCase = true)) {
                    // GZIPInputStream reads the gzip header in its constructor, so a malformed
                    // compressed body fails here and is caught by the outer catch.
                    var gZIPInputStream: GZIPInputStream? = null
                    try {
                        gZIPInputStream = GZIPInputStream(response2)
                        responseBytes = readAllBytes(gZIPInputStream)
                    } finally {
                        CloseUtils.closeIOQuietly(gZIPInputStream)
                    }
                } else {
                    responseBytes = readAllBytes(response2)
                }
                val result = parseResponse(responseBytes)
                try {
                    httpURLConnection.disconnect()
                } catch (e2: Exception) {
                }
                CloseUtils.closeIOQuietly(response2)
                return result
            } catch (th: Throwable) {
                try {
                    NpthState.context
                    return ResponseResult(th)
                } finally {
                    if (httpURLConnection != null) {
                        try {
                            httpURLConnection.disconnect()
                        } catch (e4: Exception) {
                        }
                    }
                    CloseUtils.closeIOQuietly(response)
                }
            }
        }

        /**
         * Captures this process's Debug.MemoryInfo under memory_info. The platform reports these
         * counters in kilobytes, and each one passes through kbToBytes, so the JSON holds bytes.
         */
        @Throws(JSONException::class) fun putDebugMemoryInfo(json: JSONObject) {
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            val memoryJson = JSONObject()
            memoryJson.put("dalvikPrivateDirty", kbToBytes(memoryInfo.dalvikPrivateDirty))
            memoryJson.put("dalvikPss", kbToBytes(memoryInfo.dalvikPss))
            memoryJson.put("dalvikSharedDirty", kbToBytes(memoryInfo.dalvikSharedDirty))
            memoryJson.put("nativePrivateDirty", kbToBytes(memoryInfo.nativePrivateDirty))
            memoryJson.put("nativePss", kbToBytes(memoryInfo.nativePss))
            memoryJson.put("nativeSharedDirty", kbToBytes(memoryInfo.nativeSharedDirty))
            memoryJson.put("otherPrivateDirty", kbToBytes(memoryInfo.otherPrivateDirty))
            memoryJson.put("otherPss", kbToBytes(memoryInfo.otherPss))
            memoryJson.put("otherSharedDirty", kbToBytes(memoryInfo.otherSharedDirty))
            memoryJson.put("totalPrivateClean", kbToBytes(memoryInfo.totalPrivateClean))
            memoryJson.put("totalPrivateDirty", kbToBytes(memoryInfo.totalPrivateDirty))
            memoryJson.put("totalPss", kbToBytes(memoryInfo.totalPss))
            memoryJson.put("totalSharedClean", kbToBytes(memoryInfo.totalSharedClean))
            memoryJson.put("totalSharedDirty", kbToBytes(memoryInfo.totalSharedDirty))
            memoryJson.put("totalSwappablePss", kbToBytes(memoryInfo.totalSwappablePss))
            json.put("memory_info", memoryJson)

        }

        /**
         * Negative input clamps to 0. The Long multiplier keeps large values from overflowing:
         * 3,000,000 kB gives 3,072,000,000 bytes, which is above Int.MAX_VALUE.
         */
        fun kbToBytes(kb: Int): Long {
            return if (kb < 0) 0 else kb * 1024L
        }

        /**
         * Records native heap figures from Debug and Java heap figures from Runtime, all in bytes,
         * under app_memory_info. memory_class and large_memory_class, in megabytes, are added only
         * when an ActivityManager is supplied.
         */
        @Throws(JSONException::class) fun putAppMemoryInfo(json: JSONObject, activityManager: ActivityManager?) {
            val memoryJson = JSONObject()
            memoryJson.put("native_heap_size", Debug.getNativeHeapSize())
            memoryJson.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize())
            memoryJson.put("native_heap_free_size", Debug.getNativeHeapFreeSize())
            val runtime = Runtime.getRuntime()
            memoryJson.put("max_memory", runtime.maxMemory())
            memoryJson.put("free_memory", runtime.freeMemory())
            memoryJson.put("total_memory", runtime.totalMemory())
            if (activityManager != null) {
                memoryJson.put("memory_class", activityManager.memoryClass)
                memoryJson.put("large_memory_class", activityManager.largeMemoryClass)
            }
            json.put("app_memory_info", memoryJson)
        }

        /**
         * Copies the stream to its end in 8 KB reads and closes it before returning, so a caller's
         * own closeIOQuietly on the same stream is a second close. An empty stream gives an empty
         * array, which parseResponse maps to 203.
         */
        @Throws(IOException::class) fun readAllBytes(inputStream: InputStream): ByteArray {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = inputStream.read(buffer)
                if (-1 == read) {
                    break
                }
                byteArrayOutputStream.write(buffer, 0, read)
            }
            inputStream.close()
            try {
                return byteArrayOutputStream.toByteArray()
            } finally {
                CloseUtils.closeIOQuietly(byteArrayOutputStream)
            }
        }

        /**
         * Memo for getEncryptKey, shared by both preference helpers; once set it is never
         * recomputed, even if a later call passes a different context.
         */
        var encryptKey: String? = null

        @Synchronized
        fun saveEncryptedPreference(payContext: PayContext?, context: Context, str: String, str2: String) {
            try {
                val key = getEncryptKey(context)
                var str3: String? = null
                try {
                    str3 = ErrorLogger.encrypt(key, str2)
                } catch (e: Exception) {
                }
                if (!TextUtils.isEmpty(str2) && TextUtils.isEmpty(str3)) {
                    PayResultUtils.recordStatistic(payContext, "", "TriDesDecryptError", "$str,$str2")
                }
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString(str, str3).apply()
            } catch (th: Throwable) {
                ErrorReporter.log(th)
            }
        }


        /**
         * Derives the key on first use: the package name followed by a fixed 28-character filler,
         * cut to the first 24 characters, so the key is always 24 characters long. Example: a
         * 10-character package name contributes all 10 characters and the filler supplies the
         * other 14. This method is not synchronized; both preference helpers that call it are.
         */
        fun getEncryptKey(context: Context?): String {
            if (TextUtils.isEmpty(encryptKey)) {
                val packageName = try {
                    context!!.applicationContext.packageName
                } catch (th: Throwable) {
                    ErrorReporter.log(th)
                    ""
                }
                val sb = StringBuilder()
                sb.append(packageName)
                sb.append("0000000000000000000000000000")
                encryptKey = sb.substring(0, 24)
            }
            return this.encryptKey?:""
        }

        @Synchronized
        fun loadDecryptedPreference(payContext: PayContext?, context: Context, str: String, str2: String?): String? {
            var str3: String? = null
            return try {
                val string = PreferenceManager.getDefaultSharedPreferences(context).getString(str, str2)
                if (!TextUtils.isEmpty(string)) {
                    val key = getEncryptKey(context)
                    try {
                        str3 = ErrorLogger.decrypt(key, string)
                    } catch (e: Exception) {
                    }
                }
                if (!TextUtils.isEmpty(string) && TextUtils.isEmpty(str3)) {
                    PayResultUtils.recordStatistic(payContext, "", "TriDesEncryptError", "$str,$string")
                }
                str3
            } catch (e2: Exception) {
                ErrorReporter.log(e2)
                str3
            }
        }

        /**
         * Calls the hidden android.os.SystemProperties.get(String) through reflection. An unset
         * property comes back empty, and so does any reflection failure, so callers only need
         * TextUtils.isEmpty to tell whether a property is present.
         */
        fun getSystemProperty(key: String): String? {
            return try {
                val aClass = Class.forName("android.os.SystemProperties")
                val method = aClass.getDeclaredMethod("get", *arrayOf<Class<*>>(String::class.java))
                method.invoke(null, *arrayOf<Any>(key)) as String?
            } catch (th: Throwable) {
                ""
            }
        }

        /**
         * Picks an ID source for the device by comparing Build.BRAND, ignoring case, against fixed
         * brand groups in order, and the first group that matches wins. The Oppo-family and
         * Lenovo-family sources are created with their flags cleared; the other matches get a
         * BrandIdSource whose numeric argument selects the variant. Returns null for an empty
         * brand or when nothing matches.
         */
        fun getRomAdapter(): IdSourceListener? {
            val brand = Build.BRAND

            if (TextUtils.isEmpty(brand)){
                return null
            }
            return if (brand.equals("", true) || brand.equals("honor", true) || brand.equals("", true)) {
                BrandIdSource(22)
            } else if (brand.equals("", true) || brand.equals("redmi", true) || brand.equals("meitu", true) || brand.equals("", true) || brand.equals("blackshark", true)) {
                BrandIdSource(27)
            } else if (brand.equals("vivo", true)) {
                BrandIdSource(26)
            } else if (brand.equals("oppo", true) || brand.equals("oneplus", true) || brand.equals("realme", true)) {
                OppoIdSource().apply {
                    this.enabled = false
                }
            } else if (brand.equals("lenovo", true) || brand.equals("", true)) {
               LenovoIdSource().apply {
                   enabled = false
                   connected = false
               }
            } else if (brand.equals("nubia", true)) {
                BrandIdSource(24)
            } else if (brand.equals("samsung", true)) {
                BrandIdSource(25)
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) || !TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
                BrandIdSource(22)
            } else if (brand.equals("", ignoreCase = true) || brand.equals("mblu", ignoreCase = true)) {
                BrandIdSource(23)
            } else {
                null
            }
        }

        /**
         * Looks up <packageName>.BuildConfig at most once per process while attempts end normally,
         * and caches a found class in buildConfigClass.
         */
        fun getBuildConfigClass(context: Context): Class<*>? {
            // 尝试获取 BuildConfig 类
            if (buildConfigClass == null && !buildConfigLoaded) {
                // Only ClassNotFoundException is caught, so any other error from loading the class
                // propagates and leaves buildConfigLoaded false, which means the next call tries
                // again.
                try {
                    val packageName = context.packageName
                    buildConfigClass = Class.forName("$packageName.BuildConfig")
                } catch (unused: ClassNotFoundException) {
                    // 如果找不到 BuildConfig 类，不抛出异常
                }

                buildConfigLoaded = true
            }

            return buildConfigClass
        }



    }
}
