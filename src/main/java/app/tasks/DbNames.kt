/*
 * Gathers process-wide helpers: a cached lookup of the current process name with three fallbacks,
 * the path of a database file under the app's internal files directory, decoding of an encoded
 * image into a density-scaled drawable, and an in-place stream cipher over a byte array. The
 * process name is the only state the methods share. It is kept in the mutable processName field,
 * so later calls skip the lookups once a non-empty name is found. The other helpers are
 * independent, and each turns its own failures into a null result.
 */
package app.tasks

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import app.format.SizeFormatter
import codec.ResourceCodec
import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.PathUtils
import com.bytedance.sdk.component.utils.pl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections

object DbNames {
    /**
     * Cache for getProcessName, exposed as a plain static field to Java callers; any non-empty
     * value placed here by other code is returned as is.
     */
    @JvmField
    var processName: String? = null
    var publicKey: String =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"
    var initialized: Boolean = false
    var loaded: Boolean = false
    var enabled: Boolean = false


    /**
     * Wraps one value, null included, in an immutable one-element list.
     */
    fun singleton(any: Any?): List<Any?> {
        return Collections.singletonList(any)
    }


    fun getProcessName(): String? {
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        // An empty cached string is cleared so the fallbacks below start from null.
        processName = null
        // Application.getProcessName exists only from API 28, so older devices go straight to the
        // reflection step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = try {
                Application.getProcessName()
            } catch (e: Exception) {
                pl.xj(e)
                null
            }
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        processName = try {
            // Reflective call on the hidden static method; any failure, including a non-String
            // result, leaves processName null and moves on to reading procfs.
            val method = Class.forName(
                "android.app.ActivityThread",
                false,
                Application::class.java.classLoader
            )
                .getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            val result = method.invoke(null)
            if (result is String) result else null
        } catch (e: Throwable) {
            pl.xj(e)
            null
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        var processNameParsed: String? = null
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
            val sb = StringBuilder()
            var ch: Int
            // cmdline holds NUL-terminated arguments, so reading stops at the first zero byte,
            // which ends the process name, or at end of stream (-1). The iso-8859-1 charset maps
            // each byte to exactly one char.
            while (reader.read().also { ch = it } > 0) {
                sb.append(ch.toChar())
            }
            processNameParsed = sb.toString()
        } catch (e: Throwable) {
            // ignore
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (_: IOException) {
                }
            }
        }
        // The parsed name is stored even when empty or null; an empty value fails the check at the
        // top, so the next call repeats all three lookups.
        processName = processNameParsed
        return processName
    }

    fun getEndicDbPath(): String {
        return SizeFormatter.joinPath(
            PathUtils.getInternalAppFilesPath(),
            "/db/endic.db"
        )
    }

    fun decodeBitmapDrawable(activity: H5PayActivity, encoded: String): BitmapDrawable? {
        var stream: ByteArrayInputStream? = null
        return try {
            val bytes = ResourceCodec.decode(encoded)
            stream = ByteArrayInputStream(bytes)
            val options = BitmapFactory.Options()
            // Declaring the source as 480 dpi makes BitmapFactory scale to the screen: a
            // 96-pixel-wide image becomes 48 pixels on a 240 dpi device and stays 96 at 480 dpi.
            options.inDensity = 480
            options.inTargetDensity = activity.resources.displayMetrics.densityDpi
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            BitmapDrawable(activity.resources, bitmap)
        } catch (t: Throwable) {
            null
        } finally {
            try {
                stream?.close()
            } catch (_: Throwable) {
            }
        }
    }

    // Simple RC4 decryption implementation; returns null if the key schedule fails
    fun rc4Decrypt(data: ByteArray): ByteArray? {
        val key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
        val s = IntArray(256)
        // simple KSA
        for (i in 0 until 256) s[i] = i
        var j = 0
        var i = 0
        try {
            // Key characters are indexed directly by i from 0 to 255 without wrapping, so the key
            // needs at least 256 characters; a shorter key throws inside the try and the method
            // returns null.
            repeat(256) {
                val keyChar = key[i].code
                val tmp = s[i]
                j = (j + s[i] + keyChar) % 256
                s[i] = s[j]
                s[j] = tmp
                i = (i + 1) % 256
            }
        } catch (e: Exception) {
            return null
        }
        // PRGA
        var x = 0
        var y = 0
        // Each byte is XORed with the next keystream byte and written back, so the caller's array
        // is overwritten and returned. Applying the method again to its output restores the input,
        // and an empty array comes back unchanged.
        for (idx in 0 until data.size) {
            x = (x + 1) % 256
            val tx = s[x]
            y = (y + tx) % 256
            s[x] = s[y]
            s[y] = tx
            // Both state values lie in 0..255, so their sum is reduced mod 256 before it is used
            // as an index.
            val k = s[(s[x] + tx) % 256]
            val out = (data[idx].toInt() xor k)
            data[idx] = out.toByte()
        }
        return data
    }
}
