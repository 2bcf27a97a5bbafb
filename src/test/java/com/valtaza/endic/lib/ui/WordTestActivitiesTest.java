/*
 * Runs each word-test screen under Robolectric and checks how it grades a choice. Each screen's
 * static start() is called, then the intent it asked for is opened as an activity. The options
 * adapter exposes the asked word (selectedWord) or the blanked letter group (hint), so a test can
 * click the right option or deliberately another. A right pick sets the title to the right string
 * and records the word as learned; a wrong one sets the wrong string and puts the word in
 * EnDataManager's error list. The result screen is checked for its rate arithmetic, for starting a
 * review of the error ids, and for its behaviour when there are none.
 */
package com.valtaza.endic.lib.ui;

import static com.valtaza.endic.lib.ui.EndicTestSupport.clickItem;
import static com.valtaza.endic.lib.ui.EndicTestSupport.open;
import static com.valtaza.endic.lib.ui.EndicTestSupport.settle;
import static com.valtaza.endic.lib.ui.EndicTestSupport.started;
import static com.valtaza.endic.lib.ui.EndicTestSupport.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.adapter.LearnWordAdapter;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.sound.BaseSoundManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** The four word tests (learn, Chinese-to-word, listening, fill-word) and their result screen. */
@RunWith(RobolectricTestRunner.class)
public class WordTestActivitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The title text is where each screen shows its verdict after a choice, so tests read it as
     * the outcome.
     */
    private static String title(BaseTestActivity<?> activity) {
        return activity.mDataBinding.topTitle.tvTitle.getText().toString();
    }

    @Test
    public void learnWordRightIsLearnedWrongIsAnError() throws Exception {
        today(0);
        LearnWordActivity.start(app, false, null);
        LearnWordActivity activity = open(started());
        LearnWordAdapter options = (LearnWordAdapter) activity.mDataBinding.rvOption.getAdapter();
        EnWord first = options.selectedWord;
        assertEquals(first.word_name, ((TextView) activity.mDataBinding.flContainer.findViewById(R.id.tv_ed_word)).getText().toString());
        // The learn screen offers four options, one of them the asked word.
        assertEquals(4, options.getItemCount());

        // The clicked position is the asked word's index among the options, so the pick is right
        // wherever the option lands.
        clickItem(activity, activity.mDataBinding.rvOption, options.getData().indexOf(first), 0);
        assertEquals(activity.getString(R.string.right), title(activity));
        // A right answer adds the word id to today's learned list.
        assertTrue(EnDataManager.getInstance().getTodayLearnRec().getValue().getLearnedWordIdList().contains(first.id));

        // The look-answer extra view moves on to the next word; progress then reads 2/20, so this
        // round holds 20 words.
        activity.mDataBinding.lookAnswer.extraView.performClick();
        EnWord second = options.selectedWord;
        assertNotEquals(first, second);
        assertEquals("2/20", activity.mDataBinding.tvProgress.getText().toString());
        // Clicks index 1 when the answer sits at 0 and index 0 otherwise, which is always a
        // different option: answer at 0 gives 1, answer at 3 gives 0.
        clickItem(activity, activity.mDataBinding.rvOption, options.getData().indexOf(second) == 0 ? 1 : 0, 0);
        assertEquals(activity.getString(R.string.wrong), title(activity));
        // A wrong answer puts the word id into the error list.
        assertTrue(EnDataManager.getInstance().getErrWordIdList().contains(second.id));
    }

    @Test
    public void chineseToWordRunsThroughTheLearnedWordsToTheResult() throws Exception {
        today(3);
        // The quiz asks every learned word once, so the loop answers exactly that many questions
        // before the result screen starts.
        int total = EnDataManager.getInstance().getAllLearnedWords().size();
        ZwSelWordActivity.start(app, false, null);
        ZwSelWordActivity activity = open(started());
        ZwSelWordAdapter options = (ZwSelWordAdapter) activity.mDataBinding.rvOption.getAdapter();
        // Only the first question is answered wrongly, so its id is the single one expected in the
        // result's error list.
        int firstId = options.selectedWord.id;
        for (int i = 0; i < total; i++) {
            EnWord right = options.selectedWord;
            assertEquals(right.getFirstMean().getMeanStr(),
                    ((TextView) activity.mDataBinding.flContainer.findViewById(R.id.tv_ed_mean)).getText().toString());
            int right_pos = options.getData().indexOf(right);
            // The first question gets the option after the right one, wrapping with the modulo:
            // with the right one at 3 of 4, (3 + 1) % 4 = 0. Every later question gets the right
            // position.
            clickItem(activity, activity.mDataBinding.rvOption, i == 0 ? (right_pos + 1) % options.getItemCount() : right_pos, 0);
            assertEquals(activity.getString(i == 0 ? R.string.wrong : R.string.right), title(activity));
            // Moving on after the last question starts the result screen instead of another
            // question.
            activity.mDataBinding.lookAnswer.extraView.performClick();
        }
        Intent ret = started();
        assertEquals(TestRetActivity.class.getName(), ret.getComponent().getClassName());
        assertEquals(EnPageType.ZW_SEL_WORD, ret.getSerializableExtra("type"));
        // The result receives exactly one error id, the first word's, and the count of all
        // questions asked.
        assertEquals(Arrays.asList(firstId), ret.getIntegerArrayListExtra("data"));
        assertEquals(total, ret.getIntExtra("count", 0));
    }

    @Test
    public void listeningTestPicksTheMeaningOfTheWordHeard() throws Exception {
        today(2);
        ListenTestActivity.start(app, false, null);
        ListenTestActivity activity = open(started());
        LearnWordAdapter options = (LearnWordAdapter) activity.mDataBinding.rvOption.getAdapter();
        EnWord heard = options.selectedWord;
        // The listening test asks only about words already learned.
        assertTrue(EnDataManager.getInstance().getAllLearnedWords().contains(heard));
        assertEquals(View.VISIBLE, activity.mDataBinding.llQues.getVisibility());

        clickItem(activity, activity.mDataBinding.rvOption, options.getData().indexOf(heard), 0);
        assertEquals(activity.getString(R.string.right), title(activity));
        // After answering, the answer panel shows the spelling of the word that was heard.
        assertEquals(heard.word_name, activity.mDataBinding.lookAnswer.tvWord.getText().toString());
    }

    @Test
    public void fillWordOffersSixLetterGroupsAndShowsTheChoice() throws Exception {
        today(3);
        FillWordActivity.start(app, false, null);
        FillWordActivity activity = open(started());
        FillWordAdapter options = (FillWordAdapter) activity.mDataBinding.rvOption.getAdapter();
        TextView word = activity.mDataBinding.flContainer.findViewById(R.id.tv_ed_word);
        // hint is the letter group blanked out of the word, and the displayed word shows an
        // underscore in its place.
        String hidden = options.hint;
        String shown = word.getText().toString();
        // Fill-word offers six letter groups to choose from.
        assertEquals(6, options.getItemCount());
        assertTrue(shown.contains("_"));

        // Same pick-another-option rule as above: index 1 if the hidden group is first, else index
        // 0.
        int wrong = options.getData().indexOf(hidden) == 0 ? 1 : 0;
        String answer = options.getItem(wrong);
        clickItem(activity, activity.mDataBinding.rvOption, wrong, 0);
        // The chosen group fills the underscore in the display even when it is wrong.
        assertEquals(shown.replace("_", answer), word.getText().toString());
        assertEquals(activity.getString(R.string.wrong), title(activity));
        // BaseSoundManager keeps its SoundPool in a private field, read by reflection so the
        // shadow can report whether the error sound resource was played.
        Field pool = BaseSoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        assertTrue(shadowOf((SoundPool) pool.get(EdSoundManager.getInstance())).wasResourcePlayed(R.raw.ed_error));
        String name = activity.mDataBinding.lookAnswer.tvWord.getText().toString();
        // The answer panel shows the full word, which is the displayed text with the hidden group
        // put back.
        assertEquals(shown.replace("_", hidden), name);
        // The asked word is found by spelling among the learned words and must be in the error
        // list; get() fails the test if no learned word has that spelling.
        EnWord asked = EnDataManager.getInstance().getAllLearnedWords().stream().filter(w -> w.word_name.equals(name)).findFirst().get();
        assertTrue(EnDataManager.getInstance().getErrWordIdList().contains(asked.id));
    }

    @Test
    public void fillWordBlanksAndFillsOnlyTheMiddleOfAWordThatRepeatsIt() throws Exception {
        today(0);
        FillWordActivity.start(app, true, new ArrayList<>(Arrays.asList(2))); // banana
        FillWordActivity activity = open(started());
        FillWordAdapter options = (FillWordAdapter) activity.mDataBinding.rvOption.getAdapter();
        TextView word = activity.mDataBinding.flContainer.findViewById(R.id.tv_ed_word);
        // Only the middle "na" is blanked, giving "ba_na" even though the same group also ends the
        // word.
        assertEquals("ba_na", word.getText().toString());
        int wrong = options.getData().indexOf("na") == 0 ? 1 : 0;
        String answer = options.getItem(wrong);
        clickItem(activity, activity.mDataBinding.rvOption, wrong, 0);
        // Filling replaces only that blank, keeping the repeated group at the end.
        assertEquals("ba" + answer + "na", word.getText().toString());
    }

    @Test
    public void resultShowsTheRateAndReviewsTheErrorsOrSaysThereAreNone() throws Exception {
        // Five questions with two error ids: rate = (5 - 2) / 5 * 100 = 60, with 3 right.
        TestRetActivity.start(app, EnPageType.LISTEN_TEST, new ArrayList<>(Arrays.asList(4, 9)), 5);
        TestRetActivity ret = open(started());
        assertEquals("60", ret.mDataBinding.ret.tvRate.getText().toString());
        assertEquals("3", ret.mDataBinding.ret.tvRightNum.getText().toString());
        assertEquals("2", ret.mDataBinding.ret.tvRetErr.getText().toString());
        assertEquals("5", ret.mDataBinding.ret.tvCount.getText().toString());
        // Review starts the listening test with type true and the two error ids, and the result
        // screen finishes.
        ret.findViewById(R.id.tv_ed_ret_review).performClick();
        Intent review = started();
        assertEquals(ListenTestActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getBooleanExtra("type", false));
        assertEquals(Arrays.asList(4, 9), review.getIntegerArrayListExtra("data"));
        assertTrue(ret.isFinishing());

        // With no errors out of 3 the rate is 100, and review only shows a toast while the screen
        // stays open.
        TestRetActivity.start(app, EnPageType.FILL_WORD, new ArrayList<>(), 3);
        TestRetActivity none = open(started());
        assertEquals("100", none.mDataBinding.ret.tvRate.getText().toString());
        none.findViewById(R.id.tv_ed_ret_review).performClick();
        settle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(none.getString(R.string.ed_no_err_word), toast.getText().toString());
        assertFalse(none.isFinishing());
        // Again starts a fresh fill-word test, with type false.
        none.findViewById(R.id.tv_ed_ret_again).performClick();
        Intent again = started();
        assertEquals(FillWordActivity.class.getName(), again.getComponent().getClassName());
        assertFalse(again.getBooleanExtra("type", true));
    }
}
