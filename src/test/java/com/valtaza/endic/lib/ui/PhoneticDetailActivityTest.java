/*
 * Starts the phonetic detail screen for "æ" through its static start method and builds it from the
 * recorded intent. The screen shows the symbol in brackets, a non-empty description and three
 * example words. Pressing next changes the symbol and leaves previous enabled.
 */
package com.valtaza.endic.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valtaza.endic.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phonetic detail, started as the library starts it: symbol, description, example words, previous/next. */
@RunWith(RobolectricTestRunner.class)
public class PhoneticDetailActivityTest {

    @Test
    public void showsTheSymbolAndStepsToTheNext() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneticDetailActivity.start(app, "æ");
        Intent started = shadowOf(app).getNextStartedActivity();
        PhoneticDetailActivity activity = Robolectric.buildActivity(PhoneticDetailActivity.class, started).setup().get();
        // Runs the work the activity posted during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView symbol = activity.findViewById(R.id.tv_ed_phonetic);
        assertEquals("[æ]", symbol.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_ed_desc)).getText().length() > 0);
        RecyclerView samples = activity.findViewById(R.id.rv_ed_word);
        assertEquals(3, samples.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_ed_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only a change of symbol is checked, not which symbol comes next.
        assertFalse("[æ]".equals(symbol.getText().toString()));
        // After one step forward there is a symbol to go back to, so previous is enabled.
        assertTrue(activity.findViewById(R.id.tv_ed_previous).isEnabled());
    }
}
