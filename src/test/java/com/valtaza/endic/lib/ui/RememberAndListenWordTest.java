/*
 * today(n) copies in the word database, makes today's plan and marks its first n words as learned;
 * the screens then work on that plan. The flash cards show the plan's words in order: flip shows
 * the back card, the star toggles the word's stored star, and both the next and the other button
 * move one word on. The listening screen starts playing by itself, freezes its progress when
 * stopped, and wraps from last to first in loop mode. With loop mode off it finishes the activity
 * after the last word. A pause and resume in the gap between words moves on by exactly one word.
 */
package com.valtaza.endic.lib.ui;

import static com.valtaza.endic.lib.ui.EndicTestSupport.open;
import static com.valtaza.endic.lib.ui.EndicTestSupport.today;
import static com.valtaza.endic.lib.ui.EndicTestSupport.settle;
import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdRememberWordBinding;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

/** Flash cards of today's words and the auto listening of the learned words. */
@RunWith(RobolectricTestRunner.class)
public class RememberAndListenWordTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void flashCardsFlipStarAndStep() throws Exception {
        // With no words learned, the deck starts at the first word of today's plan.
        DayLearnRec rec = today(0);
        // The plan's words, in plan order, to compare with the card text.
        List<EnWord> words = EnDbHelper.getWordByIds(rec.getNeedLearnWordIdList());
        RememberWordActivity activity = open(new Intent(app, RememberWordActivity.class));
        RememberWordFragment cards = (RememberWordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        FragmentEdRememberWordBinding card = cards.mDataBinding;
        assertEquals(words.get(0).word_name, card.frontCard.tvWord.getText().toString());
        assertEquals("1/" + words.size(), card.tvCount.getText().toString());

        activity.findViewById(R.id.tv_ed_flip).performClick();
        settle();
        assertEquals(View.GONE, card.frontCard.getRoot().getVisibility());
        assertEquals(View.VISIBLE, card.backCard.getRoot().getVisibility());
        assertTrue(card.backCard.tvMean.getText().toString().contains(words.get(0).getFirstMean().getMeanStr()));

        // The star state is read first, so the test holds whichever way the word starts.
        boolean stared = EnDataManager.getInstance().isWordStared(words.get(0));
        card.backCard.ivStar.performClick();
        assertNotEquals(stared, EnDataManager.getInstance().isWordStared(words.get(0)));

        // Lets the flip's posted work finish before stepping on.
        settle();
        activity.findViewById(R.id.tv_ed_next_word).performClick();
        settle();
        assertEquals(words.get(1).word_name, card.frontCard.tvWord.getText().toString());
        assertEquals("2/" + words.size(), card.tvCount.getText().toString());
        assertEquals(View.VISIBLE, card.frontCard.getRoot().getVisibility());

        // the other button moves on too (sliding the other way), and its word says so
        TextView other = activity.findViewById(R.id.tv_ed_prev);
        // This button carries the ed_next_slide_left label and still moves forward.
        assertEquals(activity.getString(R.string.ed_next_slide_left), other.getText().toString());
        other.performClick();
        settle();
        assertEquals(words.get(2).word_name, card.frontCard.tvWord.getText().toString());
    }

    @Test
    public void listeningPlaysTheLearnedWordsInTurnStopsLoopsAndEnds() throws Exception {
        // Each word's sound lasts 300 ms, so a full round over the learned words fits in the
        // waits.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        today(2);
        List<EnWord> learned = EnDataManager.getInstance().getAllLearnedWords();
        ListenWordActivity activity = open(new Intent(app, ListenWordActivity.class));
        // On opening, the toggle already shows the stop label, so listening began without a tap.
        assertEquals(activity.getString(R.string.ed_listen_word_stop), activity.mDataBinding.tvStartStop.getText().toString());
        String progress = activity.mDataBinding.tvProgress.getText().toString();
        assertTrue(progress.endsWith("/" + learned.size()));

        activity.mDataBinding.tvStartStop.performClick();
        assertEquals(activity.getString(R.string.ed_listen_word_start), activity.mDataBinding.tvStartStop.getText().toString());
        settle();
        // Two seconds of clock after stopping, the progress has not moved.
        assertEquals(progress, activity.mDataBinding.tvProgress.getText().toString());

        String last = learned.size() + "/" + learned.size();
        activity.mDataBinding.cbListenMode.setChecked(true);
        activity.mDataBinding.tvStartStop.performClick();
        // In loop mode the progress reaches the last word, then wraps back to "1/".
        waitFor(() -> last.equals(activity.mDataBinding.tvProgress.getText().toString()));
        waitFor(() -> activity.mDataBinding.tvProgress.getText().toString().startsWith("1/"));
        assertEquals(learned.get(0).word_name, activity.mDataBinding.tvWord.getText().toString());
        assertFalse(activity.isFinishing());

        // With loop mode off, the run ends after the last word and the activity finishes itself.
        activity.mDataBinding.cbListenMode.setChecked(false);
        waitFor(activity::isFinishing);
        assertEquals(last, activity.mDataBinding.tvProgress.getText().toString());
        assertEquals(learned.get(learned.size() - 1).word_name, activity.mDataBinding.tvWord.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listeningBackWithinTheSecondAfterAWordMovesOnByOneWord() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // With three learned words, there is a second word to move on to.
        today(3);
        ActivityController<ListenWordActivity> c = Robolectric.buildActivity(ListenWordActivity.class,
                new Intent(app, ListenWordActivity.class)).setup();
        ListenWordActivity activity = c.get();
        // the first word has played; the next one is due a second after its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.mDataBinding.tvProgress.getText().toString().startsWith("1/"));
        // Pausing and resuming inside the gap plays the next word at once, so the progress reads
        // "2/".
        c.pause().resume();
        assertTrue(activity.mDataBinding.tvProgress.getText().toString().startsWith("2/"));
        // The step that was due a second after the first word does not advance the progress again,
        // so the pause and resume moved on by exactly one word.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(activity.mDataBinding.tvProgress.getText().toString().startsWith("2/"));
    }
}
