/*
 * Reacts to each daily learning record emitted to this Observer and fills one of four study
 * screens on StudyWordActivity. Every branch loads the record's needed word ids through EnDbHelper
 * into the activity's word list, then works on the word at the activity's studyPos. Modes 0 and 2
 * build a four-option quiz from that word plus words with the next ids, shuffled, and store the
 * right answer. Mode 1 and any other mode show a single word card with phonetics, meanings and a
 * collect icon. When words load, each branch ends by writing a progress label from studyPos and
 * the daily count.
 */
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
    /**
     * Fixed at construction: 0, 1 and 2 each select their own branch, and any other value uses the
     * default branch.
     */
    public final int mode;
    public final StudyWordActivity activity;

    public StudyWordObserver(StudyWordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            // Mode 0 is a meaning-to-word quiz. The current word's meanings appear in
            // kindFourView, its English name is spoken and stored as the right answer, and four
            // English word names fill the option buttons.
            case 0:
                DayLearnRec dayLearnRec = (DayLearnRec) t;
                if (dayLearnRec != null) {
                    // A null record or an empty id list does nothing, so the screen keeps what it
                    // showed before.
                    List<Integer> needLearnWordIdList = dayLearnRec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        // Words are appended to the activity's list rather than replacing it, and
                        // studyPos indexes into that combined list.
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            // The candidate list starts with the correct word, followed by up to
                            // three neighbours found by id.
                            List<EnWord> word = new ArrayList<>();
                            word.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)));
                            Pronouncer.getInstance().playByEn(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            StudyWordActivity.setRightAnswer(activity, StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            activity.mDataBinding.kindFourView.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            // Distractors are the words whose ids follow the current one. Example:
                            // current id 100 asks for ids 101, 102 and 103.
                            List<Integer> ids = new ArrayList<>();
                            for (int i = 1; i <= 3; i++) {
                                ids.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).id + i);
                            }
                            List<EnWord> wordList = EnDbHelper.getWordByIds(ids);
                            if (wordList != null) word.addAll(wordList);
                            // If fewer than four candidates were found, ids counting up from 1
                            // fill the gap. Example: only 101 and 102 exist, so word holds 3
                            // entries and the loop adds id 1; with no neighbours found it adds ids
                            // 1, 2 and 3.
                            if (word.size() < 4) {
                                ids.clear();
                                for (int k = 1; k <= 4 - word.size(); k++) {
                                    ids.add(k);
                                }
                                // The option buttons below read indices 0 to 3, so at least four
                                // words must come back in total.
                                word.addAll(EnDbHelper.getWordByIds(ids));
                            }
                            // The button for the correct word comes from this shuffled order, so
                            // it can land on any of the four options.
                            List<EnWord> list = RandomUtil.randomSortList(word);
                            // Every option's background and text colour is reset before its new
                            // text is set, so no option keeps styling from an earlier emission.
                            activity.mDataBinding.tvOption1.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption2.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption3.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption4.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption1.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption2.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption3.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption4.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption1.setText(list.get(0).word_name);
                            activity.mDataBinding.tvOption2.setText(list.get(1).word_name);
                            activity.mDataBinding.tvOption3.setText(list.get(2).word_name);
                            activity.mDataBinding.tvOption4.setText(list.get(3).word_name);
                            // The daily count is the size of the record's id list. Example:
                            // studyPos 0 with 20 ids shows the progress string, a space, then
                            // "1/20".
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.tvStudyProgress.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            // Mode 1 is a flashcard with the answer hidden. The daily count comes from
            // EnDataManager rather than the id list, and the record is stored on the activity
            // before the words load.
            case 1:
                DayLearnRec dayLearnRecord = (DayLearnRec) t;
                if (dayLearnRecord != null) {
                    int everydayCount = EnDataManager.getInstance().getEverydayCount();
                    StudyWordActivity.setEverydayCount(activity, everydayCount);
                    // The progress text is set here before the words load, so it shows even when
                    // the id list is empty.
                    activity.mDataBinding.tvStudyProgress.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                    StudyWordActivity.setDayLearnRec(activity, dayLearnRecord);
                    List<Integer> idList2 = dayLearnRecord.getNeedLearnWordIdList();
                    if (idList2 != null && idList2.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(idList2));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            // The show-answer control is visible and the answer block is hidden.
                            // kindTwoView and the study timer are invisible but keep their layout
                            // space.
                            activity.mDataBinding.showAnswer.setVisibility(View.VISIBLE);
                            activity.mDataBinding.llStudyAnswer.setVisibility(View.GONE);
                            activity.mDataBinding.kindTwoView.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyTime.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyWord.setText(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            // Both phonetic lines put the string resource prefix first and end
                            // with a closing "]".
                            activity.mDataBinding.tvStudyPhEn.setText(activity.getString(R.string.ph_english_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_en + "]");
                            activity.mDataBinding.tvStudyPhUs.setText(activity.getString(R.string.ph_usa_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_am + "]");
                            activity.mDataBinding.tvStudyMean.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            // The collect icon follows whether EnDataManager reports the current
                            // word as starred.
                            StudyWordActivity.setIsColl(activity, EnDataManager.getInstance().isWordStared(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollect.setImageResource(StudyWordActivity.getIsColl(activity) ? R.drawable.ic_word_love_p : R.drawable.ic_word_love_n);
                            activity.mDataBinding.tvStudyProgress.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            // Mode 2 is a word-to-meaning quiz, the mirror of mode 0. The word is spoken, the
            // right answer is its joined meaning text, and the four options show meanings instead
            // of names.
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
                            // The right answer is built with the same getMeanStr call and " "
                            // separator as the option labels below, so the correct option's text
                            // equals it.
                            StudyWordActivity.setRightAnswer(activity, EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            List<Integer> ids = new ArrayList<>();
                            for (int i = 1; i <= 3; i++) {
                                ids.add(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).id + i);
                            }
                            List<EnWord> wordList = EnDbHelper.getWordByIds(ids);
                            if (wordList != null) word.addAll(wordList);
                            if (word.size() < 4) {
                                ids.clear();
                                // The gap is filled the same way as in mode 0: ids from 1 up to 4
                                // minus the number of candidates found.
                                for (int k = 1; k <= 4 - word.size(); k++) {
                                    ids.add(k);
                                }
                                word.addAll(EnDbHelper.getWordByIds(ids));
                            }
                            List<EnWord> list = RandomUtil.randomSortList(word);
                            activity.mDataBinding.tvOption1.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption2.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption3.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption4.setBackgroundResource(R.drawable.shape_transparent_stroke_blue_fillet);
                            activity.mDataBinding.tvOption1.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption2.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption3.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption4.setTextColor(Color.parseColor("#000000"));
                            activity.mDataBinding.tvOption1.setText(EnDicUtil.getMeanStr(list.get(0).getMeanList(), " "));
                            activity.mDataBinding.tvOption2.setText(EnDicUtil.getMeanStr(list.get(1).getMeanList(), " "));
                            activity.mDataBinding.tvOption3.setText(EnDicUtil.getMeanStr(list.get(2).getMeanList(), " "));
                            activity.mDataBinding.tvOption4.setText(EnDicUtil.getMeanStr(list.get(3).getMeanList(), " "));
                            // As in mode 0, the daily count here is the id list size, not the
                            // EnDataManager setting used by mode 1.
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.tvStudyProgress.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
            // Any other mode is a flashcard with the answer already shown, the reverse visibility
            // of mode 1. Unlike mode 1, the daily count comes from the id list size and the record
            // is not stored on the activity.
            default:
                DayLearnRec learnRec = (DayLearnRec) t;
                if (learnRec != null) {
                    List<Integer> needLearnWordIdList = learnRec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        StudyWordActivity.getWordByIds(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        if (StudyWordActivity.getWordByIds(activity) != null && StudyWordActivity.getWordByIds(activity).size() != 0) {
                            activity.mDataBinding.showAnswer.setVisibility(View.GONE);
                            activity.mDataBinding.llStudyAnswer.setVisibility(View.VISIBLE);
                            activity.mDataBinding.kindTwoView.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyTime.setVisibility(View.INVISIBLE);
                            activity.mDataBinding.tvStudyWord.setText(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).word_name);
                            activity.mDataBinding.tvStudyPhEn.setText(activity.getString(R.string.ph_english_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_en + "]");
                            activity.mDataBinding.tvStudyPhUs.setText(activity.getString(R.string.ph_usa_) + StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).ph_am + "]");
                            activity.mDataBinding.tvStudyMean.setText(EnDicUtil.getMeanStr(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity)).getMeanList(), " "));
                            StudyWordActivity.setIsColl(activity, EnDataManager.getInstance().isWordStared(StudyWordActivity.getWordByIds(activity).get(StudyWordActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollect.setImageResource(StudyWordActivity.getIsColl(activity) ? R.drawable.ic_word_love_p : R.drawable.ic_word_love_n);
                            StudyWordActivity.setEverydayCount(activity, needLearnWordIdList.size());
                            activity.mDataBinding.tvStudyProgress.setText(activity.getString(R.string.study_progress) + " " + (StudyWordActivity.getStudyPos(activity) + 1) + "/" + StudyWordActivity.getEverydayCount(activity));
                        }
                    }
                }
                break;
        }
    }
}
