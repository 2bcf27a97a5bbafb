/*
 * Seeds the error-word list with two known words and checks the wrong-question list, the quiz
 * opened from its second row and the clear-all button. The list is cleared first, so words left
 * over from homeWithWords cannot change the adapter's expected contents. The delete tap goes to
 * the list screen's binding after the quiz has opened, so the list activity stays in use
 * throughout.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.adapter.WrongQueAdapter;
import flc.ast.databinding.ActivityWrongDetailsBinding;
import flc.ast.databinding.ActivityWrongQuestionBinding;
import stark.common.api.ServerUrl;

@RunWith(RobolectricTestRunner.class)
public class WrongQuestionActivityTest {

    @Test
    public void listsErrorWordsQuizzesOneAndClearsAll() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        EnDataManager.getInstance().clearAllErrWordId();
        // Words 5 and 9 are added in that order, and the adapter must keep that order, so row 1 is
        // word 9.
        List<EnWord> wrong = EnDbHelper.getWordByIds(Arrays.asList(5, 9));
        for (EnWord word : wrong) EnDataManager.getInstance().addErrWordId(word);

        WrongQuestionActivity list = WordsTestSupport.open(main.findViewById(R.id.tvHomeWrong), WrongQuestionActivity.class);
        ActivityWrongQuestionBinding b = list.mDataBinding;
        WrongQueAdapter adapter = (WrongQueAdapter) b.rvWrongList.getAdapter();
        assertEquals(wrong, adapter.getData());
        // A layout pass is needed before the row's view holder and its iv_wrong_dig button exist.
        WordsTestSupport.layout(list);

        WrongDetailsActivity quiz = WordsTestSupport.open(b.rvWrongList.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.iv_wrong_dig), WrongDetailsActivity.class);
        ActivityWrongDetailsBinding q = quiz.mDataBinding;
        List<String> options = new ArrayList<>();
        for (TextView option : new TextView[]{q.tvWrongOptionA, q.tvWrongOptionB, q.tvWrongOptionC, q.tvWrongOptionD}) {
            options.add(option.getText().toString());
        }
        // The second word's first meaning must be among the four options, and all four must be
        // different and non-empty; the option list serves as the failure message.
        assertTrue(options.toString(), options.contains(wrong.get(1).getFirstMean().getMeanStr()));
        assertEquals(4, options.stream().distinct().filter(s -> !s.isEmpty()).count());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer made from here on is recorded, so the first one can be checked for the
        // voice address it was given: type 1 for word 9.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        WordsTestSupport.tap(q.ivWrongSound);
        assertEquals(DataSource.toDataSource(ServerUrl.base() + "/dictvoice?audio=" + wrong.get(1).word_name + "&type=1"),
                players.get(0).getDataSource());

        // Clearing all error words must end with the no-data view shown, the list gone and the
        // empty JSON array stored.
        WordsTestSupport.tap(b.ivWrongDel);
        WordsTestSupport.waitFor(() -> b.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.rvWrongList.getVisibility());
        assertEquals("[]", SPUtils.getInstance("endic").getString("key_err_id_list"));
    }
}
