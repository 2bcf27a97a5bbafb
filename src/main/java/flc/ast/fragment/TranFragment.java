/*
 * Drives a translation screen: text typed on the page or in a voice dialog is sent for translation
 * from an auto-detected source into the right-hand language, and the result can be copied or read
 * aloud. initView builds the language dialog, the voice dialog and the speech speaker. initData
 * fills the language lists, starts with ZH on the left and EN on the right, and creates the speech
 * recognizer and audio player. A single onClickCallback handles every click on the page and in
 * both dialogs by view id, while taps on a list item only stage a choice in selLanCode. The public
 * static accessors let separate listener and callback objects read and change this fragment's
 * private state and call its private steps.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.speechrec.lib.ShortSpeechRecognizer;
import com.valtaza.translator.util.LanCodeUtil;
import com.valtaza.tts.lib.TtSpeaker;
import com.valtaza.usersys.lib.UserModule;

import app.callback.CallbackDispatcher;
import app.device.DeviceInfoHolder;
import app.dispatch.AccountDeletionHolder;
import app.dispatch.DispatchRunnable;
import app.apiresult.LogSettings;
import audio.FmodAudioPlayer;

import flc.ast.R;
import flc.ast.activity.TranRecordActivity;
import flc.ast.activity.TranShootActivity;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.bean.MyTranRecordBean;
import flc.ast.databinding.FragmentTranBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.other.LanCode;

/**
 * The fragment keeps two language slots, left and right, plus a pending choice. Only the right
 * slot is used as the translation target.
 */
public class TranFragment extends BaseNoModelFragment<FragmentTranBinding> {
    //弹框:语言选择
    private Dialog mySelLanguageDialog;

    /**
     * Both adapters are created in selLanguageDialog, so they are null until initView has run.
     */
    private LanguageAdapter language1Adapter, language2Adapter;
    private TextView dialogTitle1, dialogTitle2;

    /**
     * True while the language dialog is editing the left slot, false for the right; every branch
     * that opens the dialog sets it first.
     */
    private boolean isLeft = false;
    private LanCode leftLanCode;
    private LanCode rightLanCode;
    /**
     * The choice staged by a list tap, or the right slot's starting value. It is copied into a
     * slot only by selLanCodeAndFinish.
     */
    private LanCode selLanCode;


    /**
     * The voice dialog switches between a record layout (top view 1, view 1) and other layouts
     * through the views stored below.
     */
    private Dialog myTranVoiceDialog;
    private StkLinearLayout dialogMainView, dialogTopView1, dialogTopView2, dialogView1, dialogView2;
    private SeekBar dialogSeekBar;
    private TextView dialogTime;
    private ImageView dialogPlay, dialogCopy, dialogTran;
    private TextView dialogLeftText, dialogRightText, dialogResult, dialogLeftLanguage, dialogRightLanguage;
    private EditText dialogText;

    /**
     * Gates both read-aloud buttons: when false they show a hint instead of speaking. Only
     * setTtsReady writes it after start-up.
     */
    private boolean isCnSpeak = true;//中文语音
    private TtSpeaker myTTS;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy clears every
     * pending callback on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable taskUpdateTime = new DispatchRunnable(this, 18);

    private ShortSpeechRecognizer mSpeechRecognizer;

    /**
     * Starts false; only setInitSb changes it.
     */
    private boolean isInitSb = false;
    private FmodAudioPlayer mFmodAudioPlayer;
    /**
     * Empty until setPlayPath stores a recording path. The dialog play button passes it to the
     * player when playback has stopped.
     */
    private String playPath = "";//录音地址
    private String recognizedText = "";//语音识别的内容

    // Accessors used by the fragment's callback classes.
    public static FmodAudioPlayer getFmodAudioPlayer(TranFragment fragment) {
        return fragment.mFmodAudioPlayer;
    }

    public static boolean isInitSb(TranFragment fragment) {
        return fragment.isInitSb;
    }

    public static void setInitSb(TranFragment fragment, boolean isInitSb) {
        fragment.isInitSb = isInitSb;
    }

    public static String getPlayPath(TranFragment fragment) {
        return fragment.playPath;
    }

    public static void setPlayPath(TranFragment fragment, String playPath) {
        fragment.playPath = playPath;
    }

    public static String getRecognizedText(TranFragment fragment) {
        return fragment.recognizedText;
    }

    public static void setRecognizedText(TranFragment fragment, String recognizedText) {
        fragment.recognizedText = recognizedText;
    }

    public static ShortSpeechRecognizer getSpeechRecognizer(TranFragment fragment) {
        return fragment.mSpeechRecognizer;
    }

    public static Handler getHandler(TranFragment fragment) {
        return fragment.mHandler;
    }

    /**
     * Exposes the shared runnable so callbacks can post or remove the same instance on
     * getHandler's handler.
     */
    public static Runnable getTaskUpdateTime(TranFragment fragment) {
        return fragment.taskUpdateTime;
    }

    /**
     * Returns the staged list choice, which may differ from both slots until it is committed.
     */
    public static LanCode getSelLanCode(TranFragment fragment) {
        return fragment.selLanCode;
    }

    /**
     * Despite its name, this writes isCnSpeak, so passing false makes both speak buttons show the
     * hint.
     */
    public static void setTtsReady(TranFragment fragment, boolean ready) {
        fragment.isCnSpeak = ready;
    }

    public static StkLinearLayout getDialogMainView(TranFragment fragment) {
        return fragment.dialogMainView;
    }

    public static StkLinearLayout getDialogTopView1(TranFragment fragment) {
        return fragment.dialogTopView1;
    }

    public static StkLinearLayout getDialogTopView2(TranFragment fragment) {
        return fragment.dialogTopView2;
    }

    public static StkLinearLayout getDialogView1(TranFragment fragment) {
        return fragment.dialogView1;
    }

    public static StkLinearLayout getDialogView2(TranFragment fragment) {
        return fragment.dialogView2;
    }

    public static SeekBar getDialogSeekBar(TranFragment fragment) {
        return fragment.dialogSeekBar;
    }

    public static TextView getDialogTime(TranFragment fragment) {
        return fragment.dialogTime;
    }

    public static ImageView getDialogPlay(TranFragment fragment) {
        return fragment.dialogPlay;
    }

    public static ImageView getDialogCopy(TranFragment fragment) {
        return fragment.dialogCopy;
    }

    public static ImageView getDialogTran(TranFragment fragment) {
        return fragment.dialogTran;
    }

    public static TextView getDialogLeftText(TranFragment fragment) {
        return fragment.dialogLeftText;
    }

    public static TextView getDialogRightText(TranFragment fragment) {
        return fragment.dialogRightText;
    }

    public static TextView getDialogResult(TranFragment fragment) {
        return fragment.dialogResult;
    }

    public static EditText getDialogText(TranFragment fragment) {
        return fragment.dialogText;
    }

    /**
     * Lets the confirm callback commit a choice; the dialog is dismissed before the slot is
     * written.
     */
    public static void callSelLanCodeAndFinish(TranFragment fragment, LanCode lanCode) {
        fragment.selLanCodeAndFinish(lanCode);
    }

    public static void callSaveRecord(TranFragment fragment, String source, String myTran) {
        fragment.saveRecord(source, myTran);
    }

    public static void callTranslate(TranFragment fragment, String text, TextView textView) {
        fragment.translate(text, textView);
    }

    /**
     * Starts the conversion through RxUtil with an AudioConvertCallback for the given path.
     */
    public static void convertToWav(TranFragment fragment, String path) {
        fragment.convert2Wav(path);
    }

    public static void callStartRecognize(TranFragment fragment) {
        fragment.startRecognize();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tran;
    }

    /**
     * Expects language1Adapter and language2Adapter to exist already; they are created in
     * selLanguageDialog from initView.
     */
    @Override
    public void initData() {

        // Day and month come from separate format calls. Example: on the third of March "MM"
        // yields "03", parseInt gives 3 and the label shows "Mar".
        String date = TimeUtils.getNowString(new SimpleDateFormat("dd"));
        String month = TimeUtils.getNowString(new SimpleDateFormat("MM"));

        mDataBinding.tvTranDay.setText(date);
        mDataBinding.tvTranMonth.setText(getMonthName(Integer.parseInt(month)));
        // The first list holds the primary codes and the second the secondary ones. Each starts
        // with the slot default it matches highlighted.
        language1Adapter.setNewInstance(LanCodeUtil.getPrimaryLanCodes());
        language1Adapter.setSelectedLanguage(LanCode.ZH);
        language2Adapter.setNewInstance(LanCodeUtil.getSecondaryLanCodes());
        language2Adapter.setSelectedLanguage(LanCode.EN);
        leftLanCode = LanCode.ZH;
        mDataBinding.tvLanLeft.setText(leftLanCode.getName());
        rightLanCode = LanCode.EN;
        mDataBinding.tvLanRight.setText(rightLanCode.getName());
        // Until the user taps a list item, a confirm commits EN.
        selLanCode = rightLanCode;

        // The recognizer is taken from getInstance rather than constructed, and its state listener
        // is replaced here.
        mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
        mSpeechRecognizer.setStateListener(new DeviceInfoHolder(this,18));
        mFmodAudioPlayer = new FmodAudioPlayer(mContext);
        // The player's public listener field is set right after construction, before any play call
        // can happen.
        mFmodAudioPlayer.listener = new AudioPlayerListener(this);
    }

    @Override
    public void initView() {
        // Both stat calls are given containers from the page layout.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivUserCenter.setOnClickListener(this);
        mDataBinding.tvLanLeft.setOnClickListener(this);
        mDataBinding.tvLanRight.setOnClickListener(this);
        mDataBinding.ivExchange.setOnClickListener(this);
        mDataBinding.tvResultVoice.setOnClickListener(this);
        mDataBinding.ivEnSpeaker.setOnClickListener(this);
        mDataBinding.store.setOnClickListener(this);
        mDataBinding.ivMicLeft.setOnClickListener(this);
        mDataBinding.tvResultCopy.setOnClickListener(this);
        mDataBinding.tvTran.setOnClickListener(this);
        // The camera icon gets its own listener object, so onClickCallback's iv_tran branch runs
        // only if that listener forwards the click.
        mDataBinding.ivTran.setOnClickListener(new PlayTrack1ClickListener(this));
        // The speaker and both dialogs are built here, once per view creation. Later clicks touch
        // their views without null checks.
        initMyTTS();
        selLanguageDialog();//语言选择弹窗
        tranVoiceDialog();//语音翻译弹窗
    }

    /**
     * Runs on every resume. Removing this owner's observers before observing again keeps the same
     * observer from stacking up after each resume.
     */
    private void setUserInfo() {
        if (UserModule.userManager().isLogin()) {
            UserModule.userManager().getUserLiveData().removeObservers(this);
            UserModule.userManager().getUserLiveData().observe(this, new LearnRecObserver(this, 11));
        } else {
            mDataBinding.ivUserCenter.setImageResource(R.drawable.ic_avatar_default);
            mDataBinding.ivUserLevel.setImageResource(R.drawable.ic_user_level_default);
        }
    }

    private void startRecAudio() {
        // Asks for audio recording plus a second permission string; RecordPermissionCallback
        // decides what happens after the user's answer.
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, "stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_audio_default))
                .callback(new RecordPermissionCallback(this))
                .request();
    }

    private void stopRecAudio() {
        mSpeechRecognizer.stopRecAudio();
    }

    /**
     * Shows a loading dialog, then feeds the recognizer the file it recorded itself, through
     * getRecFilePath.
     */
    private void startRecognize() {
        showDialog(getString(R.string.loading));
        mSpeechRecognizer.startRecognize(this, mSpeechRecognizer.getRecFilePath(),
                new AccountDeletionHolder(this,18));
    }


    /**
     * Every click on the page and in both dialogs comes through here. A click that FastClickUtil
     * flags as too fast is dropped before any branch runs, including dialog close buttons.
     */
    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_dialog_close) {
            mySelLanguageDialog.dismiss();
        } else if (id == R.id.tv_dialog_cancel) {
            mySelLanguageDialog.dismiss();
        } else if (id == R.id.tv_dialog_sure) {
            // Confirming is routed through statEvent4, and StatOkCallback runs next; the dialog
            // stays open here.
            EventStatProxy.getInstance().statEvent4(mActivity, new StatOkCallback(this));
        } else if (id == R.id.tv_dialog_title_left) {
            isLeft = true;
            language1Adapter.setNewInstance(LanCodeUtil.getPrimaryLanCodes());
            language1Adapter.setSelectedLanguage(leftLanCode);
            language2Adapter.setNewInstance(LanCodeUtil.getSecondaryLanCodes());
            language2Adapter.setSelectedLanguage(leftLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle1.setBackgroundResource(R.drawable.bg_base_color);
            dialogTitle2.setTextColor(Color.parseColor("#27304C"));
            dialogTitle2.setBackground(null);
        } else if (id == R.id.tv_dialog_title_right) {
            isLeft = false;
            language1Adapter.setSelectedLanguage(rightLanCode);
            language2Adapter.setSelectedLanguage(rightLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#27304C"));
            dialogTitle1.setBackground(null);
            dialogTitle2.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle2.setBackgroundResource(R.drawable.bg_base_color);
        } else if (id == R.id.iv_tran) {
            startActivity(TranShootActivity.class);//拍照翻译
        } else if (id == R.id.iv_mic_left) {//打开语音翻译弹窗
            // Resets the voice dialog to its record layout each time it opens. The main view goes
            // INVISIBLE rather than GONE, so it still takes up space.
            dialogTopView1.setVisibility(View.VISIBLE);
            dialogTopView2.setVisibility(View.GONE);
            dialogMainView.setVisibility(View.INVISIBLE);
            dialogView1.setVisibility(View.VISIBLE);
            dialogView2.setVisibility(View.GONE);
            dialogCopy.setVisibility(View.GONE);
            dialogTran.setVisibility(View.GONE);
            myTranVoiceDialog.show();
        } else if (id == R.id.tv_result_copy) {//复制结果
            String result = mDataBinding.tvTranResult.getText().toString();
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            ClipboardUtils.copyText(result);
            ToastUtils.showShort(R.string.copy_ok);
        } else if (id == R.id.tv_result_voice) {//朗读结果
            // Speaks nothing and shows the hint when isCnSpeak is false. If the result is empty,
            // it returns without a hint, unlike the copy branch.
            if (!isCnSpeak) {
                ToastUtils.showShort(R.string.en_hint);
                return;
            }
            String result = mDataBinding.tvTranResult.getText().toString();
            if (TextUtils.isEmpty(result)) {
                return;
            }
            myTTS.speak(result);
        } else if (id == R.id.tv_lan_left) {//左边语言
            isLeft = true;
            language1Adapter.setSelectedLanguage(leftLanCode);
            language2Adapter.setSelectedLanguage(leftLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle1.setBackgroundResource(R.drawable.bg_base_color);
            dialogTitle2.setTextColor(Color.parseColor("#27304C"));
            dialogTitle2.setBackground(null);
            mySelLanguageDialog.show();
        } else if (id == R.id.tv_lan_right) {//右边语言
            isLeft = false;
            language1Adapter.setSelectedLanguage(rightLanCode);
            language2Adapter.setSelectedLanguage(rightLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#27304C"));
            dialogTitle1.setBackground(null);
            dialogTitle2.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle2.setBackgroundResource(R.drawable.bg_base_color);
            mySelLanguageDialog.show();
        } else if (id == R.id.iv_exchange) {
            LanCode temp = leftLanCode;
            leftLanCode = rightLanCode;
            rightLanCode = temp;
            mDataBinding.tvLanLeft.setText(leftLanCode.getName());
            mDataBinding.tvLanRight.setText(rightLanCode.getName());
            dialogLeftLanguage.setText(leftLanCode.getName());
            dialogRightLanguage.setText(rightLanCode.getName());
            dialogTitle1.setText(leftLanCode.getName());
            dialogTitle2.setText(rightLanCode.getName());
        } else if (id == R.id.iv_dialog_play) {//播放录音
            if (mFmodAudioPlayer.playing) {
                mFmodAudioPlayer.pause();
            } else if (mFmodAudioPlayer.stopped) {
                mFmodAudioPlayer.play(playPath);
            } else {
                mFmodAudioPlayer.resume();
            }
        } else if (id == R.id.store) {//记录
            startActivity(TranRecordActivity.class);
        } else if (id == R.id.iv_user_center) {//用户中心
            UserSysEventProxy.getInstance().goUserCenter(mActivity);
        } else if (id == R.id.iv_en_speaker) {
            if (!isCnSpeak) {
                ToastUtils.showShort(R.string.en_hint);
                return;
            }
            String myText = mDataBinding.etTranText.getText().toString();
            if (!TextUtils.isEmpty(myText)) {
                myTTS.speak(myText);
            }
        } else if (id == R.id.iv_dialog_copy) {//复制翻译结果
            String myText = dialogResult.getText().toString();
            if (TextUtils.isEmpty(myText)) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            ClipboardUtils.copyText(myText);
            ToastUtils.showShort(R.string.copy_ok);

        } else if (id == R.id.tv_tran || id == R.id.iv_dialog_tran) {//翻译
            String myText;
            if (id == R.id.tv_tran) {
                myText = mDataBinding.etTranText.getText().toString();
            } else {
                myText = dialogText.getText().toString();
            }
            if (TextUtils.isEmpty(myText)) {
                return;
            }
            translate(myText, id == R.id.tv_tran ? mDataBinding.tvTranResult : dialogResult);
        } else if (id == R.id.iv_dialog_record) {
            // This id also has its own PlayTrack3ClickListener, set in tranVoiceDialog, so this
            // branch runs only if that listener forwards the click.
            startRecAudio();
        } else if (id == R.id.iv_dialog_stop) {
            stopRecAudio();
        } else if (id == R.id.iv_dialog_close2) {
            myTranVoiceDialog.dismiss();
        } else if (id == R.id.tv_dialog_lan_left) {
            isLeft = true;
            language1Adapter.setSelectedLanguage(leftLanCode);
            language2Adapter.setSelectedLanguage(leftLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle1.setBackgroundResource(R.drawable.bg_base_color);
            dialogTitle2.setTextColor(Color.parseColor("#27304C"));
            dialogTitle2.setBackground(null);
            mySelLanguageDialog.show();
        } else if (id == R.id.tv_dialog_lan_right) {
            isLeft = false;
            language1Adapter.setSelectedLanguage(rightLanCode);
            language2Adapter.setSelectedLanguage(rightLanCode);
            dialogTitle1.setTextColor(Color.parseColor("#27304C"));
            dialogTitle1.setBackground(null);
            dialogTitle2.setTextColor(Color.parseColor("#FFFFFF"));
            dialogTitle2.setBackgroundResource(R.drawable.bg_base_color);
            mySelLanguageDialog.show();
        } else if (id == R.id.iv_exchange2) {//对调
            LanCode temp = leftLanCode;
            leftLanCode = rightLanCode;
            rightLanCode = temp;
            mDataBinding.tvLanLeft.setText(leftLanCode.getName());
            mDataBinding.tvLanRight.setText(rightLanCode.getName());
            dialogLeftLanguage.setText(leftLanCode.getName());
            dialogRightLanguage.setText(rightLanCode.getName());
            dialogTitle1.setText(leftLanCode.getName());
            dialogTitle2.setText(rightLanCode.getName());
        }
    }

    /**
     * Creates the dialog, sizes it and wires its controls to this fragment. Call it once, because
     * it replaces the adapters and tab views.
     */
    private void selLanguageDialog() {
        mySelLanguageDialog = new Dialog(mContext, R.style.my_dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_select_language, null);
        mySelLanguageDialog.setContentView(inflate);
        // Not cancelable, so the back key and outside taps leave it open; only the close, cancel
        // and confirm controls end it.
        mySelLanguageDialog.setCancelable(false);
        Window window = mySelLanguageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the screen width. For example, 1080 px gives (int) 972.0 = 972 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);

        ImageView iv_dialog_close = inflate.findViewById(R.id.iv_dialog_close);
        dialogTitle1 = inflate.findViewById(R.id.tv_dialog_title_left);
        dialogTitle2 = inflate.findViewById(R.id.tv_dialog_title_right);
        TextView tv_dialog_cancel = inflate.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_sure = inflate.findViewById(R.id.tv_dialog_sure);

        iv_dialog_close.setOnClickListener(this);
        dialogTitle1.setOnClickListener(this);
        dialogTitle2.setOnClickListener(this);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);

        RecyclerView recyclerView1 = inflate.findViewById(R.id.rv1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        language1Adapter = new LanguageAdapter();
        recyclerView1.setAdapter(language1Adapter);
        // Both lists report taps to this fragment's onItemClickCallback, which tells them apart by
        // adapter identity.
        language1Adapter.setOnItemClickListener(this);

        RecyclerView recyclerView2 = inflate.findViewById(R.id.rv2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        language2Adapter = new LanguageAdapter();
        recyclerView2.setAdapter(language2Adapter);
        language2Adapter.setOnItemClickListener(this);
    }

    //语音翻译
    private void tranVoiceDialog() {
        // Uses the same style, non-cancelable setting and 90% width as the language dialog.
        myTranVoiceDialog = new Dialog(mContext, R.style.my_dialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_tran_voice, null);
        myTranVoiceDialog.setContentView(inflate);
        myTranVoiceDialog.setCancelable(false);
        Window window = myTranVoiceDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView dialogCloseImg = inflate.findViewById(R.id.iv_dialog_close2);
        ImageView dialogRecordImg = inflate.findViewById(R.id.iv_dialog_record);
        // The stop control is looked up as a TextView even though its id reads like an image.
        TextView dialogStopImg = inflate.findViewById(R.id.iv_dialog_stop);
        dialogPlay = inflate.findViewById(R.id.iv_dialog_play);
        dialogLeftLanguage = inflate.findViewById(R.id.tv_dialog_lan_left);
        dialogRightLanguage = inflate.findViewById(R.id.tv_dialog_lan_right);
        ImageView exchange = inflate.findViewById(R.id.iv_exchange2);

        dialogTime = inflate.findViewById(R.id.tv_dialog_time);
        dialogCopy = inflate.findViewById(R.id.iv_dialog_copy);
        dialogTran = inflate.findViewById(R.id.iv_dialog_tran);
        dialogText = inflate.findViewById(R.id.et_dialog_text);
        dialogResult = inflate.findViewById(R.id.tv_dialog_result);
        dialogTopView1 = inflate.findViewById(R.id.rv_dialog_top_view1);
        dialogTopView2 = inflate.findViewById(R.id.rv_dialog_top_view2);
        dialogMainView = inflate.findViewById(R.id.rv_dialog_main_view);
        dialogView1 = inflate.findViewById(R.id.rl_dialog_view1);
        dialogView2 = inflate.findViewById(R.id.rl_dialog_view2);
        dialogSeekBar = inflate.findViewById(R.id.sb_dialog);//进度条
        dialogLeftText = inflate.findViewById(R.id.tv_dialog_left_text);
        dialogRightText = inflate.findViewById(R.id.tv_dialog_right_text);

        dialogCloseImg.setOnClickListener(this);
        // The record button gets a dedicated listener that also receives the button itself; every
        // other control in this dialog routes to onClickCallback.
        dialogRecordImg.setOnClickListener(new PlayTrack3ClickListener(this, dialogRecordImg));
        dialogStopImg.setOnClickListener(this);
        dialogPlay.setOnClickListener(this);
        dialogLeftLanguage.setOnClickListener(this);
        dialogRightLanguage.setOnClickListener(this);
        exchange.setOnClickListener(this);
        dialogCopy.setOnClickListener(this);
        dialogTran.setOnClickListener(this);
    }

    private void initMyTTS() {
        // The speaker receives its callback at construction, so isCnSpeak can be updated through
        // setTtsReady.
        myTTS = new TtSpeaker(new CallbackDispatcher(this,18));
    }

    //获取当前月份英文
    private String getMonthName(int month) {
        // Any value outside 1 to 12 matches no case and returns "". Case 9 yields the four-letter
        // "Sept".
        String name = "";
        switch (month) {
            case 1:
                name = "Jan";
                break;
            case 2:
                name = "Feb";
                break;
            case 3:
                name = "Mar";
                break;
            case 4:
                name = "Apr";
                break;
            case 5:
                name = "May";
                break;
            case 6:
                name = "Jun";
                break;
            case 7:
                name = "Jul";
                break;
            case 8:
                name = "Aug";
                break;
            case 9:
                name = "Sept";
                break;
            case 10:
                name = "Oct";
                break;
            case 11:
                name = "Nov";
                break;
            case 12:
                name = "Dec";
                break;
        }
        return name;
    }

    /**
     * Returns before showing anything if the text is empty or the right slot is null. Otherwise
     * the source is always LanCode.AUTO and the target is the right slot, so the left slot plays
     * no part in translating.
     */
    private void translate(String text, TextView textView) {
        if (TextUtils.isEmpty(text) || rightLanCode == null) return;
        showDialog(getString(R.string.translating));
        // The cached translate call gets a LogSettings object that carries the source text and the
        // target view, which is how the result reaches the matching result view.
        DeviceInfoHolder.getInstance().translateWithCache(this, text, LanCode.AUTO, rightLanCode,
                new LogSettings(5,text,this,textView));
    }

    /**
     * Appends one record, stamped with the current time, to the JSON list under TRAN_RECORD in
     * shared preferences. Example: with two stored records, the list is parsed, the new one is
     * added last and three are written back.
     */
    private void saveRecord(String source, String myTran) {
        List<MyTranRecordBean> myList = new ArrayList<>();
        myList.add(new MyTranRecordBean(TimeUtils.getNowString(), source, myTran));

        String myJson = SPUtil.getString(mContext, "TRAN_RECORD", "");
        // An empty or missing stored string skips parsing and writes a list with just the new
        // record.
        if (!TextUtils.isEmpty(myJson)) {
            List<MyTranRecordBean> records = GsonUtils.fromJson(myJson, new TypeToken<List<MyTranRecordBean>>() {
            }.getType());
            // A string that parses to null or to an empty list is also replaced by the one-record
            // list.
            if (records == null || records.size() <= 0) {
                String json = GsonUtils.toJson(myList);
                SPUtil.putString(mContext, "TRAN_RECORD", json);
            } else {
                records.addAll(myList);
                String json = GsonUtils.toJson(records);
                SPUtil.putString(mContext, "TRAN_RECORD", json);
            }
        } else {
            String json = GsonUtils.toJson(myList);
            SPUtil.putString(mContext, "TRAN_RECORD", json);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == language1Adapter) {
            selLanCode = language1Adapter.getItem(position);
            language1Adapter.setSelectedLanguage(selLanCode);
        } else if (adapter == language2Adapter) {
            selLanCode = language2Adapter.getItem(position);
            language2Adapter.setSelectedLanguage(selLanCode);
        }
    }

    private void convert2Wav(String path) {
        RxUtil.create(new AudioConvertCallback(this,path));
    }

    @Override
    public void onDestroy() {
        // Recording is stopped and every pending handler message is removed, including
        // taskUpdateTime, so nothing posted runs after teardown.
        super.onDestroy();
        mSpeechRecognizer.stopRecAudio();
        mHandler.removeCallbacksAndMessages(null);
        // The player exists only once initData has run, hence the null check before release.
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.release();
        }
    }

    @Override
    public void onResume() {
        // Refreshes user info on every resume, so a login made elsewhere shows up when the user
        // returns.
        super.onResume();
        setUserInfo();
    }

    @Override
    public int getPageType() {
        return 2;
    }
    /**
     * Commits the staged selLanCode into the slot chosen by isLeft. The three labels for that
     * slot, on the page, the tab and the voice dialog, are set from the lanCode argument's name
     * rather than from selLanCode.
     */
    private void selLanCodeAndFinish(LanCode lanCode) {
        mySelLanguageDialog.dismiss();
        if (isLeft) {
            leftLanCode = selLanCode;
            mDataBinding.tvLanLeft.setText(lanCode.getName());
            dialogTitle1.setText(lanCode.getName());
            dialogLeftLanguage.setText(lanCode.getName());
        } else {
            rightLanCode = selLanCode;
            mDataBinding.tvLanRight.setText(lanCode.getName());
            dialogTitle2.setText(lanCode.getName());
            dialogRightLanguage.setText(lanCode.getName());

        }

    }
}
