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

abstract class ApmUploader {
    companion object {
        var featureEnabled: Boolean = false
        var primaryField: Field? = null
        var secondaryField: Field? = null

        private var cachedDeviceId: String? = null

        var buildConfigLoaded: Boolean = false
        var buildConfigClass: Class<*>? = null

        fun compareScaled(o: Float, o2: Float): Int {
            val int = Math.round(1000000 * o)
            val int2 = Math.round(1000000 * o2)
            return if (int > int2) {
                1
            } else if (int != int2) {
                -1
            } else {
                0
            }
        }

        @Throws(IOException::class) fun convertToWav(targetPath: String, wavPath: String) {
            FileInputStream(targetPath).use { fileInputStream ->
                FileOutputStream(wavPath).use { fileOutputStream ->
                    val bArr = ByteArray(4096)
                    var read = fileInputStream.read(bArr)
                    var i = 0
                    while (read != -1) {
                        i += read
                        read = fileInputStream.read(bArr)
                    }
                    fileInputStream.close()
                    val s = 4
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    IoUtils.writeChars(byteArrayOutputStream, "RIFF".toCharArray())
                    IoUtils.writeInt(byteArrayOutputStream, i + 36)
                    IoUtils.writeChars(byteArrayOutputStream, "WAVE".toCharArray())
                    IoUtils.writeChars(byteArrayOutputStream, "fmt ".toCharArray())
                    IoUtils.writeInt(byteArrayOutputStream, 16)
                    IoUtils.writeShort(byteArrayOutputStream, 1)
                    IoUtils.writeShort(byteArrayOutputStream, 2)
                    IoUtils.writeInt(byteArrayOutputStream, 8000)
                    IoUtils.writeInt(byteArrayOutputStream, s * 8000)
                    IoUtils.writeShort(byteArrayOutputStream, s.toShort())
                    IoUtils.writeShort(byteArrayOutputStream, 16)
                    IoUtils.writeChars(byteArrayOutputStream, "data".toCharArray())
                    IoUtils.writeInt(byteArrayOutputStream, i)
                    byteArrayOutputStream.flush()
                    val byteArray = byteArrayOutputStream.toByteArray()
                    byteArrayOutputStream.close()
                    fileOutputStream.write(byteArray, 0, byteArray.size)
                    FileInputStream(targetPath).use { fileInputStream2 ->
                        var read2 = fileInputStream2.read(bArr)
                        while (read2 != -1) {
                            fileOutputStream.write(bArr, 0, read2)
                            read2 = fileInputStream2.read(bArr)
                        }
                        fileInputStream2.close()
                    }
                    fileOutputStream.close()
                }
            }
        }

        fun dpToPx(context: Context?, f: Float): Int {
            return if (context == null || compareScaled(0.0f, f) == 0) {
                0
            } else {
                (context.resources.displayMetrics.density * f + 0.5f).toInt()
            }
        }

        fun drawNinePatchOrBitmap(canvas: Canvas, paint: Paint?, bitmap: Bitmap, rect: Rect) {
            try {
                if (if (NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)) true else false) {
                    NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)
                    NinePatch(bitmap, bitmap.ninePatchChunk, null).draw(canvas, rect)
                    return
                }
            } catch (unused: Exception) {
            }
            canvas.drawBitmap(bitmap, rect.left.toFloat(), rect.top.toFloat(), paint)
        }

        fun loadScaledDrawable(context: Context?, i: Int, i2: Int, i3: Int): Bitmap? {
            return if (context == null || i <= 0 || i2 <= 0 || i3 == 0) null else drawableToBitmap(context.resources.getDrawable(i3, null), i, i2)
        }

        fun drawableToBitmap(drawable: Drawable, i: Int, i2: Int): Bitmap? {
            var bitmap: Bitmap? = null
            return try {
                if (drawable is BitmapDrawable) {
                   bitmap = drawable.bitmap
                    if (bitmap != null && bitmap.height > 0) {
                        val matrix = Matrix()
                        matrix.postScale((i * 1.0f) / bitmap.width, (1.0f * i2) / bitmap.height)
                        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                }
                bitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap
            }
        }

        fun toMediaType(str: String): D_2 {
            var str2: String
            val m: Matcher = D_2.d.matcher(str)
            if (m.lookingAt()) {
                var matchStart = m.end()
                val group = m.group(1)
                val lowerCase: String = group.lowercase(Locale.US)
                val lowerCase2: String = m.group(2).lowercase(Locale.US)
                val parameter: Matcher = D_2.e.matcher(str)
                var charset: String? = null
                while (matchStart < str.length) {
                    parameter.region(matchStart, str.length)
                    if (!parameter.lookingAt()) {
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + str.substring(matchStart) + "\" for: \"" + str + "\"")
                    }
                    val group2: String? = parameter.group(1)
                    if (group2 != null && group2.equals("charset", ignoreCase = true)) {
                        val group3: String? = parameter.group(2)
                        str2 = group3 ?: parameter.group(3)
                        if (group3 != null) {
                            if (group3.startsWith("'")) {
                                val endsWith = group3.endsWith("'")
                                str2 = group3
                                if (endsWith) {
                                    str2 = group3
                                    if (group3.length > 2) {
                                        str2 = group3.substring(1, group3.length - 1)
                                    }
                                }
                            }
                        }
                        if (charset != null && !str2.equals(charset, ignoreCase = true)) {
                            throw IllegalArgumentException("Multiple charsets defined: \"" + charset + "\" and: \"" + str2 + "\" for: \"" + str + "\"")
                        }
                        charset = str2
                    }
                    matchStart = parameter.end()
                }
                return D_2(str, lowerCase, charset)
            } else {
                val sb2: String = "" + str + "\""
                throw IllegalArgumentException(sb2.toString())
            }
        }

        @Throws(JSONException::class) fun putSysMemoryInfo(jSONObject: JSONObject, activityManager: ActivityManager) {
            val jSONObject2 = JSONObject()
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            jSONObject2.put("availMem", memoryInfo.availMem)
            jSONObject2.put("lowMemory", memoryInfo.lowMemory)
            jSONObject2.put("threshold", memoryInfo.threshold)
            jSONObject2.put("totalMem", memoryInfo.totalMem)
            jSONObject.put("sys_memory_info", jSONObject2)
        }

        fun measureTextBounds(str: String, f: Float): Rect {
            val paint = Paint()
            val rect = Rect()
            paint.textSize = f
            paint.getTextBounds(str, 0, str.length, rect)
            paint.reset()
            return rect
        }

        fun toMediaTypeOrNull(str: String): D_2? {
            return try {
                toMediaType(str)
            } catch (unused: IllegalArgumentException) {
                null
            }
        }

        fun <R, T> launchCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
            try {
                val intercepted = block.createCoroutineUnintercepted(receiver, completion).intercepted()
                intercepted.resumeWith(Result.success(Unit))
            } catch (th: Throwable) {
                completion.resumeWith(Result.failure(th))
                throw th
            }
        }

        fun getCachedDeviceId(): String {
            val str = cachedDeviceId
            if (!TextUtils.isEmpty(str)) {
                return str!!
            }
            try {
                cachedDeviceId = DbNames.getProcessName()
            } catch (unused: Throwable) {
            }
            val str2 = cachedDeviceId
            return str2 ?: ""
        }

        fun postRequest(url: String?, str2: String?, useGzip: Boolean): ResponseResult {
            try {
                return if (!TextUtils.isEmpty(str2) && url?.isNotEmpty()==true) {
                    postCompressed(url, str2?.toByteArray(), useGzip)
                } else ResponseResult(201)
            } catch (th: Throwable) {
                NpthState.context
                return ResponseResult(th)
            }
        }

    fun parseResponse(responseBytes: ByteArray?): ResponseResult {
        var responseResult = ResponseResult(203)
        if (responseBytes != null && responseBytes.size > 0) {
            try {
                val str = String(responseBytes, Charset.forName("utf-8"))
                val jsonObject = JSONObject(str)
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



        @Throws(IOException::class) fun postCompressed(urlStr: String?, dataArray: ByteArray?, urlLog: Boolean): ResponseResult {
            if (urlStr == null) {
                return ResponseResult(201)
            }
            var data = dataArray
            var contentEncoding: String? = null
            if (data == null) {
                data = ByteArray(0)
            }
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
                    gzipOutputStream.close()
                    data = bos.toByteArray()
                } else {
                    data = null
                }
                contentEncoding = ""
            }
            return if (data == null) {
                ResponseResult(202)
            } else {
                var uriWithParams: String = urlStr
                val cType: String
                val finalData: ByteArray
                if (urlLog) {
                    // encrypt the body and, on success, flag the request with encrypt=true
                    val encZone = TTEncryptUtils.a(data, data.size)
                    if (encZone != null) {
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


        fun httpPost(str: String, data: ByteArray, cType: String, contentEncoding: String?, z: Boolean): ResponseResult {
            var httpURLConnection: HttpURLConnection? = null
            var response: InputStream? = null
            try {
                val headers: MutableList<Pair<String, String>?> = LinkedList()
                val url: URL
                if (z) {
                    TextUtils.isEmpty(str)
                    url = URL(str)
                } else {
                    url = URL(str)
                }
                httpURLConnection = url.openConnection() as HttpURLConnection

                if (z && !headers.isEmpty()) {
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
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                httpURLConnection.setRequestMethod("POST")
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
                val httpURLConnection3 = httpURLConnection
                if (httpURLConnection3.getResponseCode() == 200) {
                    response2 = httpURLConnection3.getInputStream()
                    response = response2
                } else {
                    val responseResult3 = ResponseResult(
                        206, 0
                    )
                    try {
                        httpURLConnection3.disconnect()
                    } catch (e: Exception) {
                    }
                    return responseResult3
                }
                val responseBytes: ByteArray?
                if ("gzip".equals(httpURLConnection3.getContentEncoding(), ignoreCase = true)) {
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
                val responseResult4 =  parseResponse(responseBytes)
                try {
                    httpURLConnection3.disconnect()
                } catch (e2: Exception) {
                }
                CloseUtils.closeIOQuietly(response2)
                return responseResult4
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

        @Throws(JSONException::class) fun putDebugMemoryInfo(jSONObject: JSONObject) {
            val memoryInfo = Debug.MemoryInfo()
            Debug.getMemoryInfo(memoryInfo)
            val jSONObject2 = JSONObject()
            jSONObject2.put("dalvikPrivateDirty", kbToBytes(memoryInfo.dalvikPrivateDirty))
            jSONObject2.put("dalvikPss", kbToBytes(memoryInfo.dalvikPss))
            jSONObject2.put("dalvikSharedDirty", kbToBytes(memoryInfo.dalvikSharedDirty))
            jSONObject2.put("nativePrivateDirty", kbToBytes(memoryInfo.nativePrivateDirty))
            jSONObject2.put("nativePss", kbToBytes(memoryInfo.nativePss))
            jSONObject2.put("nativeSharedDirty", kbToBytes(memoryInfo.nativeSharedDirty))
            jSONObject2.put("otherPrivateDirty", kbToBytes(memoryInfo.otherPrivateDirty))
            jSONObject2.put("otherPss", kbToBytes(memoryInfo.otherPss))
            jSONObject2.put("otherSharedDirty", kbToBytes(memoryInfo.otherSharedDirty))
            jSONObject2.put("totalPrivateClean", kbToBytes(memoryInfo.totalPrivateClean))
            jSONObject2.put("totalPrivateDirty", kbToBytes(memoryInfo.totalPrivateDirty))
            jSONObject2.put("totalPss", kbToBytes(memoryInfo.totalPss))
            jSONObject2.put("totalSharedClean", kbToBytes(memoryInfo.totalSharedClean))
            jSONObject2.put("totalSharedDirty", kbToBytes(memoryInfo.totalSharedDirty))
            jSONObject2.put("totalSwappablePss", kbToBytes(memoryInfo.totalSwappablePss))
            jSONObject.put("memory_info", jSONObject2)

        }

        fun kbToBytes(i: Int): Long {
            return if (i < 0) 0 else i * 1024L
        }

        @Throws(JSONException::class) fun putAppMemoryInfo(jSONObject: JSONObject, activityManager: ActivityManager?) {
            val jSONObject2 = JSONObject()
            jSONObject2.put("native_heap_size", Debug.getNativeHeapSize())
            jSONObject2.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize())
            jSONObject2.put("native_heap_free_size", Debug.getNativeHeapFreeSize())
            val runtime = Runtime.getRuntime()
            jSONObject2.put("max_memory", runtime.maxMemory())
            jSONObject2.put("free_memory", runtime.freeMemory())
            jSONObject2.put("total_memory", runtime.totalMemory())
            if (activityManager != null) {
                jSONObject2.put("memory_class", activityManager.memoryClass)
                jSONObject2.put("large_memory_class", activityManager.largeMemoryClass)
            }
            jSONObject.put("app_memory_info", jSONObject2)
        }

        @Throws(IOException::class) fun readAllBytes(inputStream: InputStream): ByteArray {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bArr = ByteArray(8192)
            while (true) {
                val read = inputStream.read(bArr)
                if (-1 == read) {
                    break
                }
                byteArrayOutputStream.write(bArr, 0, read)
            }
            inputStream.close()
            try {
                return byteArrayOutputStream.toByteArray()
            } finally {
                CloseUtils.closeIOQuietly(byteArrayOutputStream)
            }
        }

        var encryptKey: String? = null

        @Synchronized
        fun saveEncryptedPreference(payContext: PayContext?, context: Context, str: String, str2: String) {
            try {
                val obfuscated = getEncryptKey(context)
                var str3: String? = null
                try {
                    str3 = ErrorLogger.encrypt(obfuscated, str2)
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
                    val obfuscated = getEncryptKey(context)
                    try {
                        str3 = ErrorLogger.decrypt(obfuscated, string)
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

        fun getSystemProperty(str: String): String? {
            return try {
                val aClass = Class.forName("android.os.SystemProperties")
                val method = aClass.getDeclaredMethod("get", *arrayOf<Class<*>>(String::class.java))
                val invoke = method.invoke(null, *arrayOf<Any>(str)) as String?
                invoke
            } catch (th: Throwable) {
                ""
            }
        }

        fun getRomAdapter(): IdSourceListener? {
            val str = Build.BRAND as String?

            if (TextUtils.isEmpty(str)){
                return null
            }
            return if (str.equals("", true) || str.equals("honor", true) || str.equals("", true)) {
                BrandIdSource(22)
            } else if (str.equals("", true) || str.equals("redmi", true) || str.equals("meitu", true) || str.equals("", true) || str.equals("blackshark", true)) {
                BrandIdSource(27)
            } else if (str.equals("vivo", true)) {
                BrandIdSource(26)
            } else if (str.equals("oppo", true) || str.equals("oneplus", true) || str.equals("realme", true)) {
                OppoIdSource().apply {
                    this.enabled = false
                }
            } else if (str.equals("lenovo", true) || str.equals("", true)) {
               LenovoIdSource().apply {
                   enabled = false
                   connected = false
               }
            } else if (str.equals("nubia", true)) {
                BrandIdSource(24)
            } else if (str.equals("samsung", true)) {
                BrandIdSource(25)
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui")) || !TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
                BrandIdSource(22)
            } else if (str.equals("", ignoreCase = true) || str.equals("mblu", ignoreCase = true)) {
                BrandIdSource(23)
            } else {
                null
            }
        }

        fun getBuildConfigClass(context: Context): Class<*>? {
            // 尝试获取 BuildConfig 类
            if (buildConfigClass == null && !buildConfigLoaded) {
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
