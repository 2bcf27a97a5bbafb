/*
 * Opens the library's letter screen, phonetic chart and phonetic pairs through
 * EndicTestSupport.open and checks them against the shipped data: 26 letters, 13 chart categories,
 * and a chart cell that starts the detail screen for its symbol. A pair is passed to its
 * comparison screen as a Serializable extra, and that screen shows both symbols in brackets
 * together with the pair's comparison text.
 */
package com.valtaza.endic.lib.ui;

import static com.valtaza.endic.lib.ui.EndicTestSupport.clickItem;
import static com.valtaza.endic.lib.ui.EndicTestSupport.open;
import static com.valtaza.endic.lib.ui.EndicTestSupport.settle;
import static com.valtaza.endic.lib.ui.EndicTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;
import com.valtaza.endic.lib.ui.adapter.LetterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Letters with their sounds, the phonetic chart, and the phonetic pairs with their comparison. */
@RunWith(RobolectricTestRunner.class)
public class LetterAndPhoneticTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingALetterPlaysItsSound() throws Exception {
        // Each player lasts 3000 ms, so a letter's sound has an end that the looper can reach.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        LetterActivity activity = open(new Intent(app, LetterActivity.class));
        RecyclerView letters = activity.findViewById(R.id.rv_ed_letter);
        LetterAdapter adapter = (LetterAdapter) letters.getAdapter();
        assertEquals(26, adapter.getItemCount());

        clickItem(activity, letters, 2, 0);
        // Position 2 holds the third letter, C.
        assertEquals("C", adapter.selectedLetter.content);
        assertTrue(adapter.selectedLetter.isSelected());
        // clickItem has already run 2 s of clock. This second settle brings it to 4 s, past the
        // 3000 ms sound, after which the adapter has cleared selectedLetter.
        settle();
        assertNull(adapter.selectedLetter);
    }

    @Test
    public void chartSymbolOpensItsDetail() throws Exception {
        PhoneticListActivity activity = open(new Intent(app, PhoneticListActivity.class));
        RecyclerView categories = activity.findViewById(R.id.rv_ed_phonetic_category);
        assertEquals(13, categories.getAdapter().getItemCount());
        // Each category row holds its own cell grid; open() has already laid it out, so child 0
        // exists.
        RecyclerView first = categories.getChildAt(0).findViewById(R.id.rv_ed_phonetic_cell);
        clickItem(activity, first, 3, 0);
        Intent detail = started();
        assertEquals(PhoneticDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The fourth cell of the first category passes its symbol to the detail screen as the
        // "data" extra.
        assertEquals("æ", detail.getStringExtra("data"));
    }

    @Test
    public void pairOpensItsComparison() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        PhoneticCompareActivity activity = open(new Intent(app, PhoneticCompareActivity.class));
        clickItem(activity, activity.findViewById(R.id.rv_ed_vowel), 0, 0);
        Intent intent = started();
        PhoneticCompare pair = (PhoneticCompare) intent.getSerializableExtra("data");
        assertEquals("iː", pair.phonetic1.title);

        // The detail screen is built from the exact intent the pair list started.
        PhoneticCompareDetailActivity detail = open(intent);
        assertEquals("[iː]", ((TextView) detail.findViewById(R.id.tv_ed_phonetic1)).getText().toString());
        assertEquals("[ɪ]", ((TextView) detail.findViewById(R.id.tv_ed_phonetic2)).getText().toString());
        assertEquals(pair.compareContent, ((TextView) detail.findViewById(R.id.tv_ed_compare_content)).getText().toString());
        assertTrue(pair.compareContent.length() > 0);
    }
}
