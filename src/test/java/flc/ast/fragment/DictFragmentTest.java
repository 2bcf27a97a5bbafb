/*
 * Works through the dictionary tab: the first page of 20 words, the search box, playing a word and
 * opening its details. Each search changes the adapter's data in place. The box must be empty
 * again, with 20 words back, before the play and details steps use row 0.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.activity.MainActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.adapter.DictAdapter;
import stark.common.api.ServerUrl;

@RunWith(RobolectricTestRunner.class)
public class DictFragmentTest {

    @Test
    public void searchPlayAndDetails() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        WordsTestSupport.tap(main.findViewById(R.id.tvMainTab3));
        RecyclerView list = main.findViewById(R.id.rvDictList);
        DictAdapter adapter = (DictAdapter) list.getAdapter();
        WordsTestSupport.waitFor(() -> adapter.getData().size() == 20);
        assertEquals(20, adapter.getData().size());

        EditText search = main.findViewById(R.id.et_dict_search);
        // The text is set again on every poll, so the search repeats until the list narrows to the
        // single match.
        WordsTestSupport.waitFor(() -> { search.setText("banana"); return adapter.getData().size() == 1; });
        assertEquals("banana", adapter.getItem(0).word_name);
        // A search with no match hides the list and shows the empty image at once, and clearing
        // the box brings back all 20 words.
        search.setText("qqxz");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgSearchEmpty).getVisibility());
        search.setText("");
        assertEquals(20, adapter.getData().size());

        String word = adapter.getItem(0).word_name;
        // The first word gets an 800 ms clip; the item stays selected while it plays and is
        // cleared after 2 seconds of idling.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ServerUrl.base() + "/dictvoice?audio=" + word + "&type=1"),
                new ShadowMediaPlayer.MediaInfo(800, 0));
        WordsTestSupport.layout(main);
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlay));
        assertTrue(adapter.getItem(0).isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(adapter.getItem(0).isSelected());

        // Opening details starts WordDetailsActivity and leaves the tapped word in its static
        // myBean.
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_look));
        assertEquals(WordDetailsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(word, WordDetailsActivity.myBean.word_name);
    }
}
