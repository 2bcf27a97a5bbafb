/*
 * Checks the translation history screen against two records written straight into preferences
 * under TRAN_RECORD. It opens that screen with the same intent the translate tab starts. The copy,
 * speak and delete buttons of the first row are tapped in turn. Their effects are read from the
 * clipboard, the TextToSpeech shadow and the stored JSON.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static flc.ast.WordsTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.R;
import localserver.LocalServer;
import flc.ast.bean.MyTranRecordBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class TranRecordActivityTest {

    /**
     * FastClickUtil keeps its last click time in a static field that outlives each test in the
     * JVM; setting it to zero keeps a value left by an earlier test from affecting this test's
     * taps.
     */
    @Before
    public void clockRestarted() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * Taps the second main tab and then the given entry, and returns the intent the main activity
     * started, so the screen under test is built from the intent the app itself makes.
     */
    private static Intent openFromTranslateTab(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        tap(main.findViewById(entry));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * findViewHolderForAdapterPosition gives null before layout, so this is used only on a list
     * that has been set up.
     */
    private static View row(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void history() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.putString(app, "TRAN_RECORD", GsonUtils.toJson(Arrays.asList(
                new MyTranRecordBean("2026-01-01 10:00:00", "apple", "苹果"),
                new MyTranRecordBean("2026-01-01 10:00:05", "book", "书"))));
        TranRecordActivity activity = Robolectric.buildActivity(TranRecordActivity.class,
                openFromTranslateTab(R.id.store)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvTranRecord);
        // The first stored record, apple, is expected in the first row, and its copy and speak
        // buttons both use its translation.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("apple", ((TextView) row(list).findViewById(R.id.tvTranItemSource)).getText().toString());
        tap(row(list).findViewById(R.id.itme_tran_copy));
        assertEquals("苹果", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tap(row(list).findViewById(R.id.itme_tran_sound));
        assertEquals("苹果", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        tap(row(list).findViewById(R.id.itme_tran_delete));
        // Deleting finishes after a delay; idling 600 ms lets it run, and then one row and no
        // stored apple are left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(SPUtil.getString(app, "TRAN_RECORD", "").contains("apple"));
    }
}
