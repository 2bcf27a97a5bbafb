/*
 * Drives the fill-word quiz. getFirstWord fills mWordList, from the given ids or from all learned
 * words, and then calls next(). For each word, onGetNextWord cuts a 2- or 3-letter segment from
 * the middle, keeps it in mCurRightChar, builds five wrong options plus the right one, shuffles
 * them and hands them to the view. selOption compares a pick with that stored segment, plays a
 * pass or error sound and records misses. It then returns the word with the pick written into the
 * blank.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import letter.Alphabet;
import stark.common.basic.utils.RandomUtil;

@Keep
public class FillWordPresenter extends BaseTestPresenter<FillWordView> {

    /**
     * 当前单词中被替换成_的那段字符串
     */
    private String mCurRightChar;

    public FillWordPresenter(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void getFirstWord() {
        if (isSteadyErr) {
            mWordList = EnDbHelper.getWordByIds(mWordIdList);
        } else {
            mWordList = EnDataManager.getInstance().getFillWordFromAllLearnedWords();
        }
        next();
    }

    @Override
    public void onGetNextWord(@NonNull EnWord word) {
        String wordName = word.word_name;
        // The segment starts one letter before the middle and is 3 letters for words longer than
        // 8, otherwise 2. "elephant" (8) gives start 3 and "ph"; "beautiful" (9) gives start 3 and
        // "uti".
        int halfIdx = wordName.length() / 2;
        int startIdx = halfIdx - 1;
        int extraIdx = wordName.length() > 8 ? 3 : 2;
        mCurRightChar = wordName.substring(startIdx, startIdx + extraIdx);

        //每个位置的候选字母，排除该位置的正确字母
        List<List<String>> charLists = new ArrayList<>();//用于生成随机选项
        // Each segment position gets its own copy of the alphabet, minus the right letter for that
        // position. A wrong option therefore never has the right letter in any position, so it
        // never equals the right option.
        for (int i = 0; i < mCurRightChar.length(); ++i) {
            List<String> chars = new ArrayList<>(Alphabet.ALPHABETS);
            char c = mCurRightChar.charAt(i);
            chars.remove(String.valueOf(c));
            charLists.add(chars);
        }

        List<String> options = new ArrayList<>();
        options.add(mCurRightChar);//正确选项
        Random rand = new Random();
        // Each drawn letter is removed from its position's list, so the five wrong options differ
        // from each other at every position. This needs at least five candidates per position.
        for (int rep = 0; rep < 5; ++rep) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mCurRightChar.length(); ++i) {
                List<String> chars = charLists.get(i);
                int idx = rand.nextInt(chars.size());
                String c = chars.get(idx);
                sb.append(c);
                chars.remove(idx);
            }
            options.add(sb.toString());
        }

        // Shuffled so the right option is not always first.
        List<String> finalOptions = RandomUtil.randomSortList(options);

        view.onGetOptions(word, mCurRightChar, finalOptions);
    }

    public void selOption(@NonNull String answer) {
        boolean result = mCurRightChar.equals(answer);
        if (result) {
            EdSoundManager.getInstance().playPass();
        } else {
            EdSoundManager.getInstance().playError();
            // An id enters mErrIdList once per session even after repeated misses, while
            // addErrWordId is called on every miss.
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }
        String wordAfterReplace = fillBlank(mCurEnWord.word_name, mCurRightChar, answer);
        view.onSelOption(result, wordAfterReplace);
    }

    /** The word with its blanked middle segment (the right option) replaced by the given text. */
    static String fillBlank(String wordName, String rightChar, String text) {
        // Uses the same start index as onGetNextWord, so rightChar must be the segment from that
        // call. The text may differ in length: "_" shortens the word and a full option restores
        // it.
        int startIdx = wordName.length() / 2 - 1;
        return new StringBuilder(wordName).replace(startIdx, startIdx + rightChar.length(), text).toString();
    }

}
