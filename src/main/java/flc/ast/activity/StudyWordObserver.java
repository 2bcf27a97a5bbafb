package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public final class StudyWordObserver implements Observer {
    public final int mode;
    public final StudyWordActivity activity;

    public StudyWordObserver(StudyWordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0:
                DayLearnRec dayLearnRec = (DayLearnRec) t;
                if (dayLearnRec != null) {
                    List<Integer> needLearnWordIdList = dayLearnRec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            List<EnWord> word = new ArrayList<>();
                            word.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)));
                            Pronouncer.getInstance().playByEn(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            StudyWordActivity.setRightAnswer(activity, StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            activity.mDataBinding.kindFourView.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            List<Integer> ids = new ArrayList<>();
                            for (int i = 1; i <= 3; i++) {
                                ids.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).id + i);
                            }
                            List<EnWord> wordList = EnDbHelper.getWordByIds(ids);
                            if (wordList != null) word.addAll(wordList);
                            if (word.size() < 4) {
                                ids.clear();
                                for (int k = 1; k <= 4 - word.size(); k++) {
                                    ids.add(k);
                                }
                                word.addAll(EnDbHelper.getWordByIds(ids));
                            }
                            List<EnWord> list = RandomUtil.randomSortList(word);
                            activity.mDataBinding.u.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.v.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.w.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.x.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.u.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.v.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.w.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.x.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.u.setText(list.get(0).word_name);
                            activity.mDataBinding.v.setText(list.get(1).word_name);
                            activity.mDataBinding.w.setText(list.get(2).word_name);
                            activity.mDataBinding.x.setText(list.get(3).word_name);
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.B.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            case 1:
                DayLearnRec dayLearnRecord = (DayLearnRec) t;
                if (dayLearnRecord != null) {
                    int everydayCount = EnDataManager.getInstance().getEverydayCount();
                    StudyWordActivity.setEverydayCount(activity, everydayCount);
                    activity.mDataBinding.B.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                    StudyWordActivity.setDayLearnRec(activity, dayLearnRecord);
                    List<Integer> idList2 = dayLearnRecord.getNeedLearnWordIdList();
                    if (idList2 != null && idList2.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(idList2));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            activity.mDataBinding.showAnswer.setVisibility(View.VISIBLE);
                            activity.mDataBinding.j.setVisibility(View.GONE);
                            activity.mDataBinding.kindTwoView.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyTime.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.t.setText(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            activity.mDataBinding.q.setText(activity.getString(R.string.ph_english_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_en + "]");
                            activity.mDataBinding.r.setText(activity.getString(R.string.ph_usa_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_am + "]");
                            activity.mDataBinding.o.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            StudyWordActivity.setIsColl(activity, EnDataManager.getInstance().isWordStared(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollect.setImageResource(StudyWordActivity.getIsColl(activity) ? R.drawable.ic_word_love_p : R.drawable.ic_word_love_n);
                            activity.mDataBinding.B.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            case 2:
                DayLearnRec record = (DayLearnRec) t;
                if (record != null) {
                    List<Integer> needLearnWordIdList = record.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            List<EnWord> word = new ArrayList<>();
                            word.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)));
                            Pronouncer.getInstance().playByEn(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            StudyWordActivity.setRightAnswer(activity, EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            List<Integer> ids = new ArrayList<>();
                            for (int i = 1; i <= 3; i++) {
                                ids.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).id + i);
                            }
                            List<EnWord> wordList = EnDbHelper.getWordByIds(ids);
                            if (wordList != null) word.addAll(wordList);
                            if (word.size() < 4) {
                                ids.clear();
                                for (int k = 1; k <= 4 - word.size(); k++) {
                                    ids.add(k);
                                }
                                word.addAll(EnDbHelper.getWordByIds(ids));
                            }
                            List<EnWord> list = RandomUtil.randomSortList(word);
                            activity.mDataBinding.u.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.v.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.w.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.x.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.u.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.v.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.w.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.x.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.u.setText(EnDicUtil.getMeanStr(list.get(0).getMeanList(), " "));
                            activity.mDataBinding.v.setText(EnDicUtil.getMeanStr(list.get(1).getMeanList(), " "));
                            activity.mDataBinding.w.setText(EnDicUtil.getMeanStr(list.get(2).getMeanList(), " "));
                            activity.mDataBinding.x.setText(EnDicUtil.getMeanStr(list.get(3).getMeanList(), " "));
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.B.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            default:
                DayLearnRec learnRec = (DayLearnRec) t;
                if (learnRec != null) {
                    List<Integer> needLearnWordIdList = learnRec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            activity.mDataBinding.showAnswer.setVisibility(View.GONE);
                            activity.mDataBinding.j.setVisibility(View.VISIBLE);
                            activity.mDataBinding.kindTwoView.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyTime.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.t.setText(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            activity.mDataBinding.q.setText(activity.getString(R.string.ph_english_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_en + "]");
                            activity.mDataBinding.r.setText(activity.getString(R.string.ph_usa_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_am + "]");
                            activity.mDataBinding.o.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            StudyWordActivity.setIsColl(activity, EnDataManager.getInstance().isWordStared(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollect.setImageResource(StudyWordActivity.getIsColl(activity) ? R.drawable.ic_word_love_p : R.drawable.ic_word_love_n);
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.B.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
        }
    }
}
