/*
 * Runs the practice screen for one saved script and lets the user step through the other saved
 * scripts. getIdData reads the saved script list and finds the index of the static selId in it.
 * getData requests a tag resource list and sets isComp to false. Every button is ignored until
 * setComplete sets isComp to true again. The Listen button speaks the English text of row nowRead
 * through TextToSpeech while the cover image rotates. Helper objects built with this activity read
 * and change its private state only through the static accessors.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.callback.CallbackDispatcher;
import app.click.ActivityClickListener;
import app.device.DeviceInfoHolder;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptDetailsAdapter;
import flc.ast.bean.MyScriptBean;
import flc.ast.databinding.ActivityScriptExerciseBinding;
import flc.ast.utils.PositionLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class ScriptExerciseActivity extends BaseAc<ActivityScriptExerciseBinding> {

    private ScriptDetailsAdapter detailsAdapter;
    private TextToSpeech myTTS;
    private ObjectAnimator rotateAnimator;
    /**
     * Gates all button clicks: getData sets it to false before each request, and only setComplete
     * sets it back to true.
     */
    private boolean isComp = false;
    /**
     * Saved scripts in stored order; the previous and next buttons move through this list using
     * nowPos.
     */
    private List<MyScriptBean> listId = new ArrayList<>();
    private int nowPos = 0;
    /**
     * Other screens write this before starting this activity, and getIdData uses it to pick the
     * starting script.
     */
    public static int selId = 0;
    private boolean isLoop = false;
    private int maxRead = 0;
    /**
     * Index of the detail row that Listen speaks; it stays 0 (the first row) until a row is tapped
     * or setNowRead changes it.
     */
    private int nowRead = 0;
    private boolean isPlay = false;

    // Accessors used by the activity's callback classes.
    public static ScriptDetailsAdapter getDetailsAdapter(ScriptExerciseActivity activity) {
        return activity.detailsAdapter;
    }

    public static boolean isLoop(ScriptExerciseActivity activity) {
        return activity.isLoop;
    }

    public static int getMaxRead(ScriptExerciseActivity activity) {
        return activity.maxRead;
    }

    public static TextToSpeech getTextToSpeech(ScriptExerciseActivity activity) {
        return activity.myTTS;
    }

    public static int getNowRead(ScriptExerciseActivity activity) {
        return activity.nowRead;
    }

    public static ObjectAnimator getRotateAnimator(ScriptExerciseActivity activity) {
        return activity.rotateAnimator;
    }

    public static void setComplete(ScriptExerciseActivity activity) {
        activity.isComp = true;
    }

    public static void stopPlaying(ScriptExerciseActivity activity) {
        activity.isPlay = false;
    }

    public static void setMaxRead(ScriptExerciseActivity activity, int maxRead) {
        activity.maxRead = maxRead;
    }

    public static void setNowRead(ScriptExerciseActivity activity, int nowRead) {
        activity.nowRead = nowRead;
    }

    public static void setSelectedRes(ScriptExerciseActivity activity, StkResBean stkResBean) {
        activity.showData(stkResBean);
    }

    public static void callSpeakText(ScriptExerciseActivity activity, String text) {
        activity.speakText(text);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_script_exercise;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivScriptExerciseBack.setOnClickListener(new ActivityClickListener(this, 8));
        mDataBinding.ivScriptExerciseRecord.setOnClickListener(this);
        mDataBinding.ivScriptExerciseLoop.setOnClickListener(this);
        mDataBinding.ivScriptExercisePreBg.setOnClickListener(this);
        mDataBinding.ivScriptExerciseListen.setOnClickListener(this);
        mDataBinding.ivScriptExerciseNextBg.setOnClickListener(this);
        mDataBinding.ivScriptExerciseRead.setOnClickListener(this);
        mDataBinding.rvScriptExercise.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        detailsAdapter = new ScriptDetailsAdapter();
        mDataBinding.rvScriptExercise.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(this);
        // -1 leaves every row unhighlighted until the user taps one.
        detailsAdapter.currentPosition = -1;
    }

    @Override
    public void initData() {
        // The speech engine is created first so that speakText has an instance to use. getIdData
        // then fills listId and nowPos before the first request goes out.
        initTextPlayer();
        getIdData();
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        // While a request is in flight, every tap falls through here and does nothing.
        if (isComp) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ivScriptExerciseRecord:
                    startActivity(ScriptRecordActivity.class);
                    break;
                case R.id.ivScriptExerciseRead:
                    ScriptReadActivity.selId = selId;
                    startActivity(ScriptReadActivity.class);
                    break;
                case R.id.ivScriptExercisePreBg:
                    // Previous stops at the first script. For example, with nowPos 0 the tap
                    // returns without loading anything.
                    if (nowPos == 0) {
                        return;
                    }
                    nowPos--;
                    selId = listId.get(nowPos).getId();
                    getData();
                    break;
                case R.id.ivScriptExerciseNextBg:
                    // Next stops at the last index. For example, with three saved scripts and
                    // nowPos 2 the tap returns.
                    if (nowPos == listId.size() - 1) {
                        return;
                    }
                    nowPos++;
                    selId = listId.get(nowPos).getId();
                    getData();
                    break;
                case R.id.ivScriptExerciseListen:
                    // Stopping resets the icon, cancels the rotation and stops speech. Starting
                    // shows a loading dialog and queues the text of row nowRead.
                    if (isPlay) {
                        isPlay = false;
                        mDataBinding.ivScriptExerciseListen.setImageResource(R.drawable.zb5);
                        if (rotateAnimator != null) {
                            rotateAnimator.cancel();
                        }
                        myTTS.stop();
                    } else {
                        isPlay = true;
                        mDataBinding.ivScriptExerciseListen.setImageResource(R.drawable.zb7);
                        startAnim();
                        showDialog(getString(R.string.loading));
                        speakText(detailsAdapter.getItem(nowRead).getEnglish());
                    }
                    break;
                case R.id.ivScriptExerciseLoop:
                    // Flips the flag that helper objects read through isLoop(activity), and swaps
                    // the icon to match.
                    isLoop = !isLoop;
                    mDataBinding.ivScriptExerciseLoop.setImageResource(isLoop ? R.drawable.ic_exercise_loop_p : R.drawable.ic_exercise_loop_n);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // notifyDataSetChanged redraws every row, so the old highlight clears and the tapped row
        // becomes the next one spoken.
        detailsAdapter.currentPosition = position;
        detailsAdapter.notifyDataSetChanged();
        nowRead = position;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the Listen state so the screen shows as stopped when it comes back, then halts
        // any speech in progress.
        isPlay = false;
        mDataBinding.ivScriptExerciseListen.setImageResource(R.drawable.zb5);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        myTTS.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in initData.
        myTTS.shutdown();
    }

    private void getIdData() {
        // An empty string means nothing is saved, so listId stays empty and nowPos stays 0.
        String data = SPUtil.getString(mContext, "SCRIPT_RECORD", "");
        if (!TextUtils.isEmpty(data)) {
            List<MyScriptBean> myScriptBeanList = GsonUtils.fromJson(data, new TypeToken<List<MyScriptBean>>() {
            }.getType());
            if (myScriptBeanList != null && myScriptBeanList.size() > 0) {
                // nowPos ends on the last entry whose id equals selId, or stays 0 if no entry
                // matches. For example, saved ids [5, 9, 12] with selId 9 give nowPos 1.
                for (int i = 0; i < myScriptBeanList.size(); i++) {
                    if (myScriptBeanList.get(i).getId() == selId) {
                        nowPos = i;
                    }
                }
                listId.addAll(myScriptBeanList);
            }
        }
    }

    private void getData() {
        // The result arrives through CallbackDispatcher(this, 14). Until the response path calls
        // setComplete, clicks stay disabled.
        isComp = false;
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/YOUR_TAG_KEY", StkResApi.createParamMap(0, 10), new CallbackDispatcher(this, 14));
    }

    // Maps a script resource id to its index in the script details source.
    private int getPosition(int selId) {
        switch (selId) {
            case 7655:
                return 9;
            case 7656:
                return 8;
            case 7657:
                return 7;
            case 7658:
                return 6;
            case 7659:
                return 5;
            case 7660:
                return 4;
            case 7661:
                return 3;
            case 7663:
                return 2;
            case 7664:
                return 1;
            case 7665:
                return 0;
        }
        // Any id not listed above, 7662 included, falls back to index 0.
        return 0;
    }

    private void showData(StkResBean stkResBean) {
        Glide.with(this).load(stkResBean.getThumbUrl()).into(mDataBinding.ivScriptExerciseCover);
        mDataBinding.tvScriptExerciseName.setText(stkResBean.getName());
        // The score shows "4." followed by id % 4. For example, id 7658 gives 7658 % 4 = 2, so
        // "4.2".
        mDataBinding.tvScriptExerciseScore.setText("4." + stkResBean.getId() % 4);
        // Details are loaded at the index that getPosition maps the resource id to, and the result
        // goes to DeviceInfoHolder(this, 14).
        PositionLoader.load(this, getPosition(stkResBean.getId()), new DeviceInfoHolder(this, 14));
    }


    private void initTextPlayer() {
        // TtsInitListener receives the engine's initialization result.
        myTTS = new TextToSpeech(mContext, new TtsInitListener(this, 0));
    }

    private void startAnim() {
        // The animator is built only once and reused after each cancel. It turns the cover from 0
        // to 360 degrees in 3000 ms at a constant rate and repeats without end.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(mDataBinding.ivScriptExerciseCover, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(3000);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        rotateAnimator.start();
    }

    private void speakText(String text) {
        if (myTTS != null) {
            // A fresh random utterance id tells each spoken sentence apart in progress callbacks.
            final String myUtteranceId = UUID.randomUUID().toString();
            Bundle bundle = new Bundle();
            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, myUtteranceId);
            // QUEUE_ADD appends this text after any queued speech instead of replacing it.
            myTTS.speak(text, TextToSpeech.QUEUE_ADD, bundle, myUtteranceId);
        }
    }

}
