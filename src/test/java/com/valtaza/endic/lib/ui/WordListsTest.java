/*
 * Drives the word-list screens under Robolectric and checks what they show against the data layer.
 * Each tab's word-count label is compared with a count read from LearnRecRepository or
 * EnDataManager before the screen opens. The clear action in the title bar is followed by
 * confirming the latest AlertDialog. Each test opens its screen through the shared support
 * helpers, lets queued work run with settle(), then inspects data-binding fields and fragments
 * directly. One test rebuilds the activity with recreate() before clearing, and one follows a
 * row's expand button into the explanation screen and back.
 */
package com.valtaza.endic.lib.ui;

import static com.valtaza.endic.lib.ui.EndicTestSupport.clickItem;
import static com.valtaza.endic.lib.ui.EndicTestSupport.layout;
import static com.valtaza.endic.lib.ui.EndicTestSupport.open;
import static com.valtaza.endic.lib.ui.EndicTestSupport.settle;
import static com.valtaza.endic.lib.ui.EndicTestSupport.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.adapter.WordListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import app.dictionary.data.LearnRecRepository;

/** Word lists (all / learned / not learned / wrong), starred words, and a word's explanation opened from a row. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Presses the positive button of the most recently shown AlertDialog, then settles so the work
     * it starts has finished before the caller checks counts and empty views; it must follow an
     * action that shows a dialog.
     */
    private static void confirm() throws Exception {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void tabsCountTheWordsAndTheLearnedOnesAreClearedAfterConfirming() throws Exception {
        today(2);
        // The learned count is read from the repository before the screen opens, so the expected
        // label follows whatever records the data holds rather than a fixed number.
        int learned = LearnRecRepository.getAllLearnedWordIds().size();
        WordListActivity activity = open(new Intent(app, WordListActivity.class));
        assertEquals("Learned", activity.mDataBinding.tabWordList.getTabAt(1).getText().toString());
        WordListFragment all = activity.mFragmentList.get(0);
        // The All tab reports 450 words while its adapter holds fewer, in a multiple of 50, so the
        // list loads in pages; any of 50, 100 and so on up to 400 passes.
        assertEquals(activity.getString(R.string.ed_word_count, 450), all.mDataBinding.tvWordNum.getText().toString());
        int loaded = ((WordListAdapter) all.mDataBinding.rvWordList.getAdapter()).getData().size();
        assertTrue(loaded < 450 && loaded % 50 == 0);
        // The clear action stays hidden on the All tab and must appear once the Learned tab is
        // selected below.
        assertEquals(View.GONE, activity.mDataBinding.topTitle.tvRight.getVisibility());

        // Selecting the tab and settling lets the second fragment load its data before its count
        // is read.
        activity.mDataBinding.tabWordList.getTabAt(1).select();
        settle();
        WordListFragment learnedTab = activity.mFragmentList.get(1);
        assertEquals(activity.getString(R.string.ed_word_count, learned), learnedTab.mDataBinding.tvWordNum.getText().toString());
        assertEquals(View.VISIBLE, activity.mDataBinding.topTitle.tvRight.getVisibility());
        // After confirming the clear, the repository holds no learned ids and the same fragment
        // instance shows 0 and its empty view, so the tab refreshes in place.
        activity.mDataBinding.topTitle.tvRight.performClick();
        confirm();
        assertTrue(LearnRecRepository.getAllLearnedWordIds().isEmpty());
        assertEquals(activity.getString(R.string.ed_word_count, 0), learnedTab.mDataBinding.tvWordNum.getText().toString());
        assertEquals(View.VISIBLE, learnedTab.mDataBinding.llEmpty.getVisibility());
    }

    @Test
    public void starredWordsAreListedAndClearedAll() throws Exception {
        today(0);
        // Word id 5 is starred first so the list has a known entry, and the expected count is read
        // afterwards so it includes that word along with any already stored.
        EnWord word = EnDbHelper.getWordByIds(Arrays.asList(5)).get(0);
        EnDataManager.getInstance().starWord(word);
        int stared = EnDataManager.getInstance().getStarWordIdList().size();
        StaredWordActivity activity = open(new Intent(app, StaredWordActivity.class));
        // The starred list is the WordListFragment hosted in flContainer, found through the
        // fragment manager.
        WordListFragment list = (WordListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals(activity.getString(R.string.ed_word_count, stared), list.mDataBinding.tvWordNum.getText().toString());
        assertTrue(((WordListAdapter) list.mDataBinding.rvWordList.getAdapter()).getData().contains(word));

        // tv_cm_right is the title bar's clear action; once confirmed, the star list is empty and
        // the adapter has no rows.
        activity.findViewById(R.id.tv_cm_right).performClick();
        confirm();
        assertTrue(EnDataManager.getInstance().getStarWordIdList().isEmpty());
        assertEquals(0, list.mDataBinding.rvWordList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.mDataBinding.llEmpty.getVisibility());
    }

    @Test
    public void aRecreatedWordListKeepsItsTabsAndClearsTheShownOne() throws Exception {
        today(2);
        int learned = LearnRecRepository.getAllLearnedWordIds().size();
        // setup() brings the activity to resumed, recreate() rebuilds it as a configuration change
        // would, and c.get() then returns the new instance.
        ActivityController<WordListActivity> c = Robolectric.buildActivity(WordListActivity.class,
                new Intent(app, WordListActivity.class)).setup();
        c.recreate();
        WordListActivity activity = c.get();
        // Layout and settle let the rebuilt tabs and fragments attach before a tab is selected.
        layout(activity);
        settle();
        activity.mDataBinding.tabWordList.getTabAt(1).select();
        settle();
        WordListFragment learnedTab = activity.mFragmentList.get(1);
        // The rebuilt second tab still carries the Learned title, so the fragments come back in
        // their order.
        assertEquals("Learned", learnedTab.getTitle());
        assertEquals(activity.getString(R.string.ed_word_count, learned), learnedTab.mDataBinding.tvWordNum.getText().toString());
        activity.mDataBinding.topTitle.tvRight.performClick();
        confirm();
        assertTrue(LearnRecRepository.getAllLearnedWordIds().isEmpty());
        assertEquals(View.VISIBLE, learnedTab.mDataBinding.llEmpty.getVisibility());
    }

    @Test
    public void explanationOpenedFromARowStarsTheWordAndReturnsTheChange() throws Exception {
        today(0);
        WordListActivity list = open(new Intent(app, WordListActivity.class));
        WordListFragment all = list.mFragmentList.get(0);
        // Row 1 is read from the adapter before the click so the explanation can be compared with
        // the same word.
        EnWord word = ((WordListAdapter) all.mDataBinding.rvWordList.getAdapter()).getItem(1);
        // The star state is recorded first so the toggle check below holds whichever state the
        // word started in.
        boolean stared = EnDataManager.getInstance().isWordStared(word);
        clickItem(list, all.mDataBinding.rvWordList, 1, R.id.iv_item_expand);

        // Robolectric does not launch the started screen itself, so the explanation is built from
        // the intent the list started for a result.
        LookExplainActivity explain = open(shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals(word.word_name, explain.mDataBinding.includeWord.tvWord.getText().toString());
        // Only the first line of the meaning text is compared with the word's first meaning.
        assertEquals(word.getFirstMean().getMeanStr(), explain.mDataBinding.includeWord.tvMean.getText().toString().split("\n")[0]);
        explain.mDataBinding.includeWord.ivStar.performClick();
        assertNotEquals(stared, EnDataManager.getInstance().isWordStared(word));
        // Leaving by the back icon must set RESULT_OK with the word under the "data" extra, which
        // is how the change goes back to the list.
        explain.findViewById(R.id.iv_cm_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(explain).getResultCode());
        assertEquals(word, shadowOf(explain).getResultIntent().getSerializableExtra("data"));
    }
}
