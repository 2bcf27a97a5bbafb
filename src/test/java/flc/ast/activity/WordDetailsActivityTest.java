/*
 * Opens the details of the third dictionary entry and checks four things. The screen must show the
 * word, both phonetics and a meaning. The star button must add the word's id to the stored star
 * list and remove it again. Both speaker buttons must show the pressed icon while their audio
 * plays. The word under test is read back from the static WordDetailsActivity.myBean, which is
 * filled when an entry is opened from the list.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.endic.lib.model.bean.EnWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import stark.common.api.ServerUrl;

@RunWith(RobolectricTestRunner.class)
public class WordDetailsActivityTest {

    @Test
    public void showsTheWordStarsUnstarsAndPlaysBoth() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        WordsTestSupport.tap(main.findViewById(R.id.tvMainTab3));
        RecyclerView list = main.findViewById(R.id.rvDictList);
        WordsTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // Row views exist only after a layout pass, and the tap needs the third row's tv_look
        // view.
        WordsTestSupport.layout(main);
        WordDetailsActivity details = WordsTestSupport.open(
                list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_look), WordDetailsActivity.class);
        EnWord word = WordDetailsActivity.myBean;
        assertEquals(word.word_name, ((TextView) details.findViewById(R.id.tvWordName)).getText().toString());
        assertEquals("UK [" + word.ph_en + "]", ((TextView) details.findViewById(R.id.tvWordPhBr)).getText().toString());
        assertEquals("US [" + word.ph_am + "]", ((TextView) details.findViewById(R.id.tvWordPhAe)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvWordMean)).getText().toString().contains(word.getFirstMean().means.get(0)));

        WordsTestSupport.tap(details.findViewById(R.id.ivRdColl));
        // The \b word boundaries keep one id from matching inside another: for id 5 and a stored
        // list holding only 15, the pattern does not match.
        assertTrue(SPUtils.getInstance("endic").getString("key_star_id_list").matches(".*\\b" + word.id + "\\b.*"));
        WordsTestSupport.tap(details.findViewById(R.id.ivRdColl));
        assertFalse(SPUtils.getInstance("endic").getString("key_star_id_list").matches(".*\\b" + word.id + "\\b.*"));

        int[] buttons = {R.id.ilWordBr, R.id.ilWordAe};
        // Type 1 is played by ilWordBr and type 2 by ilWordAe, through buttons[type - 1]. Each
        // button gets a 500 ms clip at its voice address. One second of idling is therefore enough
        // for the icon to go back to ic_word_speaker_n.
        for (int type = 1; type <= 2; type++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ServerUrl.base() + "/dictvoice?audio="
                    + word.word_name + "&type=" + type), new ShadowMediaPlayer.MediaInfo(500, 0));
            ImageView button = details.findViewById(buttons[type - 1]);
            WordsTestSupport.tap(button);
            assertEquals(R.drawable.ic_word_speaker_p, shadowOf(button.getDrawable()).getCreatedFromResId());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(R.drawable.ic_word_speaker_n, shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }
}
