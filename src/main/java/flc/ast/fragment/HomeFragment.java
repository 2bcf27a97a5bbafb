/*
 * Drives the home tab. On start it wires the tab's tappable views to one click handler, creates a
 * text-to-speech engine and starts the word-book module, whose listener receives the fragment. A
 * boolean flag gates every word feature: until something sets it true, those taps only show a
 * loading toast, while settings and script taps always work. Each resume empties the chosen-script
 * list and requests the script resource list again. Static helpers that take the fragment
 * explicitly let outside objects read its fields and update its plan and script texts.
 */
package flc.ast.fragment;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.endic.lib.EnDicModule;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import flc.ast.R;
import flc.ast.activity.DictCollectActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.ScriptLibraryActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.StudyPlanActivity;
import flc.ast.activity.StudyWordActivity;
import flc.ast.activity.TtsInitListener;
import flc.ast.activity.WrongQuestionActivity;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import listener.HomeInitListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

/**
 * Home tab: gets the word book ready, shows today's plan and the chosen scripts, and leads to the
 * word and script screens.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Held in place and returned by reference from getSelected, so outside code edits this very
     * list. onResume empties it before each reload.
     */
    private final List<StkResBean> selected = new ArrayList<>();
    private TextToSpeech myTTS;
    /**
     * Starts false, so study, plan, collection and wrong-question taps are blocked until
     * setDictReady or handleDownloadResult sets it to true.
     */
    private boolean dictReady = false;

    public static TextToSpeech getTextToSpeech(HomeFragment fragment) {
        return fragment.myTTS;
    }

    public static List<StkResBean> getSelected(HomeFragment fragment) {
        return fragment.selected;
    }

    /**
     * Joins the chosen script names one per line with no leading or trailing newline. For example,
     * names A and B give the text A, newline, B. An empty list clears the text view.
     */
    public static void refresh(HomeFragment fragment) {
        StringBuilder names = new StringBuilder();
        for (StkResBean bean : fragment.selected) {
            names.append(names.length() == 0 ? "" : "\n").append(bean.getName());
        }
        fragment.mDataBinding.tvScripts.setText(names);
    }

    public static void setDictReady(HomeFragment fragment, boolean ready) {
        fragment.dictReady = ready;
    }

    /**
     * Stores the outcome as the ready flag. A failure also replaces the plan text with the failure
     * message, while success leaves the text as it is.
     */
    public static void handleDownloadResult(HomeFragment fragment, boolean result) {
        fragment.dictReady = result;
        if (!result) {
            fragment.mDataBinding.tvPlan.setText(R.string.home_dict_fail);
        }
    }

    public static void showTodayPlan(HomeFragment fragment, DayLearnRec rec) {
        // A null record leaves the plan text unchanged.
        if (rec == null) return;
        List<Integer> need = rec.getNeedLearnWordIdList();
        List<Integer> learned = rec.getLearnedWordIdList();
        // A null id list counts as 0. For example, 20 words to learn, 5 learned and a stored day
        // count of 3 fill the format with 20, 5 and 3; without that stored key the days value is
        // 0.
        fragment.mDataBinding.tvPlan.setText(fragment.getString(R.string.home_plan, need == null ? 0 : need.size(),
                learned == null ? 0 : learned.size(), SPUtil.getInt(fragment.mContext, "ADD_UP_STUDY_DAY", 0)));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivSettings.setOnClickListener(this);
        mDataBinding.tvStudy.setOnClickListener(this);
        mDataBinding.tvStudyPlan.setOnClickListener(this);
        mDataBinding.tvDictCollect.setOnClickListener(this);
        mDataBinding.tvMyColl.setOnClickListener(this);
        mDataBinding.tvWrong.setOnClickListener(this);
        mDataBinding.tvScripts.setOnClickListener(this);
        mDataBinding.tvScriptLibrary.setOnClickListener(this);
        // Created here and released in onDestroy, so the engine lives for as long as the fragment
        // does.
        myTTS = new TextToSpeech(mContext, new TtsInitListener(this, 2));
    }

    @Override
    public void initData() {
        // Starts the word-book module and hands it this fragment through the listener, which is
        // the path by which the ready flag and plan text can be updated.
        EnDicModule.init(new HomeInitListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the request goes out, so between now and the callback getSelected returns
        // an empty list.
        selected.clear();
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/YOUR_TAG_KEY",
                StkResApi.createParamMap(0, 10), new ScriptLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Settings and the two script views are checked before the ready flag, so they open even
        // while the word book is still loading.
        if (id == R.id.ivHomeSettings) {
            startActivity(SettingsActivity.class);
        } else if (id == R.id.tvHomeScripts || id == R.id.tvHomeScriptLibrary) {
            startActivity(ScriptLibraryActivity.class);
        } else if (!dictReady) {
            ToastUtils.showShort(R.string.home_dict_loading);
        } else if (id == R.id.tvHomeStudy) {
            startActivity(StudyWordActivity.class);
        } else if (id == R.id.tvHomeStudyPlan) {
            startActivity(StudyPlanActivity.class);
        } else if (id == R.id.tvHomeDictCollect) {
            startActivity(DictCollectActivity.class);
        } else if (id == R.id.tvHomeMyColl) {
            startActivity(MyCollActivity.class);
        } else if (id == R.id.tvHomeWrong) {
            startActivity(WrongQuestionActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the speech engine after the base class has finished its own teardown.
        myTTS.shutdown();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
