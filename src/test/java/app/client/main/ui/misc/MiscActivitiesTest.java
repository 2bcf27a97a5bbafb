/*
 * Robolectric test that ClockActivity and CounterActivity build with their content in place: a
 * TextClock first, and a counter text that starts at "0".
 */
package app.client.main.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ClockActivity and CounterActivity open with their layouts (by their numeric ids). */
@RunWith(RobolectricTestRunner.class)
public class MiscActivitiesTest {

    @Test
    public void clockAndCounterOpenWithTheirLayouts() {
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // The first child of android.R.id.content is the root of the layout the activity set.
        assertTrue(((ViewGroup) clock.findViewById(android.R.id.content)).getChildAt(0) instanceof TextClock);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        TextView count = (TextView) ((ViewGroup) counter.findViewById(android.R.id.content)).getChildAt(0);
        // A new counter shows "0" before any input.
        assertEquals("0", count.getText().toString());
    }
}
