/*
 * Checks the starred-words screen opened from home. With words 1 to 25 starred, it shows 20 rows,
 * grows to 25 on load-more and drops back to 20 on refresh. Playing a row selects its word until
 * playback ends, using a 500 ms entry Robolectric's MediaPlayer shadow serves for that word's
 * voice URL. Opening a row's details for a result, unstarring there and returning removes the
 * word. After all stars are cleared, a further OK result leaves the list gone and the empty image
 * shown.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.WordsTestSupport;
import flc.ast.adapter.DictAdapter;
import stark.common.api.ServerUrl;

@RunWith(RobolectricTestRunner.class)
public class MyCollActivityTest {

    @Test
    public void pagesRefreshesPlaysAndDropsAWordUnstarredInDetails() throws Exception {
        MainActivity main = WordsTestSupport.homeWithWords();
        List<Integer> ids = new ArrayList<>();
        // Ids 1 to 25 give one full page of 20 plus 5 for the second page.
        for (int i = 1; i <= 25; i++) ids.add(i);
        // Stars are cleared first so that only these 25 words are starred.
        EnDataManager.getInstance().clearAllStaredWordId();
        for (EnWord word : EnDbHelper.getWordByIds(ids)) EnDataManager.getInstance().starWord(word);

        MyCollActivity coll = WordsTestSupport.open(main.findViewById(R.id.tvHomeMyColl), MyCollActivity.class);
        RecyclerView list = coll.findViewById(R.id.rvMyColl);
        DictAdapter adapter = (DictAdapter) list.getAdapter();
        WordsTestSupport.waitFor(() -> adapter.getData().size() == 20);
        assertEquals(20, adapter.getData().size());
        SmartRefreshLayout refresh = coll.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Also waiting for RefreshState.None makes sure load-more has fully settled before the
        // next gesture.
        WordsTestSupport.waitFor(() -> adapter.getData().size() == 25 && refresh.getState() == RefreshState.None);
        assertEquals(25, adapter.getData().size());
        list.scrollToPosition(22);
        WordsTestSupport.layout(coll);
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(22).itemView.findViewById(R.id.ll_speaker));
        assertTrue(adapter.getItem(22).isSelected());
        // Refresh reloads only the first page, so 25 rows become 20.
        refresh.autoRefresh();
        WordsTestSupport.waitFor(() -> adapter.getData().size() == 20 && refresh.getState() == RefreshState.None);
        assertEquals(20, adapter.getData().size());

        EnWord first = adapter.getItem(0);
        list.scrollToPosition(0);
        // Registering media info for the first word's exact voice URL lets the shadow player serve
        // it, with a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ServerUrl.base() + "/dictvoice?audio="
                + first.word_name + "&type=1"), new ShadowMediaPlayer.MediaInfo(500, 0));
        WordsTestSupport.layout(coll);
        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_speaker));
        assertTrue(first.isSelected());
        // One simulated second runs past the 500 ms clip, so playback has ended and the word is no
        // longer selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(first.isSelected());

        WordsTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlt_right));
        // The details screen is started for a result with request code 1001, and the test builds
        // it from that same intent.
        ShadowActivity.IntentForResult request = shadowOf(coll).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        WordDetailsActivity details = Robolectric.buildActivity(WordDetailsActivity.class, request.intent).setup().get();
        WordsTestSupport.tap(details.findViewById(R.id.ivRdColl));
        WordsTestSupport.tap(details.findViewById(R.id.tvWordBack));
        assertTrue(details.isFinishing());
        // The details' result code and intent are handed back to the list directly, as the system
        // would on return.
        shadowOf(coll).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        WordsTestSupport.waitFor(() -> !adapter.getData().contains(first));
        assertFalse(adapter.getData().contains(first));
        // With 24 words still starred, the list still holds a full page of 20.
        assertEquals(20, adapter.getData().size());

        EnDataManager.getInstance().clearAllStaredWordId(); // the others unstarred in their details too
        // An OK result with no data follows. With no stars left, the empty image shows and the
        // list is gone.
        shadowOf(coll).receiveResult(request.intent, Activity.RESULT_OK, null);
        WordsTestSupport.waitFor(() -> coll.mDataBinding.ivMyCollEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
