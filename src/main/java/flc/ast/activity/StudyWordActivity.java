/*
 * A word-study screen that runs a timed session over today's word list in one of four modes.
 * initData creates mHandler, posts the timer task, selects card mode and loads data. Each
 * setKindNData clears wordByIds and observes today's learn record with a StudyWordObserver
 * carrying a mode code, and that observer fills the list. Every click from the layout and from the
 * four dialogs built in initView is routed through onClickCallback by view id. The static
 * accessors let separate callback objects read and change this activity's private session state.
 * compStudy ends a session by removing the timer, showing the elapsed time and counting a study
 * day at most once per calendar day.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStudyWordBinding;

import app.click.ActivityClickListener;
import app.dictionary.data.LearnRecRepository;
import app.dispatch.AccountDeletionHolder;
import app.dispatch.DispatchRunnable;
import app.tasks.DispatchTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;

public class StudyWordActivity extends BaseAc<ActivityStudyWordBinding> {

    /**
     * Index of the active study mode. initData resets it to 0 (card mode), and callback classes
     * change it through setStudyKind.
     */
    private int studyKind = 0;
    /**
     * Index into wordByIds of the word on screen. Every handler that calls wordByIds.get(studyPos)
     * needs it to be below the list size.
     */
    private int studyPos = 0;
    /**
     * Read and written only through the static accessors, never by this class's own methods.
     */
    private long studyTime = 0;

    /**
     * Declared final so that removeCallbacks in stopTime gets the same instance that startTime
     * posted.
     */
    private final Runnable mTaskUpdateTime = new DispatchRunnable(this, 15);
    private Handler mHandler;

    private Dialog myStudyCompDialog;
    private TextView dialogCompTime;

    /**
     * Session length in words. A studyPos equal to everydayCount - 1 marks the last word, and
     * finishing that word calls compStudy instead of advancing.
     */
    private int everydayCount;
    private boolean isColl = false;
    private boolean isEn = false;
    private Dialog myModeSwitchDialog;
    private Dialog myOpenVipDialog;
    private Dialog myIsSwitchDialog;
    private TextView dialogMode1;
    private TextView dialogMode2;
    private TextView dialogMode3;
    private TextView dialogMode4;
    /**
     * Today's learn record. The "know" action adds word ids to it and persists it.
     */
    private DayLearnRec mDayLearnRec;
    private List<EnWord> wordByIds = new ArrayList<>();
    /**
     * Text of the correct choice, compared by equals in optionIsRight.
     */
    private String rightAnswer = "";
    /**
     * Latch that accepts one answer per question. optionIsRight sets it, and only resetIsRight
     * clears it.
     */
    private boolean isRight = false;
    /**
     * Toggled by the loop button. Callback classes read it through getIsLoop.
     */
    private boolean isLoop = false;
    /**
     * The play button only sets this to false. Callbacks set it to true through setIsPlay once
     * playback is under way.
     */
    private boolean isPlay = false;

    // Accessors used by the activity's callback classes.
    public static List<EnWord> getWordByIds(StudyWordActivity activity) {
        // Returns the activity's own list, so a caller that adds words changes what this screen
        // shows.
        return activity.wordByIds;
    }

    public static int getStudyPos(StudyWordActivity activity) {
        return activity.studyPos;
    }

    public static void setStudyPos(StudyWordActivity activity, int studyPos) {
        activity.studyPos = studyPos;
    }

    public static int getEverydayCount(StudyWordActivity activity) {
        return activity.everydayCount;
    }

    public static void setEverydayCount(StudyWordActivity activity, int everydayCount) {
        activity.everydayCount = everydayCount;
    }

    public static DayLearnRec getDayLearnRec(StudyWordActivity activity) {
        return activity.mDayLearnRec;
    }

    public static void setDayLearnRec(StudyWordActivity activity, DayLearnRec dayLearnRec) {
        activity.mDayLearnRec = dayLearnRec;
    }

    public static String getRightAnswer(StudyWordActivity activity) {
        return activity.rightAnswer;
    }

    public static void setRightAnswer(StudyWordActivity activity, String rightAnswer) {
        activity.rightAnswer = rightAnswer;
    }

    public static void resetIsRight(StudyWordActivity activity) {
        activity.isRight = false;
    }

    public static boolean getIsColl(StudyWordActivity activity) {
        return activity.isColl;
    }

    public static void setIsColl(StudyWordActivity activity, boolean isColl) {
        activity.isColl = isColl;
    }

    public static boolean getIsEn(StudyWordActivity activity) {
        return activity.isEn;
    }

    public static boolean getIsLoop(StudyWordActivity activity) {
        return activity.isLoop;
    }

    public static void setIsPlay(StudyWordActivity activity, boolean isPlay) {
        activity.isPlay = isPlay;
    }

    public static int getStudyKind(StudyWordActivity activity) {
        return activity.studyKind;
    }

    public static void setStudyKind(StudyWordActivity activity, int studyKind) {
        activity.studyKind = studyKind;
    }

    public static long getStudyTime(StudyWordActivity activity) {
        return activity.studyTime;
    }

    public static void setStudyTime(StudyWordActivity activity, long studyTime) {
        activity.studyTime = studyTime;
    }

    public static Handler getHandler(StudyWordActivity activity) {
        return activity.mHandler;
    }

    public static TextView getDialogMode1(StudyWordActivity activity) {
        return activity.dialogMode1;
    }

    public static TextView getDialogMode2(StudyWordActivity activity) {
        return activity.dialogMode2;
    }

    public static TextView getDialogMode3(StudyWordActivity activity) {
        return activity.dialogMode3;
    }

    public static TextView getDialogMode4(StudyWordActivity activity) {
        return activity.dialogMode4;
    }

    public static Dialog getMyModeSwitchDialog(StudyWordActivity activity) {
        return activity.myModeSwitchDialog;
    }

    public static Dialog getMyOpenVipDialog(StudyWordActivity activity) {
        return activity.myOpenVipDialog;
    }

    public static Dialog getMyIsSwitchDialog(StudyWordActivity activity) {
        return activity.myIsSwitchDialog;
    }

    public static void invokeSetKind1Data(StudyWordActivity activity) {
        activity.setKind1Data();
    }

    public static void invokeSetKind2Data(StudyWordActivity activity) {
        activity.setKind2Data();
    }

    public static void invokeSetKind3Data(StudyWordActivity activity) {
        activity.setKind3Data();
    }

    public static void invokeSetKind4Data(StudyWordActivity activity) {
        activity.setKind4Data();
    }

    public static void invokeCompStudy(StudyWordActivity activity) {
        activity.compStudy();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_study_word;
    }

    @Override
    public void initData() {
        // The handler must exist before startTime posts to it. The no-argument constructor binds
        // it to the calling thread's Looper.
        mHandler = new Handler();
        startTime();
        // The session always opens in card mode: kind 0, the card-mode data loader and the
        // card-mode title.
        studyKind = 0;
        setKind1Data();
        mDataBinding.tvKindTitle.setText(getString(R.string.study_mode_card) + getString(R.string.study_mode_suffix));
        // The Pronouncer is a shared singleton, so this listener stays registered until onDestroy
        // clears it.
        Pronouncer.getInstance().setListener(new AccountDeletionHolder(this, 16));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer task is removed first so mHandler runs it no more after the screen is gone.
        stopTime();
        Pronouncer.getInstance().stop();
        // Clearing the listener stops the singleton from holding on to this destroyed activity.
        Pronouncer.getInstance().setListener(null);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 16));
        mDataBinding.ivModeSwitch.setOnClickListener(this);
        mDataBinding.ivEnSound.setOnClickListener(this);
        mDataBinding.showAnswer.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivEnSound.setOnClickListener(this);
        mDataBinding.ivAmSound.setOnClickListener(this);
        mDataBinding.tvForget.setOnClickListener(this);
        mDataBinding.tvKnow.setOnClickListener(this);
        mDataBinding.tvOption1.setOnClickListener(this);
        mDataBinding.tvOption2.setOnClickListener(this);
        mDataBinding.tvOption3.setOnClickListener(this);
        mDataBinding.tvOption4.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivLoop.setOnClickListener(this);
        // The dialogs are built once here and then only shown or dismissed. Their buttons use this
        // activity as listener, so their ids also arrive in onClickCallback.
        studyCompDialog();
        modeSwitchDialog();
        openVipDialog();
        isSwitchDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();

        if (id == R.id.ivModeSwitch) {
            myModeSwitchDialog.show();
        } else if (id == R.id.ivSound) {
            isEn = true;
            Pronouncer.getInstance().playByEn(wordByIds.get(studyPos).word_name);
        } else if (id == R.id.showAnswer) {
            // Reveals the answer panel and both pronunciation buttons in place of the reveal
            // button.
            mDataBinding.showAnswer.setVisibility(View.GONE);
            mDataBinding.llStudyAnswer.setVisibility(View.VISIBLE);
            mDataBinding.ivEnSound.setVisibility(View.VISIBLE);
            mDataBinding.ivAmSound.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivCollect) {
            // Toggles the favourite state of the current word and swaps the icon to match. The
            // un-star branch returns early so the star branch does not run as well.
            if (isColl) {
                isColl = false;
                EnDataManager.getInstance().unStarWord(wordByIds.get(studyPos));
                mDataBinding.ivCollect.setImageResource(R.drawable.ic_word_love_n);
                return;
            }
            isColl = true;
            EnDataManager.getInstance().starWord(wordByIds.get(studyPos));
            mDataBinding.ivCollect.setImageResource(R.drawable.ic_word_love_p);
        } else if (id == R.id.ivEnSound) {
            // isEn records which accent was last requested: true for the English playback, false
            // for the American one.
            isEn = true;
            Pronouncer.getInstance().playByEn(wordByIds.get(studyPos).word_name);
        } else if (id == R.id.ivAmSound) {
            isEn = false;
            Pronouncer.getInstance().playByAm(wordByIds.get(studyPos).word_name);
        } else if (id == R.id.tvForget) {
            // Forgetting a word adds it to the error list. On the last word the session ends;
            // otherwise the next word loads. For example, with everydayCount 10 and studyPos 9,
            // compStudy is called.
            if (studyPos == everydayCount - 1) {
                EnDataManager.getInstance().addErrWordId(wordByIds.get(studyPos));
                compStudy();
            } else {
                EnDataManager.getInstance().addErrWordId(wordByIds.get(studyPos));
                studyPos++;
                setKind1Data();
            }
        } else if (id == R.id.tvKnow) {
            if (studyPos == everydayCount - 1) {
                // The word id is added to today's record and the record is saved before the
                // session moves on, so progress is kept even if the screen closes on the next
                // word.
                mDayLearnRec.addLearnedWordId(wordByIds.get(studyPos).id);
                LearnRecRepository.update(mDayLearnRec);
                compStudy();
            } else {
                mDayLearnRec.addLearnedWordId(wordByIds.get(studyPos).id);
                LearnRecRepository.update(mDayLearnRec);
                studyPos++;
                setKind1Data();
            }
        } else if (id == R.id.tvOption1) {
            optionIsRight(mDataBinding.tvOption1);
        } else if (id == R.id.tvOption2) {
            optionIsRight(mDataBinding.tvOption2);
        } else if (id == R.id.tvOption3) {
            optionIsRight(mDataBinding.tvOption3);
        } else if (id == R.id.tvOption4) {
            optionIsRight(mDataBinding.tvOption4);
        } else if (id == R.id.ivPlay) {
            // The play button acts as a toggle. When playing it stops speech and restores the play
            // icon. Otherwise it shows a loading dialog and starts English playback of the current
            // word.
            if (isPlay) {
                isPlay = false;
                Pronouncer.getInstance().stop();
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_study_play);
            } else {
                showDialog(getString(R.string.study_play_loading));
                Pronouncer.getInstance().playByEn(wordByIds.get(studyPos).word_name);
            }
        } else if (id == R.id.ivLoop) {
            // Only the flag and the icon change here. The loop setting is read later by callbacks
            // through getIsLoop.
            isLoop = !isLoop;
            mDataBinding.ivLoop.setImageResource(isLoop ? R.drawable.ic_study_loop_p : R.drawable.ic_study_loop_n);
        } else if (id == R.id.zs_grbd_1) {
            clickBtn(0);
        } else if (id == R.id.zs_grbd_2) {
            clickBtn(1);
        } else if (id == R.id.zs_grbd_3) {
            clickBtn(2);
        } else if (id == R.id.zs_grbd_4) {
            clickBtn(3);
        } else if (id == R.id.rlt_notice_open) {
            // The VIP dialog is dismissed before leaving for the user centre.
            myOpenVipDialog.dismiss();
            UserSysEventProxy.getInstance().goUserCenter(this);
        } else if (id == R.id.zs_yw_close) {
            myIsSwitchDialog.dismiss();
        } else if (id == R.id.zs_yw_yes) {
            // The "yes" button in the switch-confirmation dialog hands off to confirmModeSwitch.
            confirmModeSwitch();
        } else if (id == R.id.zs_wcg_c) {
            // The completion dialog cannot be cancelled, so this button is its only exit, and it
            // closes the whole screen.
            myStudyCompDialog.dismiss();
            finish();
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void clickBtn(int mode) {
        // The chosen mode index travels inside a StudyWordVipCallback, which statEvent4 receives.
        EventStatProxy.getInstance().statEvent4(this, new StudyWordVipCallback(this, mode));
    }

    private void confirmModeSwitch() {
        EventStatProxy.getInstance().statEvent4(this, new StudyWordStatCallback(this));
    }

    private void isSwitchDialog() {
        // Confirmation dialog, centred and 80% of screen width. On a 1080 px wide screen that is
        // 864 px.
        myIsSwitchDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_is_switch, null);
        myIsSwitchDialog.setContentView(inflate);
        myIsSwitchDialog.setCancelable(true);
        Window window = myIsSwitchDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView zsYwClose = inflate.findViewById(R.id.zs_yw_close);
        ImageView zsYwYes = inflate.findViewById(R.id.zs_yw_yes);
        zsYwClose.setOnClickListener(this);
        zsYwYes.setOnClickListener(this);

    }

    private void openVipDialog() {
        // Centred dialog at 90% of screen width, 972 px on a 1080 px screen. Its one button leads
        // to the user centre.
        myOpenVipDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_vip, null);
        myOpenVipDialog.setContentView(inflate);
        myOpenVipDialog.setCancelable(true);
        Window window = myOpenVipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        TextView goVipTv = inflate.findViewById(R.id.rlt_notice_open);
        goVipTv.setOnClickListener(this);

    }

    private void modeSwitchDialog() {
        myModeSwitchDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mode_switch, null);
        myModeSwitchDialog.setContentView(inflate);
        myModeSwitchDialog.setCancelable(true);
        Window window = myModeSwitchDialog.getWindow();
        // The mode picker sits at the bottom. With bottom gravity, params.y = 80 lifts it 80 px
        // above the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);

        dialogMode1 = inflate.findViewById(R.id.zs_grbd_1);
        dialogMode2 = inflate.findViewById(R.id.zs_grbd_2);
        dialogMode3 = inflate.findViewById(R.id.zs_grbd_3);
        dialogMode4 = inflate.findViewById(R.id.zs_grbd_4);

        dialogMode1.setOnClickListener(this);
        dialogMode2.setOnClickListener(this);
        dialogMode3.setOnClickListener(this);
        dialogMode4.setOnClickListener(this);
    }

    private void studyCompDialog() {
        myStudyCompDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_study_comp, null);
        myStudyCompDialog.setContentView(inflate);
        // Back and outside taps are ignored, so the close button, which also finishes the
        // activity, is the only way out.
        myStudyCompDialog.setCancelable(false);
        Window window = myStudyCompDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        // Kept as a field so compStudy can write the elapsed time into it.
        dialogCompTime = inflate.findViewById(R.id.zs_wcg_time);
        ImageView dialogCompC = inflate.findViewById(R.id.zs_wcg_c);

        dialogCompC.setOnClickListener(this);
    }

    private void compStudy() {
        // The timer task is removed before tvStudyTime is read, so mHandler runs it no more during
        // this session.
        stopTime();
        String time = mDataBinding.tvStudyTime.getText().toString();
        dialogCompTime.setText(getString(R.string.study_time_used) + " " + time);
        // 当天第一次完成学习时累计学习天数
        if (!TimeUtils.isToday(SPUtil.getString(mContext, "ADD_UP_DAY", ""))) {
            int addUpStudyDay = SPUtil.getInt(mContext, "ADD_UP_STUDY_DAY", 0);
            SPUtil.putInt(mContext, "ADD_UP_STUDY_DAY", addUpStudyDay + 1);
            SPUtil.putString(mContext, "ADD_UP_DAY", TimeUtils.getNowString());
        }
        myStudyCompDialog.show();
    }

    private void setKind1Data() {
        // The list is emptied first so that the observer fills it with this mode's words only. The
        // record is observed with this activity as lifecycle owner.
        wordByIds.clear();
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new StudyWordObserver(this, 1));
    }

    private void setKind4Data() {
        wordByIds.clear();
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new StudyWordObserver(this, 0));
    }

    private void setKind2Data() {
        wordByIds.clear();
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new StudyWordObserver(this, 2));
    }

    private void setKind3Data() {
        wordByIds.clear();
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new StudyWordObserver(this, 3));
    }

    private void optionIsRight(TextView optionTv) {
        // Repeat taps are ignored once an answer has been chosen. The chosen option turns green or
        // red by comparison with rightAnswer.
        if (isRight) {
            return;
        }
        isRight = true;
        String tvOption = optionTv.getText().toString();
        if (tvOption.equals(rightAnswer)) {
            optionTv.setBackgroundResource(R.drawable.shape_option_right);
        } else {
            optionTv.setBackgroundResource(R.drawable.shape_option_wrong);
        }
        // After a 500 ms delay a DispatchTask runs with the chosen text. The pause lets the right
        // or wrong colour show before the next step.
        new Handler().postDelayed(new DispatchTask(this, tvOption, 18, false), 500);
    }

}
