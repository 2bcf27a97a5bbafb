/*
 * Builds the pieces of a one-row view for a FrameLayout parent in one of three color styles: a
 * one-pixel strip pinned to the bottom, a start-aligned text with an icon, a centered marquee text
 * and an end-aligned text. The companion object holds unrelated static helpers: status-string
 * formatting, stat saving and submission, base-64 decoding and encoding, a native-order float
 * buffer, and a storage path lookup with a fixed fallback. persistAndSync and subscribeStat take
 * the same StoragePaths class lock, so their work never interleaves.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import config.ConfigManager
import app.dialog.DialogViewFactory
import app.dialog.SelectorDrawable
import app.report.StatReporter
import app.result.Failure
import app.tasks.ConfigSource
import app.tasks.DispatchTask
import app.tasks.StatStore
import app.format.SizeFormatter
import com.bytedance.sdk.component.utils.pl
import com.bytedance.sdk.openadsdk.api.plugin.hf_2
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.charset.StandardCharsets
import stringutil.Base64Tables

/**
 * style picks the palette in every overridden factory method and the icon in createLeadingText. 0
 * and 1 have their own values, and any other number falls to the else branch. Each create method
 * builds a fresh view on every call, and nothing is cached on the instance.
 */
open class StoragePaths(@JvmField val style: Int) : DialogViewFactory {
    /**
     * Wraps createBaseView and only changes its fill. Style 0 and the else branch share one color,
     * and the else branch hides the strip with INVISIBLE, which still keeps its pixel of layout
     * space, unlike GONE.
     */
    final override fun createContainer(context: Context): View {
        return when (style) {
            0 -> createBaseView(context).apply {
                setBackground(ColorDrawable(-1250068))
            }
            1 -> createBaseView(context).apply {
                setBackground(ColorDrawable(Color.WHITE))
            }
            else -> createBaseView(context).apply {
                setBackground(ColorDrawable(-1250068))
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns a new drawable on each call, so a caller can change it without touching views built
     * earlier. Any style other than 0 or 1 gives a transparent one.
     */
    final override fun createBackground(): ColorDrawable {
        return when (style) {
            0 -> ColorDrawable(Color.WHITE)
            1 -> ColorDrawable(Color.BLACK)
            else -> ColorDrawable(Color.TRANSPARENT)
        }
    }

    /**
     * Open, unlike createContainer, createBackground and createLeftView, so a subclass may replace
     * it. It starts from createLeadingText, which already sets the style's icon, then adds a text
     * color and a selector background. In that selector, pressed and focused share one overlay
     * color and the empty state set gives a transparent default.
     */
    override fun createTitleView(context: Context): TextView {
        return when (style) {
            0 -> createLeadingText(context).apply {
                setTextColor(-10066330)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(201326592))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(201326592))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
            1 -> createLeadingText(context).apply {
                setTextColor(-855638017)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(1728053247))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(1728053247))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
            else -> createLeadingText(context).apply {
                setTextColor(Color.WHITE)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(570425344))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(570425344))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    /**
     * Centered marquee text from createMarqueeText. Only the text color changes by style, and the
     * else branch uses plain white.
     */
    final override fun createLeftView(context: Context): TextView {
        return when (style) {
            0 -> createMarqueeText(context).apply {
                setTextColor(-14540254)
            }
            1 -> createMarqueeText(context).apply {
                setTextColor(-285212673)
            }
            else -> createMarqueeText(context).apply {
                setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Open like createTitleView and uses the same overlay colors per style, but builds on
     * createEndText, so it has no icon and sits at the end of the row.
     */
    override fun createRightView(context: Context): TextView {
        return when (style) {
            0 -> createEndText(context).apply {
                setTextColor(-5987164)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(201326592))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(201326592))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
            1 -> createEndText(context).apply {
                setTextColor(-855638017)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(1728053247))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(1728053247))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
            else -> createEndText(context).apply {
                setTextColor(Color.WHITE)
                background = SelectorDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(570425344))
                    addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(570425344))
                    addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    /**
     * Full width and exactly one pixel high, pinned to the bottom of a FrameLayout parent. The
     * height is in raw pixels, not dp, so it stays one pixel on every screen density.
     */
    fun createBaseView(context: Context): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM)
        }
    }

    fun createMarqueeText(context: Context): TextView {
        return TextView(context).apply {
            // Wraps its text horizontally but fills the parent's height, and it is centered
            // horizontally in the row. gravity then centers the text inside that box.
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)
            gravity = Gravity.CENTER
            isFocusable = true
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // -1 makes the marquee repeat forever instead of stopping after a set number of
            // passes.
            marqueeRepeatLimit = -1
            // A TextView marquee only scrolls while the view is selected or focused, so selecting
            // it starts the scroll without waiting for focus.
            setSelected(true)
            // Converts 2 dp to pixels and truncates. At density 3.0 that gives 6 px, and at 1.75
            // it gives 3.5, cut to 3.
            compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()).toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        }
    }

    /**
     * End-aligned, single-line text cut with an ellipsis at its end. At 14 sp it is two sp smaller
     * than the marquee text.
     */
    fun createEndText(context: Context): TextView {
        return TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END)
            gravity = Gravity.CENTER_VERTICAL
            isFocusable = true
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()).toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        }
    }

    /**
     * Start-aligned text with an icon on its start side. The icon resource depends on style, and
     * style 1 shares its resource with every style other than 0.
     */
    fun createLeadingText(context: Context): TextView {
        return TextView(context).apply {
            val drawable = when (style) {
                0 -> context.getResources().getDrawable(2131230999, context.theme)
                1 -> context.getResources().getDrawable(2131231000, context.theme)
                else -> context.getResources().getDrawable(2131231000, context.theme)
            }
            // Intrinsic bounds give the drawable its own size, so it needs no setBounds call
            // before layout.
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START)
            gravity = Gravity.CENTER_VERTICAL
            isFocusable = true
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()).toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        }
    }

    companion object {
        /**
         * Volatile, so a write on one thread is seen by reads on any other.
         */
        @JvmField
        @Volatile
        var sLoaded = false

        @JvmField
        @Volatile
        var cachedKey: String? = null

        /**
         * Looks up an error code through SizeFormatter, splits it into a status and a memo, and
         * formats them with an empty result.
         */
        @JvmStatic
        fun getStatusText(): String {
            val status = SizeFormatter.getErrorCode(6001)
            return formatResult(SizeFormatter.statusOf(status), SizeFormatter.memoOf(status), "")
        }

        /**
         * The StringBuilder holds everything up to the opening brace of the result, and
         * SizeFormatter.concat receives the result and the closing brace. A null memo is appended
         * by StringBuilder as the text null.
         */
        @JvmStatic
        fun formatResult(resultStatus: Int, memo: String?, result: String?): String {
            return SizeFormatter.concat(
                StringBuilder("resultStatus={").append(resultStatus).append("};memo={").append(memo).append("};result={"),
                result, "}")
        }

        @JvmStatic
        @Synchronized
        fun persistAndSync(context: Context?, configSource: ConfigSource?, key: String?, extra: String?) {
            if (context != null && configSource != null && key != null) {
                val payload = configSource.format(key)
                synchronized(StoragePaths::class.java) {
                    if (!TextUtils.isEmpty(payload)) {
                        StatStore.save(context, payload, extra)
                    }
                    Thread(DispatchTask(0, payload, context)).start()
                }
            }
        }

        @JvmStatic
        fun logStat(tag: String?, message: String?) {
            ConfigManager.getInstance().record(null)
        }

        /**
         * Writes the stack trace into a StringWriter. Any Throwable raised while doing so is
         * caught, so this call never throws.
         */
        @JvmStatic
        fun logThrowable(throwable: Throwable) {
            try {
                StringWriter().apply {
                    throwable.printStackTrace(PrintWriter(this))
                    toString()
                }
            } catch (ignore: Throwable) {
            }
        }

        /**
         * Holds the StoragePaths class lock for the whole call. The reporter kind is 3 when the
         * ConfigManager stat mode is on and 4 otherwise. Returns true only when submit gives a
         * non-null result and StatStore.onSubmitted completes. A null result, or any Throwable
         * from either call, gives false, and the throwable goes to logThrowable.
         */
        @JvmStatic
        fun subscribeStat(context: Context?, statName: String?): Boolean {
            synchronized(StoragePaths::class.java) {
                logStat("mspl", "stat sub $statName")
                val reporter: StatReporter = if (ConfigManager.getInstance().statModeEnabled) StatReporter(3) else StatReporter(4)
                try {
                    val info = reporter.submit(null, context, statName)
                    if (info == null) {
                        return false
                    }
                    StatStore.onSubmitted(context, statName)
                    return true
                } catch (t: Throwable) {
                    logThrowable(t)
                    return false
                }
            }
        }

        /**
         * Runs a state machine. States 0 to 3 count the digits of the current group, 4 means one
         * padding character was seen after two digits, and 5 means padding is complete. A table
         * value below zero that is not allowed in the current state throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun base64Decode(input: ByteArray): ByteArray {
            val length = input.size
            // Upper bound on the output size, because four characters give at most three bytes, so
            // 8 characters allow 6. Skipped and padding characters make the real size smaller, and
            // the copy at the end handles that.
            val capacity = length * 3 / 4
            val output = ByteArray(capacity)
            val alphabet = Base64Tables.decodeTable
            var index = 0
            var state = 0
            var value = 0
            var outputIndex = 0
            while (index < length) {
                if (state == 0) {
                    // Fast path: whole groups of four plain characters
                    while (index + 4 <= length) {
                        // Packs four 6-bit digits into 24 bits. Digits 1, 2, 3, 4 give 262144 +
                        // 8192 + 192 + 4 = 270532, hex 0x0420C4, written as bytes 0x04, 0x20,
                        // 0xC4. A negative entry in any position makes the whole value negative,
                        // which sends that group to the character-by-character path below.
                        value = (alphabet[input[index].toInt() and 255] shl 18) or
                                (alphabet[input[index + 1].toInt() and 255] shl 12) or
                                (alphabet[input[index + 2].toInt() and 255] shl 6) or
                                alphabet[input[index + 3].toInt() and 255]
                        if (value < 0) {
                            break
                        }
                        output[outputIndex + 2] = value.toByte()
                        output[outputIndex + 1] = (value shr 8).toByte()
                        output[outputIndex] = (value shr 16).toByte()
                        outputIndex += 3
                        index += 4
                    }
                    // Only checked in state 0: once the fast path has used all the input, nothing
                    // is left for the slow path.
                    if (index >= length) {
                        break
                    }
                }
                val decodedValue = alphabet[input[index].toInt() and 255]
                index++
                // -1 marks a skipped character, -2 the padding character
                when (state) {
                    0 -> {
                        if (decodedValue >= 0) {
                            state++
                            value = decodedValue
                        } else if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                    1 -> {
                        if (decodedValue >= 0) {
                            value = (value shl 6) or decodedValue
                            state++
                        } else if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                    2 -> {
                        if (decodedValue >= 0) {
                            value = (value shl 6) or decodedValue
                            state++
                        } else if (decodedValue == -2) {
                            output[outputIndex] = (value shr 4).toByte()
                            state = 4
                            outputIndex++
                        } else if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                    3 -> {
                        if (decodedValue >= 0) {
                            value = (value shl 6) or decodedValue
                            output[outputIndex + 2] = value.toByte()
                            output[outputIndex + 1] = (value shr 8).toByte()
                            output[outputIndex] = (value shr 16).toByte()
                            outputIndex += 3
                            state = 0
                        } else if (decodedValue == -2) {
                            output[outputIndex + 1] = (value shr 2).toByte()
                            output[outputIndex] = (value shr 10).toByte()
                            outputIndex += 2
                            state = 5
                        } else if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                    4 -> {
                        if (decodedValue == -2) {
                            state++
                        } else if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                    // Once both padding characters are seen, only skipped characters may follow.
                    5 -> {
                        if (decodedValue != -1) {
                            throw IllegalArgumentException("bad base-64")
                        }
                    }
                }
            }
            // Input ended without padding. A single leftover digit in state 1 cannot form a byte,
            // and a lone padding character in state 4 is incomplete, so both throw. Two or three
            // leftover digits decode as if padded: digits 16 and 16 give 16 shl 6 or 16 = 1040,
            // and 1040 shr 4 gives byte 65.
            when (state) {
                1, 4 -> {
                    throw IllegalArgumentException("bad base-64")
                }
                2 -> {
                    output[outputIndex] = (value shr 4).toByte()
                    outputIndex++
                }
                3 -> {
                    val outputOffset = outputIndex + 1
                    output[outputIndex] = (value shr 10).toByte()
                    outputIndex += 2
                    output[outputOffset] = (value shr 2).toByte()
                }
            }
            // Returns the buffer itself only when it was filled exactly. Otherwise it returns a
            // trimmed copy of the written bytes.
            if (outputIndex == capacity) {
                return output
            }
            val result = ByteArray(outputIndex)
            output.copyInto(result, 0, 0, outputIndex)
            return result
        }

        /**
         * Each full three-byte group becomes four characters, and a trailing one or two bytes
         * become one padded group of four. For 5 input bytes, 5 / 3 * 4 + 4 = 8 output bytes are
         * allocated.
         */
        @JvmStatic
        fun base64Encode(input: ByteArray): ByteArray {
            val alphabet = Base64Tables.encodeTable
            var neededSize = input.size / 3 * 4
            if (input.size % 3 > 0) {
                neededSize += 4
            }
            val output = ByteArray(neededSize)
            // Line-break counter; starting at -1 it does not reach zero in practice
            var state = -1
            var index = 0
            var outputIndex = 0
            while (index + 3 <= input.size) {
                var value = ((input[index].toInt() and 255) shl 16) or
                        ((input[index + 1].toInt() and 255) shl 8) or
                        (input[index + 2].toInt() and 255)
                // Each output character indexes the table with one 6-bit slice of the 24-bit
                // group, highest slice first.
                output[outputIndex] = alphabet[(value shr 18) and 63]
                output[outputIndex + 1] = alphabet[(value shr 12) and 63]
                output[outputIndex + 2] = alphabet[(value shr 6) and 63]
                output[outputIndex + 3] = alphabet[value and 63]
                index += 3
                outputIndex += 4
                state--
                if (state != 0) {
                    continue
                }
                outputIndex++
                output[outputIndex - 1] = 10
                state = 19
            }
            // One byte left: shifting it left by 4 makes 12 bits, split into two characters,
            // followed by two bytes of 61, the ASCII code for '='. Byte 0xFF gives value 4080,
            // whose slices are 63 and 48.
            if (index == input.size - 1) {
                val value = (input[index].toInt() and 255) shl 4
                output[outputIndex] = alphabet[(value shr 6) and 63]
                output[outputIndex + 1] = alphabet[value and 63]
                output[outputIndex + 2] = 61
                output[outputIndex + 3] = 61
            } else if (index == input.size - 2) {
                val value = ((input[index].toInt() and 255) shl 10) or
                        ((input[index + 1].toInt() and 255) shl 2)
                output[outputIndex] = alphabet[(value shr 12) and 63]
                output[outputIndex + 1] = alphabet[(value shr 6) and 63]
                output[outputIndex + 2] = alphabet[value and 63]
                output[outputIndex + 3] = 61
            }
            return output
        }

        @JvmStatic
        fun encodeBase64String(input: ByteArray): String {
            return String(base64Encode(input), StandardCharsets.US_ASCII)
        }

        /**
         * True when the view has text or a compound drawable on any of its four sides. So an empty
         * text still counts as content if an icon is set.
         */
        @JvmStatic
        fun hasContent(view: TextView): Boolean {
            if (!TextUtils.isEmpty(view.text)) {
                return true
            }
            for (drawable in view.compoundDrawables) {
                if (drawable != null) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun failure(exception: Throwable): Failure {
            return Failure(exception)
        }

        /**
         * Allocates 4 bytes per float in native byte order, so 10 floats take 40 bytes. The
         * FloatBuffer returned is a view over that same memory with room for sizeInFloats values.
         */
        @JvmStatic
        fun createFloatBuffer(sizeInFloats: Int): FloatBuffer {
            val byteBuffer = ByteBuffer.allocateDirect(sizeInFloats * 4).order(ByteOrder.nativeOrder())
            byteBuffer.limit(byteBuffer.capacity())
            return byteBuffer.asFloatBuffer()
        }

        /**
         * Rethrows the exception wrapped in a Failure. Any other value, null included, returns
         * normally.
         */
        @JvmStatic
        fun throwIfFailed(value: Any?) {
            if (value is Failure) {
                throw value.exception
            }
        }

        /**
         * Values 0 to 9 get the prefix "0", while negative values and values of 10 or more get an
         * empty prefix.
         */
        @JvmStatic
        fun formatTwoDigits(value: Long): String {
            if (value in 0..9) {
                return SizeFormatter.prefixed(value, "0")
            }
            return SizeFormatter.prefixed(value, "")
        }

        /**
         * Uses the path from hf_2.xj(context) when that call returns non-null. Otherwise it passes
         * the app's files directory, built from the package name, to the three-argument hf_2.xj
         * and takes its path. A null from that route, or any Exception (which is passed to pl.xj),
         * gives the fixed fallback path.
         */
        @JvmStatic
        fun getStoragePath(context: Context): String {
            return try {
                val storagePath = if (hf_2.xj(context) != null) {
                    hf_2.xj(context).getPath()
                } else {
                    hf_2.xj(context, "/data/data/" + context.getPackageName() + "/files/", 0)?.path
                }
                storagePath ?: "/sdcard/"
            } catch (e: Exception) {
                pl.xj(e)
                "/sdcard/"
            }
        }
    }
}
