/*
 * Each instance pairs one `target` object with an integer `kind`, and its methods play many
 * unrelated roles by casting `target` to whatever that role needs. The roles are Room queries over
 * a word table, drag and state handling for a SmartRefreshLayout, a 3x3 float matrix with a
 * scale-and-translate inverse, camera and preview bitmaps, HTTP download callbacks, upload
 * progress, audio playback callbacks and byte-packet assembly. Callbacks that several roles share
 * (`onResult`, `onPlayStart`, `onPlayComplete`, `onBitmapReady`) switch on `kind` to pick the
 * branch. The only state is `target` and `kind`, fixed at construction. A caller must therefore
 * build the instance with the target type that the method it will call expects, or the cast throws
 * ClassCastException.
 */
package app.dispatch;

import flc.ast.R;
import app.galrilia.ui.CameraEventListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.Response;

import callback.DeviceCallbackA;

import app.device.DeviceInfoHolder;
import app.widget.DispatchRunnable;
import app.dispatch3.DelegatingRunnable;

import app.camera.CameraListenerHolder;
import request.RequestHolder;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import track.SeekListener;
import identify.IdentifyCallback;
import packet.PacketHeader;
import random.RandomHolder;
import listener.NoOpListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.otaliastudios.cameraview.BitmapCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.HeightCallback;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.PlayStateListener;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDicDatabase_Impl;
import com.valtaza.endic.lib.model.db.EnWordDao;
import com.valtaza.galrilia.GalriLiaCropActivity;
import com.valtaza.galrilia.GalriLiaTakePicActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment;
import com.valtaza.usersysui.lib.base.BaseUserDelAccountFragment;

import flc.ast.activity.DictCollectActivity;
import flc.ast.activity.ScriptDetailsActivity;
import flc.ast.activity.ScriptReadActivity;
import flc.ast.activity.StudyWordActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.fragment.TranFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import audio.edit.model.TrackViewHolder;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResEnSentence;
import stark.common.bean.StkWeatherLivingIndex;

/**
 * One class stands in for many listener and DAO interfaces. Which methods are usable on an
 * instance depends only on the runtime type of `target`, and for the shared callbacks on `kind`.
 * Nothing here checks that the two agree with each other.
 */
public final class AccountDeletionHolder implements EnWordDao, BitmapCallback, DeviceCallbackA, EventListener.Factory, OSSProgressCallback, HeightCallback, INewReqRetCallback, PlayStateListener, IdentifyCallback, Callback, SeekListener {
    /**
     * Selects the branch in the multi-role callbacks. The shown constructors fix it at 3 for
     * matrices, 0 for the Context form and 26 for assembled packets. All other values come from
     * the generic constructor.
     */
    public final int kind;
    public static volatile AccountDeletionHolder instance;
    /**
     * Holds whatever the current role operates on, for example a SmartRefreshLayout, an
     * EnDicDatabase_Impl, a 9-element float array, an activity or fragment, or a packet byte
     * array. It is final, so an instance never changes role.
     */
    public final Object target;

    /**
     * Generic constructor used for every callback role. The caller is responsible for passing a
     * target whose type matches the branch that `kind` will select.
     */
    public AccountDeletionHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void noop1() {
    }

    private void noop2() {
    }

    private void noop3() {
    }

    private void noop4() {
    }

    /**
     * Matrix form. Values are copied into a fresh 9-element array, so later changes to the
     * caller's array do not leak in. An input shorter than 9 leaves the remaining cells at 0.0f.
     * An input longer than 9 throws ArrayIndexOutOfBoundsException on the tenth element.
     */
    public AccountDeletionHolder(float[] values) {
        this.kind = 3;
        float[] matrix = new float[9];
        this.target = matrix;
        // Copies element by element instead of keeping the caller's array, which keeps `target`
        // private to this instance. `getMatrixValues` and `invertMatrix` both rely on that.
        for (int i = 0; i < values.length; i++) {
            matrix[i] = values[i];
        }
    }

    /**
     * `target` must be an EventListener. `call` is not used.
     */
    @Override
    public EventListener create(Call call) {
        // Every call hands back the same listener object, so all calls created through this
        // factory share one listener and any state it keeps.
        return (EventListener) this.target;
    }

    /**
     * The TranslateCallback is built here with the given Context and owned by this instance. Kind
     * 0 matches no numbered case in the switches, so shared callbacks take their default branch.
     */
    public AccountDeletionHolder(Context context) {
        this.kind = 0;
        this.target = new TranslateCallback(context);
    }

    /**
     * Opens the host activity's preview at the tapped position. This requires `target` to be a
     * SelectVideoFragment that is currently attached to a PictureSelectActivity. A detached
     * fragment returns a null activity, and the call then throws NullPointerException.
     */
    @Override
    public void onItemPreview(int position, Object obj) {
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
        SelectVideoFragment selectVideoFragment = (SelectVideoFragment) this.target;
        ((PictureSelectActivity) selectVideoFragment.getActivity()).goPreview(1, position);
    }

    /**
     * Result dispatcher for the boolean-status callback. Kinds 14, 15, 18, 21 and 23 each expect a
     * different `target` and `obj` type, and every other kind falls to the app-switch handling in
     * the default branch. Each branch returns on its own, so no case falls through into the next.
     */
    @Override
    public void onResult(boolean success, String msg, Object obj) {
        switch (kind) {
            case 14:
                // Kind 14 replaces the details list only on a successful, non-empty result. A
                // successful empty result leaves the old list on screen, and a failure shows `msg`
                // as a toast without touching the list.
                List list = (List)obj;
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        ScriptDetailsActivity.getDetailsAdapter((ScriptDetailsActivity) this.target).setList(list);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            case 15:
                List list2 = (List)obj;
                if (success) {
                    if (!CollectionUtils.isEmpty(list2)) {
                        // The read position and its upper bound are reset before the new list is
                        // installed, so the activity never holds a position that is out of range
                        // for the list. For example, a 5-item list gives now = 0 and max = 4.
                        ScriptReadActivity scriptReadActivity = (ScriptReadActivity)this.target;
                        ScriptReadActivity.setNowRead(scriptReadActivity, 0);
                        ScriptReadActivity.setMaxRead(scriptReadActivity, list2.size() - 1);
                        ScriptReadActivity.getDetailsAdapter(scriptReadActivity).setList(list2);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            case 18:
                // Kind 18 closes the progress dialog first, whatever the outcome. A null result
                // object, or a null `result` array, is reported with the server `msg`.
                ShortSpeechRecRet speechRecRet = (ShortSpeechRecRet)obj;
                TranFragment tranFragment = (TranFragment)this.target;
                tranFragment.dismissDialog();
                if (speechRecRet != null && speechRecRet.result != null) {
                    // Recognized fragments are joined with no separator, so ["hel", "lo"] becomes
                    // "hello". An array of only empty strings joins to "", which is handled on the
                    // next check.
                    StringBuilder result = new StringBuilder();
                    for (String res : speechRecRet.result) {
                        result.append(res);
                    }
                    // An empty transcript shows the fixed no-result string rather than `msg`,
                    // because the request itself succeeded and simply heard nothing.
                    if (TextUtils.isEmpty(result.toString())) {
                        ToastUtils.showShort(R.string.voice_no_result);
                    } else {
                        // On a usable transcript the dialog switches from its first layout to the
                        // result layout. It then writes the text, converts the recording at the
                        // recognizer's file path, and starts translation into the dialog's result
                        // view. The text is set before translation is requested.
                        TranFragment.getDialogTopView1(tranFragment).setVisibility(View.GONE);
                        TranFragment.getDialogTopView2(tranFragment).setVisibility(View.VISIBLE);
                        TranFragment.getDialogMainView(tranFragment).setVisibility(View.VISIBLE);
                        TranFragment.getDialogView1(tranFragment).setVisibility(View.VISIBLE);
                        TranFragment.getDialogView2(tranFragment).setVisibility(View.GONE);
                        TranFragment.getDialogCopy(tranFragment).setVisibility(View.VISIBLE);
                        TranFragment.getDialogTran(tranFragment).setVisibility(View.VISIBLE);
                        TranFragment.getDialogText(tranFragment).setText(result.toString());
                        TranFragment.convertToWav(tranFragment, TranFragment.getSpeechRecognizer(tranFragment).getRecFilePath());
                        TranFragment.callTranslate(tranFragment, result.toString(), TranFragment.getDialogResult(tranFragment));
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            case 21:
                // Kind 21 shows the English text of the first sentence only; any further sentences
                // are ignored. A failure clears the description to "". A successful empty list
                // leaves whatever text the row already had.
                List<StkResEnSentence> sentences = (List<StkResEnSentence>)obj;
                BaseViewHolder baseViewHolder = (BaseViewHolder)this.target;
                if (success) {
                    if (!CollectionUtils.isEmpty(sentences)) {
                        baseViewHolder.setText(R.id.tvScriptItemDesc, sentences.get(0).getEnglish());
                    }
                } else {
                    baseViewHolder.setText(R.id.tvScriptItemDesc, "");
                }
                return;
            case 23:
                // Kind 23 converts the weather object by serializing it to JSON and parsing it
                // back as WeatherLivingIndex, so only fields whose JSON names match are carried
                // over. A null input is forwarded as null instead of being converted.
                WeatherLivingIndex weatherLivingIndex = null;
                StkWeatherLivingIndex dat = (StkWeatherLivingIndex)obj;
                if (dat != null) {
                    weatherLivingIndex = GsonUtils.fromJson(GsonUtils.toJson(dat), WeatherLivingIndex.class);
                }
                // The target is cast as IdentifyCallback and held as IReqRetCallback. If the
                // target is null, the converted result is dropped silently.
                final IReqRetCallback identifyCallback = (IdentifyCallback) this.target;
                if (identifyCallback != null) {
                    identifyCallback.onResult(success, msg, weatherLivingIndex);
                    return;
                }
                return;
            default:
                // Default branch: decides whether the "getFreeNumUseSwitch" feature is on,
                // starting from enabled = true. A fresh bean is written to the disk cache as JSON,
                // and a value of 0 turns the feature off.
                AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                String switchKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                boolean enabled = true;
                if (appSwitchBean != null) {
                    CacheDiskUtils.getInstance().put(switchKey, GsonUtils.toJson(appSwitchBean));
                    if (appSwitchBean.value == 0) {
                        enabled = false;
                    }
                } else {
                    // With no fresh bean, the last cached bean decides. If a value of 0 was cached
                    // earlier, the result stays false even while requests fail. With nothing
                    // cached the default of true is reported.
                    String cachedJson = CacheDiskUtils.getInstance().getString(switchKey);
                    if (!TextUtils.isEmpty(cachedJson)) {
                        if (((AppSwitchBean) GsonUtils.fromJson(cachedJson, AppSwitchBean.class)).value == 0) {
                            enabled = false;
                        }
                    }
                }
                // The computed flag, not the raw bean, is what the callback receives, together
                // with the original success flag and message.
                final IReqRetCallback callback = (IReqRetCallback) this.target;
                if (callback != null) {
                    callback.onResult(success, msg, enabled);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPlayErr() {
        switch (kind) {
            case 13:

                break;
            case 16:

                break;

        }
    }

    /**
     * Marks audio as playing in the word screens. Kind 16 drives StudyWordActivity and the default
     * branch drives WordDetailsActivity.
     */
    @Override
    public void onPlayStart() {
        switch (kind) {
            case 13:

                break;
            case 16:
                StudyWordActivity activity = (StudyWordActivity)this.target;
                // In study kind 2, a start switches the play button to its pause icon and closes
                // the loading dialog. In the other study kinds, only the speaker icon for the
                // current accent (En or Am) is shown in its pressed state.
                if (StudyWordActivity.getStudyKind(activity) == 2) {
                    StudyWordActivity.setIsPlay(activity, true);
                    activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_study_pause);
                    activity.dismissDialog();
                } else if (StudyWordActivity.getIsEn(activity)) {
                    activity.mDataBinding.ivEnSound.setImageResource(R.drawable.ic_word_speaker_p);
                } else {
                    activity.mDataBinding.ivAmSound.setImageResource(R.drawable.ic_word_speaker_p);
                }

                break;
            default:
                // The playing flag is set before the icon changes. `getIsEn` picks which of the
                // two speaker views (Br or Ae) is highlighted.
                WordDetailsActivity wordDetailsActivity = (WordDetailsActivity)this.target;
                WordDetailsActivity.setIsPlay(wordDetailsActivity, true);
                if (WordDetailsActivity.getIsEn(wordDetailsActivity)) {
                    wordDetailsActivity.mDataBinding.ilWordBr.setImageResource(R.drawable.ic_word_speaker_p);
                } else {
                    wordDetailsActivity.mDataBinding.ilWordAe.setImageResource(R.drawable.ic_word_speaker_p);
                }
                break;
        }
    }

    /**
     * Playback-finished handler. Kind 13 clears the highlighted collection row, kind 16 advances
     * the study sequence, and the default branch resets the word-details speaker.
     */
    @Override
    public void onPlayComplete() {
        switch (kind) {
            case 13:
                // The item at the remembered old position is deselected. Only that position is
                // then notified, so the adapter rebinds a single row instead of the whole list.
                DictCollectActivity dictCollectActivity = (DictCollectActivity)this.target;
                DictCollectActivity.getCollectAdapter(dictCollectActivity).getItem(DictCollectActivity.getOldPosition(dictCollectActivity)).setSelected(false);
                DictCollectActivity.getCollectAdapter(dictCollectActivity).notifyItemChanged(DictCollectActivity.getOldPosition(dictCollectActivity));
                break;
            case 16:
                StudyWordActivity studyWordActivity = (StudyWordActivity)this.target;
                // Outside study kind 2, completion just returns the accent's speaker icon to its
                // normal state. Nothing else is played.
                if (StudyWordActivity.getStudyKind(studyWordActivity) != 2) {
                    if (StudyWordActivity.getIsEn(studyWordActivity)) {
                        studyWordActivity.mDataBinding.ivEnSound.setImageResource(R.drawable.ic_word_speaker_n);
                    } else {
                        studyWordActivity.mDataBinding.ivAmSound.setImageResource(R.drawable.ic_word_speaker_n);
                    }
                } else {
                    // In study kind 2 each completion starts the next word, so this callback is
                    // what drives the whole sequence. The last index is everydayCount - 1; for
                    // example, with 10 words per day, position 9 is the end. At the end, loop mode
                    // wraps back to 0, and otherwise playback stops and the completion step runs.
                    if (StudyWordActivity.getStudyPos(studyWordActivity) == StudyWordActivity.getEverydayCount(studyWordActivity) - 1) {
                        if (StudyWordActivity.getIsLoop(studyWordActivity)) {
                            // The position is updated before the view data is refreshed and the
                            // word is looked up. Both of those steps read the new position, so
                            // this order must be kept.
                            StudyWordActivity.setStudyPos(studyWordActivity, 0);
                            StudyWordActivity.invokeSetKind3Data(studyWordActivity);
                            Pronouncer.getInstance().playByEn(((EnWord) StudyWordActivity.getWordByIds(studyWordActivity).get(StudyWordActivity.getStudyPos(studyWordActivity))).word_name);
                        } else {
                            StudyWordActivity.setIsPlay(studyWordActivity, false);
                            studyWordActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_study_play);
                            StudyWordActivity.invokeCompStudy(studyWordActivity);
                        }
                    } else {
                        // Not at the end yet, so the position advances by one and the next word's
                        // English form is played. That playback will call back here when it
                        // finishes.
                        StudyWordActivity.setStudyPos(studyWordActivity, StudyWordActivity.getStudyPos(studyWordActivity) + 1);
                        StudyWordActivity.invokeSetKind3Data(studyWordActivity);
                        Pronouncer.getInstance().playByEn(((EnWord) StudyWordActivity.getWordByIds(studyWordActivity).get(StudyWordActivity.getStudyPos(studyWordActivity))).word_name);
                    }
                }

                break;
            default:
                // Clears the playing flag and then restores the speaker icon for the accent in
                // use, mirroring what `onPlayStart` set.
                WordDetailsActivity wordDetailsActivity = (WordDetailsActivity)this.target;
                WordDetailsActivity.setIsPlay(wordDetailsActivity, false);
                if (WordDetailsActivity.getIsEn(wordDetailsActivity)) {
                    wordDetailsActivity.mDataBinding.ilWordBr.setImageResource(R.drawable.ic_word_speaker_n);
                } else {
                    wordDetailsActivity.mDataBinding.ilWordAe.setImageResource(R.drawable.ic_word_speaker_n);
                }
                break;
        }
    }

    /**
     * Animates to `spinner` with no delay, with the layout's rebound interpolator and duration.
     */
    public ValueAnimator animateSpinner(int spinner) {
        // `setRefreshState` uses this for the None request, to animate a non-zero spinner back to
        // 0. The returned animator is whatever `animSpinner` produces.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.target;
        return smartRefreshLayout.animSpinner(spinner, 0, smartRefreshLayout.mReboundInterpolator, smartRefreshLayout.mReboundDuration);
    }

    /**
     * Seeks at drag start. `onSeekMove` and `onSeekEnd` make the same call, so the adapter follows
     * every phase of the drag with an immediate seek.
     */
    @Override
    public void onSeekStart(long position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder)this.target;
        trackViewHolder.adapter.seekTo(trackViewHolder, position);
    }

    /**
     * Returns a new 9-element array each time, so a caller can edit the result without changing
     * this matrix. It requires `target` to be a float array of at least 9 elements.
     */
    public float[] getMatrixValues() {
        float[] copy = new float[9];
        System.arraycopy((float[]) this.target, 0, copy, 0, 9);
        return copy;
    }

    /**
     * The error is wrapped in a kind-7 DispatchRunnable and passed to ThreadUtils.runOnUiThread instead of being
     * handled on this thread.
     */
    @Override
    public void onFailure(Call call, IOException err) {
        // The listener is read and cast on the calling thread, so a listener of the wrong type
        // throws here. Only the error report itself is moved to the UI thread.
        CameraListenerHolder cameraListenerHolder = (CameraListenerHolder)((RequestHolder) this.target).listener;
        ThreadUtils.runOnUiThread(new DispatchRunnable(7, cameraListenerHolder, err));
    }

    /**
     * Counts rows in the word table with a query that has no bound arguments. If the cursor has no
     * first row, the count stays 0.
     */
    @Override
    public int getTotalCount() {
        int count = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from word", 0);
        EnDicDatabase_Impl database = (EnDicDatabase_Impl)this.target;
        // Checked before the query runs so that a direct query is not issued from inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Pages through words whose ids are not in `ids`. Three ids give "id not in (?,?,?) limit ?
     * offset ?", with the ids at indexes 1 to 3, limit at 4 and offset at 5. Limit is bound before
     * offset because that is the order of the placeholders in the SQL.
     */
    @Override
    public List getWords(List ids, int offset, int limit) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from word where id not in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") limit ");
        builder.append("?");
        builder.append(" offset ");
        builder.append("?");
        // The argument count is the number of ids plus the two paging values. It must match the
        // placeholders that were appended, or binding fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 2);
        int bindIndex = 1;
        for (Object item : ids) {
            // Each element is cast to Integer, so a list holding any other type throws
            // ClassCastException. A null element binds SQL NULL.
            if(((Integer)item) == null) {
                query.bindNull(bindIndex);
            }
            else {
                query.bindLong(bindIndex, (Integer) item);
            }
            ++bindIndex;
        }
        query.bindLong(size + 1, limit);
        query.bindLong(size + 2, offset);
        EnDicDatabase_Impl database = (EnDicDatabase_Impl)this.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved once, before the loop. A missing column fails
            // immediately instead of part-way through the rows.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_name");
            int phEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_en");
            int phAmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_am");
            int meansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "means");
            // Pre-sized to the cursor's row count, so adding rows never has to grow the list.
            ArrayList words = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                EnWord enWord = new EnWord();
                enWord.id = cursor.getInt(idIndex);
                // Text columns are checked for SQL NULL and set to Java null explicitly. `id` is
                // read with `getInt`, which gives 0 for a NULL id.
                if(cursor.isNull(wordNameIndex)) {
                    enWord.word_name = null;
                }
                else {
                    enWord.word_name = cursor.getString(wordNameIndex);
                }
                if(cursor.isNull(phEnIndex)) {
                    enWord.ph_en = null;
                }
                else {
                    enWord.ph_en = cursor.getString(phEnIndex);
                }
                if(cursor.isNull(phAmIndex)) {
                    enWord.ph_am = null;
                }
                else {
                    enWord.ph_am = cursor.getString(phAmIndex);
                }
                if(cursor.isNull(meansIndex)) {
                    enWord.setMeans(null);
                }
                else {
                    enWord.setMeans(cursor.getString(meansIndex));
                }
                words.add(enWord);
            }
            return words;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List getWordsByKey(String key, int offset, int limit) {
        // The key is bound as it stands into LIKE, so the caller supplies any wildcards; for
        // example, "ab%" matches names that begin with "ab". A null key binds NULL, and under SQL
        // rules LIKE NULL matches no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from word where word_name like ? limit ? offset ?", 3);
        if(key == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, key);
        }
        // Limit and offset follow the same order as in `getWords`: limit at index 2, offset at
        // index 3.
        query.bindLong(2, limit);
        query.bindLong(3, offset);
        EnDicDatabase_Impl database = (EnDicDatabase_Impl)this.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_name");
            int phEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_en");
            int phAmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_am");
            int meansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "means");
            ArrayList words = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                EnWord enWord = new EnWord();
                enWord.id = cursor.getInt(idIndex);
                if(cursor.isNull(wordNameIndex)) {
                    enWord.word_name = null;
                }
                else {
                    enWord.word_name = cursor.getString(wordNameIndex);
                }
                if(cursor.isNull(phEnIndex)) {
                    enWord.ph_en = null;
                }
                else {
                    enWord.ph_en = cursor.getString(phEnIndex);
                }
                if(cursor.isNull(phAmIndex)) {
                    enWord.ph_am = null;
                }
                else {
                    enWord.ph_am = cursor.getString(phAmIndex);
                }
                if(cursor.isNull(meansIndex)) {
                    enWord.setMeans(null);
                }
                else {
                    enWord.setMeans(cursor.getString(meansIndex));
                }
                words.add(enWord);
            }
            return words;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    public AccountDeletionHolder invertMatrix() {
        // Starts from a fresh copy, so the inverse is built without touching this instance's
        // array.
        float[] invertedMatrix = new AccountDeletionHolder(this.getMatrixValues()).getMatrixValues();
        // Treats the matrix as scale plus translation only. For example, scale 2 with translation
        // 10 maps x to 2x + 10, and the inverse gets scale 0.5 and translation -10 / 2 = -5. A
        // scale of 0 gives an infinite value through float division rather than an exception.
        float scaleX = invertedMatrix[Matrix.MSCALE_X];
        float scaleY = invertedMatrix[Matrix.MSCALE_Y];
        invertedMatrix[Matrix.MSCALE_X] = 1.0f / scaleX;
        // Skew and perspective are overwritten with identity values, so any skew in the source
        // matrix is dropped from the result.
        invertedMatrix[Matrix.MSKEW_X] = 0.0f;
        float[] values = (float[]) this.target;
        invertedMatrix[Matrix.MTRANS_X] = ((-1.0f) * values[Matrix.MTRANS_X]) / scaleX;
        invertedMatrix[Matrix.MSKEW_Y] = 0.0f;
        invertedMatrix[Matrix.MSCALE_Y] = 1.0f / scaleY;
        invertedMatrix[Matrix.MTRANS_Y] = ((-1.0f) * values[Matrix.MTRANS_Y]) / scaleY;
        invertedMatrix[Matrix.MPERSP_0] = 0.0f;
        invertedMatrix[Matrix.MPERSP_1] = 0.0f;
        invertedMatrix[Matrix.MPERSP_2] = 1.0f;
        // Returns a new matrix-kind instance; the receiver is left unchanged.
        return new AccountDeletionHolder(invertedMatrix);
    }

    /**
     * Same SQL construction and binding as `getWords`, but keeps only the listed ids. For example,
     * ids [4, 9] give "id in (?,?)" with limit at index 3 and offset at index 4.
     */
    @Override
    public List getWordsIn(List ids, int offset, int limit) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from word where id in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") limit ");
        builder.append("?");
        builder.append(" offset ");
        builder.append("?");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 2);
        int bindIndex = 1;
        for (Object item : ids) {
            // Elements are cast to Integer, with null bound as SQL NULL, exactly as in the `not
            // in` variant.
            if(((Integer)item) == null) {
                query.bindNull(bindIndex);
            }
            else {
                query.bindLong(bindIndex, (Integer) item);
            }
            ++bindIndex;
        }
        query.bindLong(size + 1, limit);
        query.bindLong(size + 2, offset);
        EnDicDatabase_Impl database = (EnDicDatabase_Impl)this.target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_name");
            int phEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_en");
            int phAmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ph_am");
            int meansIndex = CursorUtil.getColumnIndexOrThrow(cursor, "means");
            ArrayList words = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                EnWord enWord = new EnWord();
                enWord.id = cursor.getInt(idIndex);
                if(cursor.isNull(wordNameIndex)) {
                    enWord.word_name = null;
                }
                else {
                    enWord.word_name = cursor.getString(wordNameIndex);
                }
                if(cursor.isNull(phEnIndex)) {
                    enWord.ph_en = null;
                }
                else {
                    enWord.ph_en = cursor.getString(phEnIndex);
                }
                if(cursor.isNull(phAmIndex)) {
                    enWord.ph_am = null;
                }
                else {
                    enWord.ph_am = cursor.getString(phAmIndex);
                }
                if(cursor.isNull(meansIndex)) {
                    enWord.setMeans(null);
                }
                else {
                    enWord.setMeans(cursor.getString(meansIndex));
                }
                words.add(enWord);
            }
            return words;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * `oldSpinner` holds the spinner value from before this call. Positive spinner values mean a
     * downward pull and negative values an upward pull.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // An unchanged spinner normally does nothing. It still proceeds when the header or the
        // footer supports horizontal drag, because those components need the new touch X even when
        // the vertical offset stays the same.
        if(smartRefreshLayout.mSpinner == spinner) {
            RefreshComponent refreshComponent = smartRefreshLayout.mRefreshHeader;
            if(refreshComponent == null || !refreshComponent.isSupportHorizontalDrag()) {
                RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                if(refreshFooter == null || !refreshFooter.isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // The previous value is kept before the overwrite. The later content, header and footer
        // steps use it to detect when the spinner crosses zero.
        int oldSpinner = smartRefreshLayout.mSpinner;
        smartRefreshLayout.mSpinner = spinner;
        // States are only changed during a drag, and only while the vice state is dragging or
        // opening. A programmatic move never moves the state machine through this path.
        if(isDragging) {
            RefreshState viceState = smartRefreshLayout.mViceState;
            // Thresholds are checked from strongest to weakest. With height 100 and rate 1.5, any value
            // above 150 asks for ReleaseToRefresh. That request is skipped while the main state is
            // ReleaseToTwoLevel.
            if(viceState.isDragging || viceState.isOpening) {
                if(spinner > smartRefreshLayout.mHeaderHeight * smartRefreshLayout.mHeaderTriggerRate) {
                    if(smartRefreshLayout.mState != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.mKernel.setState(RefreshState.ReleaseToRefresh);
                    }
                }
                else if(-spinner > smartRefreshLayout.mFooterHeight * smartRefreshLayout.mFooterTriggerRate && !smartRefreshLayout.mFooterNoMoreData) {
                    smartRefreshLayout.mKernel.setState(RefreshState.ReleaseToLoad);
                }
                else if(spinner < 0 && !smartRefreshLayout.mFooterNoMoreData) {
                    smartRefreshLayout.mKernel.setState(RefreshState.PullUpToLoad);
                }
                else if(spinner > 0) {
                    smartRefreshLayout.mKernel.setState(RefreshState.PullDownToRefresh);
                }
            }
        }
        // Decides how far the content view follows. A header that translates content moves it by
        // the spinner value. A header that does not translate content still forces an update when
        // coming back from a negative value, so the content resets to 0.
        RefreshContent refreshContent = smartRefreshLayout.mRefreshContent;
        SpinnerStyle translateStyle = SpinnerStyle.Translate;
        if(refreshContent != null) {
            int contentOffset = 0;
            boolean contentMoved = false;
            if(spinner >= 0) {
                RefreshHeader refreshHeader = smartRefreshLayout.mRefreshHeader;
                if(refreshHeader != null) {
                    if(smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, refreshHeader)) {
                        contentOffset = spinner;
                        contentMoved = true;
                    }
                    else if(oldSpinner < 0) {
                        contentMoved = true;
                    }
                }
            }
            // At a spinner of exactly 0 both the header and footer checks run, and the footer's
            // choice is the one that stays in effect.
            if(spinner <= 0) {
                RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                if(refreshFooter != null) {
                    if(smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, refreshFooter)) {
                        contentOffset = spinner;
                        contentMoved = true;
                    }
                    else if(oldSpinner > 0) {
                        contentOffset = 0;
                        contentMoved = true;
                    }
                }
            }
            if(contentMoved) {
                smartRefreshLayout.mRefreshContent.moveSpinner(contentOffset, smartRefreshLayout.mHeaderTranslationViewId, smartRefreshLayout.mFooterTranslationViewId);
                // When the footer follows the no-more-data state, it tracks the content offset
                // clamped at 0. A negative offset therefore leaves the footer at translation 0.
                if(smartRefreshLayout.mFooterNoMoreData && smartRefreshLayout.mFooterNoMoreDataEffective && smartRefreshLayout.mEnableFooterFollowWhenNoMoreData) {
                    RefreshFooter refreshFooter = smartRefreshLayout.mRefreshFooter;
                    if(refreshFooter != null && refreshFooter.getSpinnerStyle() == translateStyle && smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore)) {
                        smartRefreshLayout.mRefreshFooter.getView().setTranslationY(Math.max(0, contentOffset));
                    }
                }
                // Because && binds tighter than ||, a non-zero background color alone is enough to
                // mark a side for redraw, even when clipping is off or the style is not
                // FixedBehind.
                boolean headerBehind = smartRefreshLayout.mEnableClipHeaderWhenFixedBehind && smartRefreshLayout.mRefreshHeader != null && smartRefreshLayout.mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind || smartRefreshLayout.mHeaderBackgroundColor != 0;
                boolean footerBehind = smartRefreshLayout.mEnableClipFooterWhenFixedBehind && smartRefreshLayout.mRefreshFooter != null && smartRefreshLayout.mRefreshFooter.getSpinnerStyle() == SpinnerStyle.FixedBehind || smartRefreshLayout.mFooterBackgroundColor != 0;
                // Redraws only when the marked side is visible or was visible before this move.
                if(headerBehind && (contentOffset >= 0 || oldSpinner > 0) || footerBehind && (contentOffset <= 0 || oldSpinner < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // The header is also updated when the spinner leaves positive values, so it gets a final
        // offset of 0 when crossing zero instead of staying stuck at its last position. The offset
        // is clamped at 0.
        if((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.mRefreshHeader != null) {
            int offset = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.mHeaderHeight;
            int maxDragHeight = (int)(headerHeight * smartRefreshLayout.mHeaderMaxDragRate);
            // The divisor is guarded against zero. Offset 150 with height 100 gives percent 1.5, and
            // with max drag rate 2.5 maxDragHeight is 250.
            float percent = offset * 1.0f / (headerHeight == 0 ? 1 : headerHeight);
            // The header moves when refresh is enabled, or during a non-drag move in the
            // RefreshFinish state, which lets the closing animation run even when refresh is
            // turned off.
            if(smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh) || smartRefreshLayout.mState == RefreshState.RefreshFinish && !isDragging) {
                // Translate-style headers are shifted and scale-style headers are re-measured.
                // `onMoving` is called only when the spinner actually changed.
                if(oldSpinner != smartRefreshLayout.mSpinner) {
                    if(smartRefreshLayout.mRefreshHeader.getSpinnerStyle() == translateStyle) {
                        smartRefreshLayout.mRefreshHeader.getView().setTranslationY(((float)smartRefreshLayout.mSpinner));
                        if(smartRefreshLayout.mHeaderBackgroundColor != 0 && smartRefreshLayout.mPaint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableHeaderTranslationContent, smartRefreshLayout.mRefreshHeader)) {
                            smartRefreshLayout.invalidate();
                        }
                    }
                    else if(smartRefreshLayout.mRefreshHeader.getSpinnerStyle().scale) {
                        View headerView = smartRefreshLayout.mRefreshHeader.getView();
                        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams) : SmartRefreshLayout.sDefaultMarginLP;
                        // Height is the offset minus both margins, floored at 0. For example, a
                        // spinner of 120 with margins 10 gives 100.
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(headerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.mSpinner - marginParams.bottomMargin - marginParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = marginParams.leftMargin;
                        // The header sits at its top margin plus the layout's header inset, and it
                        // grows downward to the measured height.
                        int top = marginParams.topMargin + smartRefreshLayout.mHeaderInsetStart;
                        headerView.layout(left, top, headerView.getMeasuredWidth() + left, headerView.getMeasuredHeight() + top);
                    }
                    smartRefreshLayout.mRefreshHeader.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
                }
                if(isDragging && smartRefreshLayout.mRefreshHeader.isSupportHorizontalDrag()) {
                    // Horizontal progress is the touch X over the layout width. For example, 540
                    // on a width of 1080 gives 0.5. A width of 0 is replaced by 1 to avoid
                    // dividing by zero.
                    int dragX = (int)smartRefreshLayout.mLastTouchX;
                    int layoutWidth = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.mLastTouchX / (layoutWidth == 0 ? 1 : layoutWidth);
                    smartRefreshLayout.mRefreshHeader.onHorizontalDrag(percentX, dragX, layoutWidth);
                }
            }
        }
        // Mirrors the header logic for upward pulls. The offset is the negated negative part of
        // the spinner, so a spinner of -80 gives offset 80 and any positive spinner gives 0.
        if((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.mRefreshFooter != null) {
            int offset = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.mFooterHeight;
            int maxDragHeight = (int)(footerHeight * smartRefreshLayout.mFooterMaxDragRate);
            // The footer height is guarded against zero the same way as the header's. For example,
            // offset 80 with footer height 60 gives a percent of about 1.33.
            float percent = offset * 1.0f / (footerHeight == 0 ? 1 : footerHeight);
            // The footer moves when load more is enabled, or during a non-drag move in LoadFinish
            // so the finish animation can close it.
            if(smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableLoadMore) || smartRefreshLayout.mState == RefreshState.LoadFinish && !isDragging) {
                if(oldSpinner != smartRefreshLayout.mSpinner) {
                    if(smartRefreshLayout.mRefreshFooter.getSpinnerStyle() == translateStyle) {
                        smartRefreshLayout.mRefreshFooter.getView().setTranslationY(((float)smartRefreshLayout.mSpinner));
                        if(smartRefreshLayout.mFooterBackgroundColor != 0 && smartRefreshLayout.mPaint != null && !smartRefreshLayout.isEnableTranslationContent(smartRefreshLayout.mEnableFooterTranslationContent, smartRefreshLayout.mRefreshFooter)) {
                            smartRefreshLayout.invalidate();
                        }
                    }
                    else if(smartRefreshLayout.mRefreshFooter.getSpinnerStyle().scale) {
                        View footerView = smartRefreshLayout.mRefreshFooter.getView();
                        ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)layoutParams) : SmartRefreshLayout.sDefaultMarginLP;
                        footerView.measure(View.MeasureSpec.makeMeasureSpec(footerView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.mSpinner - marginParams.bottomMargin - marginParams.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int left = marginParams.leftMargin;
                        // The footer is anchored at its bottom edge, which is derived from the
                        // layout's measured height, the top margin and the footer inset. It is
                        // laid out upward by its new measured height.
                        int bottom = smartRefreshLayout.getMeasuredHeight() + marginParams.topMargin - smartRefreshLayout.mFooterInsetStart;
                        footerView.layout(left, bottom - footerView.getMeasuredHeight(), footerView.getMeasuredWidth() + left, bottom);
                    }
                    smartRefreshLayout.mRefreshFooter.onMoving(isDragging, percent, offset, footerHeight, maxDragHeight);
                }
                if(isDragging && smartRefreshLayout.mRefreshFooter.isSupportHorizontalDrag()) {
                    int dragX = (int)smartRefreshLayout.mLastTouchX;
                    int layoutWidth = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.mLastTouchX / (layoutWidth == 0 ? 1 : layoutWidth);
                    smartRefreshLayout.mRefreshFooter.onHorizontalDrag(percentX, dragX, layoutWidth);
                }
            }
        }
    }

    /**
     * Chooses the step image for each of the three handled steps. Any other step value leaves the
     * current image in place.
     */
    public void updateAltimeterStep(AltimeterStep step) {
        if(step == AltimeterStep.GROUND) {
            ((ActivityCkAltimeterDefBinding) ((AltimeterDefActivity)this.target).mDataBinding).ivStep.setImageResource(2131231127);
            return;
        }
        if(step == AltimeterStep.BOTTOM) {
            ((ActivityCkAltimeterDefBinding) ((AltimeterDefActivity)this.target).mDataBinding).ivStep.setImageResource(2131231125);
            return;
        }
        if(step == AltimeterStep.TOP) {
            ((ActivityCkAltimeterDefBinding) ((AltimeterDefActivity)this.target).mDataBinding).ivStep.setImageResource(2131231126);
        }
    }


    public void setRefreshState(RefreshState state) {
        // Switches on the enum ordinal, so each numbered case depends on RefreshState's
        // declaration order. Reordering the enum would silently send requests to the wrong cases.
        switch (state.ordinal()) {
            case 0:
                // The None request reports None directly only when the spinner is already at 0.
                // Otherwise it animates the spinner back to 0. If the state is already None at
                // rest, nothing happens.
                if (((SmartRefreshLayout) this.target).mState != RefreshState.None && ((SmartRefreshLayout) this.target).mSpinner == 0) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.None);
                } else if (((SmartRefreshLayout) this.target).mSpinner != 0) {
                    animateSpinner(0);
                }
                break;
            // Cases 1, 5, 7 and 9 set the main state only when it is not opening and refresh is on.
            // Otherwise the request is kept as the vice state.
            case 1:
                // The pull-down request is kept as the vice state while the layout is opening or
                // refresh is disabled. Otherwise it becomes the main state.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout.mState.isOpening || !smartRefreshLayout.isEnableRefreshOrLoadMore(smartRefreshLayout.mEnableRefresh)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownToRefresh);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullDownToRefresh);
                    break;
                }
            // Load-side requests fall back to the vice state when load more is off, when the state is
            // opening or finishing, or when the footer follows the no-more-data state.
            case 2:
                SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout2.isEnableRefreshOrLoadMore(smartRefreshLayout2.mEnableLoadMore) || ((SmartRefreshLayout) this.target).mState.isOpening || ((SmartRefreshLayout) this.target).mState.isFinishing || (((SmartRefreshLayout) this.target).mFooterNoMoreData && (((SmartRefreshLayout) this.target).mEnableFooterFollowWhenNoMoreData && ((SmartRefreshLayout) this.target).mFooterNoMoreDataEffective))) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpToLoad);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullUpToLoad);
                    break;
                }
            case 3:
                // A pull-down cancel is announced and then immediately followed by None through a
                // recursive call, so PullDownCanceled never stays as the resting state.
                SmartRefreshLayout smartRefreshLayout3 = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout3.mState.isOpening && smartRefreshLayout3.isEnableRefreshOrLoadMore(smartRefreshLayout3.mEnableRefresh)) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullDownCanceled);
                    setRefreshState(RefreshState.None);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullDownCanceled);
                    break;
                }
            case 4:
                SmartRefreshLayout smartRefreshLayout4 = (SmartRefreshLayout) this.target;
                // Unlike the other load-side requests, this pull-up cancel check does not look at
                // isFinishing. When accepted, it also chains straight into None.
                if (!smartRefreshLayout4.isEnableRefreshOrLoadMore(smartRefreshLayout4.mEnableLoadMore) || ((SmartRefreshLayout) this.target).mState.isOpening || (((SmartRefreshLayout) this.target).mFooterNoMoreData && (((SmartRefreshLayout) this.target).mEnableFooterFollowWhenNoMoreData && ((SmartRefreshLayout) this.target).mFooterNoMoreDataEffective))) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.PullUpCanceled);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.PullUpCanceled);
                    setRefreshState(RefreshState.None);
                    break;
                }
            case 5:
                SmartRefreshLayout smartRefreshLayout5 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout5.mState.isOpening || !smartRefreshLayout5.isEnableRefreshOrLoadMore(smartRefreshLayout5.mEnableRefresh)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToRefresh);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToRefresh);
                    break;
                }
            case 6:
                SmartRefreshLayout smartRefreshLayout6 = (SmartRefreshLayout) this.target;
                // Release-to-load uses the same fallback conditions as the pull-up request.
                if (!smartRefreshLayout6.isEnableRefreshOrLoadMore(smartRefreshLayout6.mEnableLoadMore) || ((SmartRefreshLayout) this.target).mState.isOpening || ((SmartRefreshLayout) this.target).mState.isFinishing || (((SmartRefreshLayout) this.target).mFooterNoMoreData && (((SmartRefreshLayout) this.target).mEnableFooterFollowWhenNoMoreData && ((SmartRefreshLayout) this.target).mFooterNoMoreDataEffective))) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToLoad);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToLoad);
                    break;
                }
            case 7:
                SmartRefreshLayout smartRefreshLayout7 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout7.mState.isOpening || !smartRefreshLayout7.isEnableRefreshOrLoadMore(smartRefreshLayout7.mEnableRefresh)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.ReleaseToTwoLevel);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                    break;
                }
            // TwoLevelReleased is applied with no precondition. TwoLevel and TwoLevelFinish below
            // are unconditional in the same way.
            case 8:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevelReleased);
                break;
            case 9:
                SmartRefreshLayout smartRefreshLayout8 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout8.mState.isOpening || !smartRefreshLayout8.isEnableRefreshOrLoadMore(smartRefreshLayout8.mEnableRefresh)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.RefreshReleased);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.RefreshReleased);
                    break;
                }
            case 10:
                SmartRefreshLayout smartRefreshLayout9 = (SmartRefreshLayout) this.target;
                // The load-released request checks only the opening state and whether load more is
                // enabled.
                if (smartRefreshLayout9.mState.isOpening || !smartRefreshLayout9.isEnableRefreshOrLoadMore(smartRefreshLayout9.mEnableLoadMore)) {
                    ((SmartRefreshLayout) this.target).setViceState(RefreshState.LoadReleased);
                    break;
                } else {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.LoadReleased);
                    break;
                }
            case 11:
                ((SmartRefreshLayout) this.target).setStateRefreshing(true);
                break;
            case 12:
                ((SmartRefreshLayout) this.target).setStateLoading(true);
                break;
            case 13:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevel);
                break;
            case 14:
                SmartRefreshLayout smartRefreshLayout10 = (SmartRefreshLayout) this.target;
                // A refresh finish is applied only while the state is actually Refreshing. In any
                // other state the request is ignored.
                if (smartRefreshLayout10.mState == RefreshState.Refreshing) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.RefreshFinish);
                    break;
                }
                break;
            case 15:
                SmartRefreshLayout smartRefreshLayout11 = (SmartRefreshLayout) this.target;
                // A load finish applies only from Loading, mirroring the refresh finish case.
                if (smartRefreshLayout11.mState == RefreshState.Loading) {
                    ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.LoadFinish);
                    break;
                }
                break;
            case 16:
                ((SmartRefreshLayout) this.target).notifyStateChanged(RefreshState.TwoLevelFinish);
                break;
        }
    }


    /**
     * The `state` value is stored as the background color of whichever of the header or footer
     * equals `component`, and the header is checked first. A shared Paint is created lazily for
     * the first non-zero value. A component that matches neither leaves both colors unchanged.
     */
    public void setSpinnerState(RefreshComponent component, int state) {
        if (((SmartRefreshLayout) this.target).mPaint == null && state != 0) {
            ((SmartRefreshLayout) this.target).mPaint = new Paint();
        }
        if (component.equals(((SmartRefreshLayout) this.target).mRefreshHeader)) {
            ((SmartRefreshLayout) this.target).mHeaderBackgroundColor = state;
        } else if (component.equals(((SmartRefreshLayout) this.target).mRefreshFooter)) {
            ((SmartRefreshLayout) this.target).mFooterBackgroundColor = state;
        }
    }


    /**
     * Kind 4 hands the captured bitmap to the crop screen of the take-picture activity. Every
     * other kind stamps the static watermark onto the preview.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 4:
                CameraEventListener cameraEventListener = (CameraEventListener)this.target;
                GalriLiaCropActivity.start((GalriLiaTakePicActivity) cameraEventListener.activity, bitmap);
                break;
            default:
                Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
                PicPreviewActivity picPreviewActivity = (PicPreviewActivity)this.target;
                // With no watermark, the original bitmap is shown and kept as the result, with no
                // copy made.
                if (watermarkBitmap == null) {
                    picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(bitmap);
                    picPreviewActivity.mRetBitmap = bitmap;
                    break;
                }
                // Draws on a mutable ARGB_8888 copy so the source bitmap is not changed. The
                // watermark position is a fraction of the copy's size; for example, a left rate of
                // 0.1 on a width of 1000 places it at x = 100.
                Bitmap cpy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(cpy);
                float left = PicPreviewActivity.watermarkLeftRate * cpy.getWidth();
                float top = PicPreviewActivity.watermarkTopRate * cpy.getHeight();
                canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);
                picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(cpy);
                picPreviewActivity.mRetBitmap = cpy;
                break;
        }
    }

    /**
     * Dispatcher for the int-code callbacks of the user screens. Kinds 9, 10 and 11 each cast
     * `target` to a different fragment, and every other kind is treated as account deletion.
     */
    @Override
    public void onResult(int code, String msg, Object obj) {
        switch (kind) {
            case 9:
                User user = (User)obj;
                BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment)this.target;
                // The dialog is dismissed before the result is checked. A null user means failure
                // and shows `msg`; otherwise the screen closes through back navigation.
                baseBindPhoneFragment.dismissDialog();
                if (user == null) {
                    ToastUtils.showShort(msg);
                } else {
                    baseBindPhoneFragment.getActivity().onBackPressed();
                }
                return;
            case 10:
                Boolean bool = (Boolean)obj;
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment)this.target;
                basePhoneCodeFragment.dismissDialog();
                if (bool != null && bool.booleanValue()) {
                    // A true result starts a 60-step countdown. The code button is disabled before
                    // the countdown task is posted, so it cannot be pressed again while counting.
                    BasePhoneCodeFragment.setCountDown(basePhoneCodeFragment, 60);
                    BasePhoneCodeFragment.getTvGetCode(basePhoneCodeFragment).setEnabled(false);
                    BasePhoneCodeFragment.getHandler(basePhoneCodeFragment).post(BasePhoneCodeFragment.getCountDownTask(basePhoneCodeFragment));
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            case 11:
                Boolean bool2 = (Boolean)obj;
                BaseUserCenterFragment baseUserCenterFragment = (BaseUserCenterFragment)this.target;
                baseUserCenterFragment.dismissDialog();
                if (bool2 != null && bool2.booleanValue()) {
                    // On success the user info is requested again, with the fragment itself as the
                    // callback, so the center screen reloads its data.
                    UserModule.userApi().getUserInfo(baseUserCenterFragment, null);
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            default:
                Boolean bool3 = (Boolean)obj;
                BaseUserDelAccountFragment baseUserDelAccountFragment = (BaseUserDelAccountFragment)this.target;
                if (bool3 != null && bool3.booleanValue()) {
                    // Confirmation leads to the actual deletion request. The dialog is left open
                    // on this path and only closed on failure, and the follow-up result goes to a
                    // kind-11 DeviceInfoHolder that wraps this instance.
                    UserModule.userApi().delAccount(baseUserDelAccountFragment, new DeviceInfoHolder(this, 11));
                } else {
                    baseUserDelAccountFragment.dismissDialog();
                    ToastUtils.showShort(msg);
                }
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response resp) {
        RequestHolder requestHolder = (RequestHolder) this.target;
        int code = resp.code();
        CameraListenerHolder listenerHolder = (CameraListenerHolder)requestHolder.listener;
        // Only status 200 counts as success. Any other code, including other 2xx codes, is posted
        // to the UI thread with the response as a kind-8 runnable.
        if(code != 200) {
            ThreadUtils.runOnUiThread(new DispatchRunnable(8, listenerHolder, resp));
            return;
        }
        // The body is streamed to `filePath` on the calling thread. Only the outcome is posted to
        // the UI thread: the path on success, and on failure a kind-17 DelegatingRunnable.
        InputStream is = resp.body().byteStream();
        String path = requestHolder.filePath;
        // When FileIOUtils.writeFileFromIS returns false, the file at `path` is deleted before the failure runnable is
        // posted.
        if(FileIOUtils.writeFileFromIS(path, is)) {
            ThreadUtils.runOnUiThread(new DispatchRunnable(9, listenerHolder, path));
        }
        else {
            FileUtils.delete(path);
            ThreadUtils.runOnUiThread(new DelegatingRunnable(listenerHolder, 17));
        }
    }

    @Override
    public void onSeekMove(long position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder)this.target;
        trackViewHolder.adapter.seekTo(trackViewHolder, position);
    }

    @Override
    public void onSeekEnd(long position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder)this.target;
        trackViewHolder.adapter.seekTo(trackViewHolder, position);
    }

    @Override
    public void onProgress(Object obj, long currentSize, long totalSize) {
        PutObjectRequest putObjectRequest = (PutObjectRequest)obj;
        ObaCallback obaCallback = (ObaCallback)this.target;
        if(obaCallback != null) {
            // Progress is a percentage truncated toward zero; for example, 512 of 2048 gives 25.
            // When currentSize is not below totalSize, including the case where both are 0, the
            // result is 100, so division by zero never happens.
            int progress = currentSize < totalSize ? ((int)((((float)currentSize) * 1.0f) / (((float)totalSize)) * 100f)) : 100;
            // Any exception thrown by the listener is printed and swallowed, so it does not
            // propagate into the upload code that called this method.
            try {
                obaCallback.onProgress(progress);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            
        }
    }

    public static AccountDeletionHolder buildPacket(String code, long timestamp, PacketHeader header, short signature, NoOpListener listener) throws UnsupportedEncodingException {
        SecureRandom random0 = RandomHolder.random;
        byte[] versionBytes = new byte[]{1};
        // Takes the low byte of each of the first two characters; for example, 'A' becomes 0x41.
        // The code string must have at least 2 characters, or charAt throws.
        byte[] codeBytes = new byte[]{(byte)(code.charAt(0) & 0xFF), ((byte)(code.charAt(1) & 0xFF))};
        // The timestamp is written in little-endian order, least significant byte first. For
        // example, 0x0102 becomes 02 01 followed by six zero bytes.
        byte[] timeBytes = new byte[]{(byte)(((int)timestamp)), ((byte)(((int)(timestamp >> 8)))), ((byte)(((int)(timestamp >> 16)))), ((byte)(((int)(timestamp >> 24)))), ((byte)(((int)(timestamp >> 32)))), ((byte)(((int)(timestamp >> 40)))), ((byte)(((int)(timestamp >> 0x30)))), ((byte)(((int)(timestamp >> 56))))};
        byte[] firstRandom = AccountDeletionHolder.nextBytes2(RandomHolder.getRandom());
        // `prepare` runs before the header's two bytes and payload are read, so the packet carries
        // the prepared values. The payload is cloned, so later changes to the header do not alter
        // the packet.
        header.prepare();
        // The parts go in fixed order: version, code, time, 2 random bytes, two header bytes,
        // payload, 16-bit signature in little-endian, 2 random bytes, one zero byte, an empty part
        // and 4 random bytes. The total length is 24 plus the payload length.
        return AccountDeletionHolder.assemblePacket(versionBytes, codeBytes, timeBytes, firstRandom, new byte[]{header.firstByte}, new byte[]{header.secondByte}, header.payload.clone(), new byte[]{((byte)signature), ((byte)(signature >> 8))}, AccountDeletionHolder.nextBytes2(RandomHolder.getRandom()), new byte[1], new byte[0], AccountDeletionHolder.nextBytes4(RandomHolder.getRandom()));
    }

    private static byte[] nextBytes4(Random random) {
        // Fills exactly 4 bytes from the given source; the randomness is only as strong as the
        // Random passed in.
        byte[] buf = new byte[4]; random.nextBytes(buf); return buf;
    }

    /**
     * Returns 2 bytes taken from `random`.
     */
    private static byte[] nextBytes2(Random random) {
        byte[] buf = new byte[2];
        random.nextBytes(buf);
        return buf;
    }

    // Concatenates the twelve packet parts into one array.
    private static AccountDeletionHolder assemblePacket(byte[]... parts) {
        // Only the first 12 arguments are used. Passing fewer throws
        // ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
        int totalLen = 0;
        for (int i = 0; i < 12; i++) {
            totalLen += parts[i].length;
        }
        byte[] packet = null;
        int index = 0;
        for (int i = 0; i < 12; i++) {
            byte[] part = parts[i];
            if (packet == null) {
                // The first part is copied into an array already padded to the full length, which
                // avoids a separate allocation. For example, parts of lengths 1, 2 and 8 start at
                // offsets 0, 1 and 3.
                packet = Arrays.copyOf(part, totalLen);
                index = part.length;
            } else {
                System.arraycopy(part, 0, packet, index, part.length);
                index += part.length;
            }
        }
        // The finished bytes become the `target` of a kind-26 instance.
        return new AccountDeletionHolder(packet, 26);
    }

}
