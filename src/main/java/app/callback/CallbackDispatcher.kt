/*
 * One class implements many unrelated listener and callback interfaces, and each instance serves
 * whichever of them it is registered for. The integer mode picks a branch wherever one interface
 * method has several behaviours, and target holds the object that branch acts on, cast to the type
 * the branch expects. The constructors set these two fields together: the single-Int form fills
 * target with a fresh latch, set or map, and the String form rebuilds a map that toJsonString
 * writes back out. Most callbacks update the target's UI or count down a latch. getInstance keeps
 * one shared instance whose target is an LruCache, and a mode paired with the wrong target fails
 * at its first cast with a ClassCastException.
 */
package app.callback

import touch.LongClickView

import Q0.e
import Q0.f_2

import okhttp3.Route

import android.app.Activity
import android.graphics.Bitmap
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alipay.sdk.app.AuthTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.otaliastudios.cameraview.BitmapCallback
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.endic.lib.model.PlayStateListener
import com.valtaza.endic.lib.ui.WordListFragment
import com.valtaza.endic.lib.ui.WordListPresenter
import com.valtaza.imgedit.ImgEditActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.usersys.lib.oss.ObaCallback
import com.valtaza.usersys.lib.user.bean.User
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment

import identify.IdentifyCallback
import app.dialog.DeviceCallbackB as EventCallback
import picker.MediaItemClickListener
import tts.TtsCallback
import app.device.DeviceInfoHolder

import flc.ast.activity.MyCollActivity
import flc.ast.activity.ScriptExerciseActivity
import flc.ast.activity.ShootResultActivity
import flc.ast.activity.TranRecordActivity
import flc.ast.fragment.DictFragment
import flc.ast.fragment.TranFragment
import flc.ast.utils.PositionLoader

import java.io.PrintWriter
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CountDownLatch

import org.json.JSONArray

import stark.common.apis.base.JokeBean
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.bean.StkJokeBean
import stark.common.bean.StkResBean
import stark.common.core.splash.ADBaseSplashActivity

/**
 * Shared callback implementation; [mode] selects which behaviour applies to [target].
 */
class CallbackDispatcher : S0.b_2, Q0.c, e, f_2, MediaItemClickListener,
    OSSCompletedCallback<PutObjectRequest, PutObjectResult>, OnConfirmListener, INewReqRetCallback<Any?>,
    H0.a_2, PlayStateListener, IdentifyCallback, TtsCallback, EventCallback, BitmapCallback {

    /**
     * Fixed at construction and switched on by each callback that has several behaviours; any
     * value not listed falls to the else branch, so onResult(Int, ...) with mode 3 is handled as
     * account deletion.
     */
    @JvmField
    val mode: Int

    /**
     * Untyped receiver for every callback; each method casts it to what it needs, so the caller
     * must pair it with the matching mode.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and does not read flag; getInstance uses this form and assigns target
     * afterwards.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    constructor(mode: Int) {
        this.mode = mode
        // Mode 4 gets a one-count latch released by b, a(Exception) and onSuccess(Any?); mode 6
        // gets an insertion-ordered set used by removeRoute; every other mode gets an
        // insertion-ordered map that toJsonString can serialise.
        target = when (mode) {
            4 -> CountDownLatch(1)
            6 -> LinkedHashSet<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    // Restores the map from a JSON array of [key, value] pairs.
    constructor(json: String) {
        mode = 1
        target = LinkedHashMap<String, String>()
        // A parse error or a malformed entry goes to T0.a_2.j and ends the loop, so pairs read
        // before it stay and later ones are dropped; a repeated key overwrites the value but keeps
        // its first position.
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val pair = jsonArray.getJSONArray(i)
                (target as LinkedHashMap<String, String>).put(pair.getString(0), pair.getString(1))
            }
        } catch (th: Throwable) {
            T0.a_2.j(th)
        }
    }

    /**
     * code is not read; the outcome is taken from value alone.
     */
    override fun onResult(code: Int, message: String?, value: Any?) {
        when (mode) {
            9 -> {
                // Mode 9 reaches the fragment through the DeviceInfoHolder's own target, closes
                // its dialog and goes back; activity!! throws if the fragment is detached.
                val callback = target as DeviceInfoHolder
                (callback.target as BaseModifyPhoneFragment<*>).dismissDialog()
                (callback.target as BaseModifyPhoneFragment<*>).activity!!.onBackPressed()
            }

            10 -> {
                val user = value as User?
                val fragment = target as BasePhoneLoginFragment<*>
                fragment.dismissDialog()
                // Login counts as successful only when a User came back; on null the message is
                // shown, otherwise the host activity returns RESULT_OK and finishes.
                BasePhoneLoginFragment.setLoginSuccess(fragment, user != null)
                if (user == null) {
                    ToastUtils.showShort(message)
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }

            else -> {
                val deleted = value as Boolean?
                val fragment = target as BaseUserDelAccountFragment<*>
                fragment.dismissDialog()
                // A null result counts as failure; only true restarts the code countdown and
                // disables the get-code view.
                if (deleted != null && deleted) {
                    BaseUserDelAccountFragment.getCountDownTimer(fragment).restart()
                    BaseUserDelAccountFragment.getTvGetCode(fragment).isEnabled = false
                } else {
                    ToastUtils.showShort(message)
                }
            }
        }
    }

    override fun onResult(success: Boolean, msg: String?, value: Any?) {
        when (mode) {
            14 -> {
                val list = value as List<StkResBean>?
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        // A sorted copy is searched for the first bean whose id equals
                        // ScriptExerciseActivity.selId, which becomes the activity's selection;
                        // with no match, or an empty list, nothing is set.
                        val beans = ArrayList<StkResBean>()
                        beans.addAll(list!!)
                        PositionLoader.sort(beans)
                        for (bean in beans) {
                            if (bean.id == ScriptExerciseActivity.selId) {
                                ScriptExerciseActivity.setSelectedRes(target as ScriptExerciseActivity, bean)
                                return
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(msg)
                }
            }

            else -> {
                // Every "&nbsp;" is stripped from the content of each incoming bean, mutating that
                // bean, and the bean is then converted to JokeBean by a Gson JSON round trip; for
                // example, "a&nbsp;b" becomes "ab".
                val list = value as List<StkJokeBean>?
                val jokes: ArrayList<JokeBean>?
                if (list != null && list.size > 0) {
                    jokes = ArrayList()
                    for (bean in list) {
                        if (!TextUtils.isEmpty(bean.content)) {
                            bean.content = bean.content.replace("&nbsp;", "")
                        }
                        jokes.add(GsonUtils.fromJson(GsonUtils.toJson(bean), JokeBean::class.java))
                    }
                } else {
                    // A null or empty list is forwarded as null rather than an empty list, along
                    // with success and msg, and only if a target is present.
                    jokes = null
                }
                val callback = target as IdentifyCallback?
                callback?.onResult(success, msg, jokes)
            }
        }
    }

    /**
     * Both exceptions are ignored, so the target ObaCallback learns only that the upload failed; a
     * null target is skipped.
     */
    override fun onFailure(
        request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?
    ) {
        (target as ObaCallback?)?.onFail()
    }

    /**
     * Releases the mode-4 latch so a waiting thread resumes; further countDown calls on a released
     * latch do nothing.
     */
    override fun b() {
        (target as CountDownLatch).countDown()
    }

    /**
     * When playback ends, the item at the stored old position is deselected and only that row is
     * redrawn, in MyCollActivity for mode 13 and in DictFragment otherwise.
     */
    override fun onPlayComplete() {
        when (mode) {
            13 -> {
                val activity = target as MyCollActivity
                MyCollActivity.getDictAdapter(activity).getItem(MyCollActivity.getOldPosition(activity)).setSelected(false)
                MyCollActivity.getDictAdapter(activity).notifyItemChanged(MyCollActivity.getOldPosition(activity))
            }
            else -> {
                val fragment = target as DictFragment
                DictFragment.getDictAdapter(fragment).getItem(DictFragment.getOldPosition(fragment)).setSelected(false)
                DictFragment.getDictAdapter(fragment).notifyItemChanged(DictFragment.getOldPosition(fragment))
            }
        }
    }

    override fun onPlayErr() {
    }

    override fun onPlayStart() {
    }

    override fun a() {
        AuthTask.a(target as AuthTask)
    }

    override fun onConfirm() {
        ((target as WordListFragment).mPresenter as WordListPresenter).clearAllDataByType()
    }

    override fun onMediaItemClick(position: Int, item: Any?) {
        ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
    }

    /**
     * The failure path releases the same latch as success, so a waiter cannot tell the two apart
     * from the latch alone.
     */
    override fun a(ex: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Each of the three hosts follows the same setup: on successful init it is marked ready, pitch
     * and rate are set to 1.0, and Locale.CHINA is requested, with LANG_NOT_SUPPORTED or
     * LANG_MISSING_DATA setting ready back to false. A failed init leaves ready untouched.
     */
    override fun onInit(status: Boolean, tts: TextToSpeech) {
        when (mode) {
            15 -> {
                if (status) {
                    val activity = target as ShootResultActivity
                    ShootResultActivity.setTtsReady(activity, true)
                    tts.setPitch(1.0f)
                    tts.setSpeechRate(1.0f)
                    // Ready is set before the language check, so it is already true while the
                    // language is still being set.
                    val result = tts.setLanguage(Locale.CHINA)
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        ShootResultActivity.setTtsReady(activity, false)
                    }
                }
            }

            16 -> {
                if (status) {
                    val activity = target as TranRecordActivity
                    TranRecordActivity.setTtsReady(activity, true)
                    tts.setPitch(1.0f)
                    tts.setSpeechRate(1.0f)
                    val result = tts.setLanguage(Locale.CHINA)
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        TranRecordActivity.setTtsReady(activity, false)
                    }
                }
            }

            else -> {
                if (status) {
                    val fragment = target as TranFragment
                    TranFragment.setTtsReady(fragment, true)
                    tts.setPitch(1.0f)
                    tts.setSpeechRate(1.0f)
                    val result = tts.setLanguage(Locale.CHINA)
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                        TranFragment.setTtsReady(fragment, false)
                    }
                }
            }
        }
    }

    /**
     * Only the uploaded object's key is reported; request!! throws if request is null.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        (target as ObaCallback?)?.onSuccess(request!!.objectKey)
    }

    /**
     * Writes the map as an array of two-element arrays in insertion order, the layout the String
     * constructor reads; for example, {a=1, b=2} with string values becomes [["a","1"],["b","2"]].
     * Any error is logged and an empty array string is returned.
     */
    fun toJsonString(): String {
        try {
            val jsonArray = JSONArray()
            for ((key, value) in target as LinkedHashMap<*, *>) {
                val pair = JSONArray()
                pair.put(key).put(value)
                jsonArray.put(pair)
            }
            return jsonArray.toString()
        } catch (th: Throwable) {
            T0.a_2.j(th)
            return JSONArray().toString()
        }
    }

    /**
     * Synchronized on this instance because the LinkedHashSet built for mode 6 is not thread-safe
     * on its own.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Returns an empty string instead of throwing for a negative or too-large index; for example,
     * get(2) on a two-item list returns "".
     */
    operator fun get(index: Int): Any? {
        if (index >= 0) {
            val list = target as ArrayList<*>
            if (index < list.size) {
                return list[index]
            }
        }
        return ""
    }

    /**
     * The result t is discarded, and success only releases the latch.
     */
    override fun onSuccess(t: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Mode 20 wraps the target string in angle brackets, so "abc" gives "<abc>" and null gives
     * "<null>"; other modes use the default Object text.
     */
    override fun toString(): String = when (mode) {
        20 -> "<" + (target as String?) + ">"
        else -> super.toString()
    }

    fun goToMainActivity2() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        with(target as LongClickView) {
            // Zooming in is allowed only while the current scale is below maxScale, and zooming
            // out (factor below 1) is not limited by this check. At maxScale, a factor of 1.1 is
            // ignored and 0.9 is applied about the focus point before applyMatrix runs.
            if (getScale() < maxScale || scaleFactor < 1.0f) {
                suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
                applyMatrix()
            }
        }
    }

    fun printValue(serializable: Serializable) {
        (target as PrintWriter).println(serializable)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CallbackDispatcher? = null

        // Singleton whose target is a cache sized to an eighth of the maximum heap.
        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance, and the second check inside the lock stops two threads from each
            // creating one.
            if (instance == null) {
                synchronized(CallbackDispatcher::class.java) {
                    if (instance == null) {
                        val dispatcher = CallbackDispatcher(0, false)
                        // One eighth of the heap limit in bytes, narrowed to Int, so a 256 MiB
                        // limit gives 33554432. LruCache's default sizeOf counts each entry as 1,
                        // so this value limits the entry count unless sizeOf is overridden.
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        dispatcher.target = android.util.LruCache<Any, Any>(maxSize)
                        instance = dispatcher
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Replaces the live camera with the captured frame: the camera is hidden, the photo is shown,
     * the mask is made invisible but keeps its layout space, the bitmap is kept in mCurBmp, and
     * the shoot panel is swapped for the confirm panel.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val activity: IdCameraActivity = target as IdCameraActivity
        (activity.mDataBinding as ActivityCkIdCameraBinding).cameraView.setVisibility(View.GONE)
        (activity.mDataBinding as ActivityCkIdCameraBinding).photoView.setVisibility(View.VISIBLE)
        (activity.mDataBinding as ActivityCkIdCameraBinding).maskView.setVisibility(View.INVISIBLE)
        (activity.mDataBinding as ActivityCkIdCameraBinding).photoView.setImageBitmap(bitmap)
        activity.mCurBmp = bitmap
        (activity.mDataBinding as ActivityCkIdCameraBinding).shootPanel.setVisibility(View.GONE)
        (activity.mDataBinding as ActivityCkIdCameraBinding).confirmPanel.setVisibility(View.VISIBLE)
    }

    /**
     * The title bar's left button leaves the editor through back handling.
     */
    override fun onLeftClick(view: View?) {
        (target as ImgEditActivity).onBackPressed()
    }

    /**
     * The title bar's right button saves the edited image.
     */
    override fun onRightClick(view: View?) {
        (target as ImgEditActivity).save()
    }
}
