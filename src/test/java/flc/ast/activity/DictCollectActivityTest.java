/*
 * Exercises the word book screen, opened from its home entry with the word database loaded. The
 * first test compares each tab's list with what EnWordLoader returns for the same range. It then
 * checks that unfolding row 0 selects it, while a row further down keeps the selection and shows
 * the VIP dialog, whose open button starts another activity. The second test writes a learn record
 * for the first two words and plays a word in the All tab. It then plays one in the two-word
 * Learned tab and finally empties the record again.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.usersys.lib.UserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dictionary.data.LearnRecRepository;
import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.adapter.DictCollectAdapter;
import flc.ast.databinding.ActivityDictCollectBinding;

@RunWith(RobolectricTestRunner.class)
public class DictCollectActivityTest {

    @Test
    public void tabsListTheWordsAndRowsPastTheFreeOnesAskForVip() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        // The user is cleared so the VIP check further down runs for a signed-out account.
        UserModule.userManager().setUser(null);
        DictCollectActivity book = WordsTestSupport.open(main.findViewById(R.id.tvHomeDictCollect), DictCollectActivity.class);
        ActivityDictCollectBinding binding = book.mDataBinding;
        DictCollectAdapter adapter = (DictCollectAdapter) binding.collectList.getAdapter();
        WordsTestSupport.waitFor(() -> adapter.getData().size() > 0);
        // The All tab holds exactly as many words as EnWordLoader.loadAll returns for the same
        // arguments.
        assertEquals(EnWordLoader.loadAll(0, 52525).size(), adapter.getData().size());

        // each tab loads in the background behind the loading dialog: the next tap waits for it to close
        WordsTestSupport.tap(binding.tvNotLearned);
        // The loading dialog is captured right after the tap, while it is still the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        WordsTestSupport.waitFor(() -> !loading.isShowing());
        List<EnWord> notLearned = EnWordLoader.loadNoLearned(0, 52525);
        assertEquals(notLearned.size(), adapter.getData().size());
        // The first row is compared by equality with the loader's first not-learned word, so the
        // order must match too.
        assertEquals(notLearned.get(0), adapter.getItem(0));
        WordsTestSupport.tap(binding.tvLearned);
        List<EnWord> learned = EnWordLoader.loadHaveLearned(0, 52525);
        WordsTestSupport.waitFor(() -> !loading.isShowing());
        WordsTestSupport.waitFor(() -> binding.placeholderView.getVisibility() == View.VISIBLE);
        // The list is hidden exactly when the loader returns no learned words, whether null or
        // empty. Otherwise it stays visible next to the placeholder.
        assertEquals(learned == null || learned.isEmpty() ? View.GONE : View.VISIBLE, binding.collectList.getVisibility());
        WordsTestSupport.tap(binding.tvAll);
        // Back on All, the list must be visible again before any rows are laid out.
        WordsTestSupport.waitFor(() -> binding.collectList.getVisibility() == View.VISIBLE);

        RecyclerView list = binding.collectList;
        // Rows have view holders only after layout, so layout runs before each
        // findViewHolderForAdapterPosition, including after the scroll to position 12.
        WordsTestSupport.layout(book);
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutCollectUnfold));
        assertEquals(0, adapter.selectedPosition);
        list.scrollToPosition(12);
        WordsTestSupport.layout(book);
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.layoutCollectUnfold));
        // Row 12 does not take the selection: it stays at 0 and the VIP dialog shows instead.
        assertEquals(0, adapter.selectedPosition);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        WordsTestSupport.tap(vip.findViewById(R.id.rlt_notice_open));
        // Opening VIP from the dialog starts an activity; only that an intent was started is
        // checked.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWordPlaysInAShorterTabAfterOneFurtherDownAnother() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        List<EnWord> all = EnWordLoader.loadAll(0, 52525);
        DayLearnRec rec = new DayLearnRec();
        rec.date = "2000-01-01";
        rec.addLearnedWordId(all.get(0).id);
        rec.addLearnedWordId(all.get(1).id);
        // The returned row id is kept on the record so the finally block updates that same record.
        rec.id = (int) LearnRecRepository.insert(rec);
        try {
            DictCollectActivity book = WordsTestSupport.open(main.findViewById(R.id.tvHomeDictCollect), DictCollectActivity.class);
            ActivityDictCollectBinding binding = book.mDataBinding;
            DictCollectAdapter adapter = (DictCollectAdapter) binding.collectList.getAdapter();
            WordsTestSupport.waitFor(() -> adapter.getData().size() > 0);
            WordsTestSupport.layout(book);
            // Playing row 5 in the long All tab marks that word as selected.
            WordsTestSupport.tap(binding.collectList.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.layoutCollectPlay));
            assertTrue(adapter.getItem(5).isSelected());

            WordsTestSupport.tap(binding.tvLearned);
            // The Learned tab then lists only the two recorded words. Playing its first row must
            // select it even though the last played row sat further down.
            WordsTestSupport.waitFor(() -> adapter.getData().size() == 2);
            WordsTestSupport.layout(book);
            WordsTestSupport.tap(binding.collectList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutCollectPlay));
            assertTrue(adapter.getItem(0).isSelected());
        } finally {
            rec.clearLearnedWordId(); // the other tests start with no word learned
            LearnRecRepository.update(rec);
        }
    }
}
