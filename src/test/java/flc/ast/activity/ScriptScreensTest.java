/*
 * Exercises the script screens under Robolectric against one shared preferences file. In that
 * file, the chosen scripts are kept as a JSON array of ids under one key, and the saved read-aloud
 * recordings are kept as a JSON list under another key. Each test seeds or reads those keys,
 * builds a screen, waits for its list to load, and then taps rows and buttons, checking both the
 * views and the stored JSON. Screens that start other screens are checked through the
 * application's next started intent. Static fields, such as the selected script id, carry choices
 * from one screen to the next.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static flc.ast.WordsTestSupport.tap;
import static flc.ast.WordsTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import com.valtaza.media.recorder.RecordManager;

import audio.FmodAudioPlayer;

import flc.ast.R;
import flc.ast.adapter.ScriptDetailsAdapter;
import flc.ast.bean.MyScriptRecordBean;
import localserver.LocalServer;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

/** The script screens: my scripts, add, details, listening practice, read aloud and record, recordings. */
@RunWith(RobolectricTestRunner.class)
public class ScriptScreensTest {
    /**
     * Reset in setUp for each test, since Robolectric gives every test a fresh application.
     */
    private Application app;
    /**
     * The preferences file in which the screens store both record keys; the tests seed it directly
     * and compare its raw JSON strings.
     */
    private SharedPreferences sp;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        sp = app.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
        // the clock restarts with each test; the last click time of an earlier test would block the clicks
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void myScriptsDeleteAddAndStart() throws Exception {
        // Seeds two chosen script ids so that the library shows two rows.
        sp.edit().putString("SCRIPT_RECORD", "[{\"id\":7665},{\"id\":7663}]").commit();
        ScriptLibraryActivity ac = Robolectric.buildActivity(ScriptLibraryActivity.class).setup().get();
        RecyclerView rv = ac.findViewById(R.id.rvScriptLibrary);
        // The list becomes visible and filled only after loading, so the test waits for both
        // before reading any rows.
        waitFor(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter().getItemCount() == 2);
        // Running the main looper lays out the rows so that view holders exist for the positions
        // read below.
        shadowOf(Looper.getMainLooper()).idle();
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // A long press puts the row into delete mode. The holder is looked up again after idling,
        // because a rebind may give that position a different holder.
        first.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.llScriptItemDel).getVisibility());
        first.findViewById(R.id.ivScriptItemDelete).performClick();
        // Delete asks for confirmation first. Both the dialog's content text and the view after OK
        // inside OK's parent must show the texts given here.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Delete this script?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Delete", ((TextView) ((ViewGroup) confirm.findViewById(R.id.tv_ok).getParent()).getChildAt(1)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        // Confirming rewrites the stored array at once, leaving only the second id.
        assertEquals("[{\"id\":7663}]", sp.getString("SCRIPT_RECORD", ""));
        // Lets 600 ms of posted work run before the adapter is checked for one row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Start on the remaining row opens listening practice, with that row's id placed in the
        // screen's static selId.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivScriptItemStart).performClick();
        assertEquals(ScriptExerciseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7663, ScriptExerciseActivity.selId);
        // The add button leads to the add-scripts screen.
        ac.findViewById(R.id.ivScriptLibraryAdd).performClick();
        assertEquals(AddScriptActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addScriptsTogglesAndVipGateAsks() throws Exception {
        ScriptLibraryActivity lib = Robolectric.buildActivity(ScriptLibraryActivity.class).setup().get();
        lib.findViewById(R.id.ivScriptLibraryAdd).performClick();
        // Builds the add screen from the intent that the library started.
        AddScriptActivity ac = Robolectric.buildActivity(AddScriptActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rv = ac.findViewById(R.id.rvAddScript);
        // Once loaded, the add list holds ten scripts.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Selecting the first script appends its id to the empty record.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivScriptItemSel).performClick();
        assertEquals("[{\"id\":7665}]", sp.getString("SCRIPT_RECORD", ""));
        // Row 3 has to be scrolled into view and laid out before its holder exists.
        rv.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivScriptItemSel).performClick();
        // Row 3 is gated: a VIP dialog opens and the stored record does not change.
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertEquals("[{\"id\":7665}]", sp.getString("SCRIPT_RECORD", ""));
        // The dialog's open button starts the user center action.
        vip.findViewById(R.id.rlt_notice_open).performClick();
        assertEquals(UserSysEventProxy.ACTION_USER_CENTER, shadowOf(app).getNextStartedActivity().getAction());
        // Advances the looper clock by 600 ms, spacing this click from the earlier ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on the first script removes it, leaving an empty array.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivScriptItemSel).performClick();
        assertEquals("[]", sp.getString("SCRIPT_RECORD", ""));
    }

    @Test
    public void cancellingAScriptDropsEachOfItsEntries() throws Exception {
        // Seeds each of two ids twice, to check that removal goes by id and not by one entry.
        sp.edit().putString("SCRIPT_RECORD", "[{\"id\":7665},{\"id\":7665},{\"id\":7664},{\"id\":7664}]").commit();
        AddScriptActivity ac = Robolectric.buildActivity(AddScriptActivity.class).setup().get();
        RecyclerView rv = ac.findViewById(R.id.rvAddScript);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Deselecting the first script drops both of its entries, while the other id's pair is
        // kept in order.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivScriptItemSel).performClick();
        assertEquals("[{\"id\":7664},{\"id\":7664}]", sp.getString("SCRIPT_RECORD", ""));
        // Row 1's info opens the details screen. Its add button then toggles that script off,
        // which again removes both duplicates.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llScriptItemInfo).performClick();
        ScriptDetailsActivity details = Robolectric.buildActivity(ScriptDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.tv_add).performClick();
        assertEquals("[]", sp.getString("SCRIPT_RECORD", ""));
    }

    @Test
    public void scriptDetailsShowsSentencesAndAdds() throws Exception {
        AddScriptActivity add = Robolectric.buildActivity(AddScriptActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.rvAddScript);
        // The test also waits for row 1's holder, because the count can be ready before layout.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llScriptItemInfo).performClick();
        ScriptDetailsActivity ac = Robolectric.buildActivity(ScriptDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The details show the script's name and its score rendered as 4.0.
        assertEquals("Asking for Directions", ((TextView) ac.findViewById(R.id.tvScriptDetailsName)).getText().toString());
        assertEquals("4.0", ((TextView) ac.findViewById(R.id.tvScriptDetailsScore)).getText().toString());
        RecyclerView rv = ac.findViewById(R.id.rvScriptDetails);
        // This script has five sentences.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        TextView addButton = ac.findViewById(R.id.tv_add);
        // Add stores the id and relabels the button with the added string.
        addButton.performClick();
        assertEquals(app.getString(R.string.added), addButton.getText().toString());
        assertEquals("[{\"id\":7664}]", sp.getString("SCRIPT_RECORD", ""));
        // After 600 ms, a second tap undoes the add: the label goes back to add and the record is
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        addButton.performClick();
        assertEquals(app.getString(R.string.add), addButton.getText().toString());
        assertEquals("[]", sp.getString("SCRIPT_RECORD", ""));
    }

    @Test
    public void vipScriptDetailsAsksBeforeAdding() throws Exception {
        AddScriptActivity add = Robolectric.buildActivity(AddScriptActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.rvAddScript);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 3 is a VIP script, and its details show the VIP badge.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llScriptItemInfo).performClick();
        ScriptDetailsActivity ac = Robolectric.buildActivity(ScriptDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, ac.findViewById(R.id.ivScriptDetailsVip).getVisibility());
        // Adding it opens a dialog instead, so nothing is stored and the button keeps its add
        // label.
        ac.findViewById(R.id.tv_add).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", sp.getString("SCRIPT_RECORD", ""));
        assertEquals(app.getString(R.string.add), ((TextView) ac.findViewById(R.id.tv_add)).getText().toString());
    }

    @Test
    public void listeningPracticeSpeaksAndButtonsRespond() throws Exception {
        sp.edit().putString("SCRIPT_RECORD", "[{\"id\":7665},{\"id\":7663}]").commit();
        // The exercise screen takes its script from the static selId, which has to be set before
        // the build.
        ScriptExerciseActivity.selId = 7665;
        ScriptExerciseActivity ac = Robolectric.buildActivity(ScriptExerciseActivity.class).setup().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reports success to the screen's init listener so that the screen can speak.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        RecyclerView rv = ac.findViewById(R.id.rvScriptExercise);
        TextView name = ac.findViewById(R.id.tvScriptExerciseName);
        // The first chosen script has six sentences.
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals("At the Coffee Shop", name.getText().toString());
        // Listen speaks every sentence in order, one entry per sentence in the spoken list.
        tap(ac.findViewById(R.id.ivScriptExerciseListen));
        assertEquals(6, tts.getSpokenTextList().size());
        assertEquals("I'd like a large latte, please.", tts.getSpokenTextList().get(1));
        // Next switches to the other chosen script, so both the name and the list contents change.
        tap(ac.findViewById(R.id.ivScriptExerciseNextBg));
        waitFor(() -> ((ScriptDetailsAdapter) rv.getAdapter()).getItem(0).getEnglish().startsWith("Hello, I have a reservation"));
        assertEquals("Checking In at a Hotel", name.getText().toString());
        // Read opens the read-aloud screen and hands it the current script's id through its static
        // selId.
        tap(ac.findViewById(R.id.ivScriptExerciseRead));
        assertEquals(ScriptReadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(7663, ScriptReadActivity.selId);
        // Record opens the recordings screen.
        tap(ac.findViewById(R.id.ivScriptExerciseRecord));
        assertEquals(ScriptRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Turns looping on, and after 600 ms listening starts again.
        tap(ac.findViewById(R.id.ivScriptExerciseLoop));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ac.findViewById(R.id.ivScriptExerciseListen).performClick();
        // on a loop the speech never stops: one task at a time, until the list has come round again
        while (tts.getSpokenTextList().size() < 13) shadowOf(Looper.getMainLooper()).runOneTask();
        // The list already held six entries. This run speaks the current script's six sentences at
        // positions 6 to 11, so entry 12 is its first sentence again and equals entry 6.
        assertEquals(tts.getSpokenTextList().get(6), tts.getSpokenTextList().get(12));
    }

    @Test
    public void readAloudRecordsConvertsAndSaves() throws Exception {
        // Chooses the script through the static id before the screen is built.
        ScriptReadActivity.selId = 7663;
        ScriptReadActivity ac = Robolectric.buildActivity(ScriptReadActivity.class).setup().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        RecyclerView rv = ac.findViewById(R.id.rvScriptRead);
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        // The recording permissions are granted after the list loads, just before the first record
        // tap.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        View record = ac.findViewById(R.id.ivRecord);
        // The first record tap speaks the first sentence and shows the recording panel.
        tap(record);
        assertEquals("Hello, I have a reservation under the name Smith.", tts.getSpokenTextList().get(0));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.llReadRecording).getVisibility());
        // the microphone's sound, fed from a file
        Files.write(new File(ScriptReadActivity.getAudioRecorder(ac).filePath).toPath(), "#!AMR\n".getBytes());
        // A stop this early is refused. The toast text is built from two strings around 5, and the
        // done panel stays hidden.
        tap(record);
        assertEquals(app.getString(R.string.record_time_doc) + "5" + app.getString(R.string.record_time_doc_unit),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, ac.findViewById(R.id.llReadDone).getVisibility());
        RecordManager recorder = ScriptReadActivity.getAudioRecorder(ac);
        // Polls the wall clock until five seconds have passed since the recorder's start time.
        waitFor(() -> System.currentTimeMillis() - recorder.startTime >= 5000);
        // The stop is now accepted and the done panel shows. The saved list appears in preferences
        // only after background work, so the test polls for it.
        tap(record);
        assertEquals(View.VISIBLE, ac.findViewById(R.id.llReadDone).getVisibility());
        waitFor(() -> !sp.getString("SCRIPT_READ_RECORD", "").isEmpty());
        // Exactly one record is stored, and it points at a non-empty .wav file.
        List<MyScriptRecordBean> saved = new Gson().fromJson(sp.getString("SCRIPT_READ_RECORD", ""), new TypeToken<List<MyScriptRecordBean>>() {}.getType());
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).videoPath.endsWith(".wav") && new File(saved.get(0).videoPath).length() > 0);
    }

    @Test
    public void recordingsPlayWithProgressAndDelete() throws Exception {
        File wav = new File(app.getFilesDir(), "read.wav");
        // Builds a 44-byte WAV header followed by 32000 data bytes. Mono 16-bit PCM at 8000 Hz
        // uses 16000 bytes per second, so the data lasts 2 seconds. The RIFF size of 36 + 32000
        // counts everything after its own field, which is 44 + 32000 − 8.
        ByteBuffer b = ByteBuffer.allocate(44 + 32000).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 32000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(32000);
        Files.write(wav.toPath(), b.array());
        // The shadow metadata retriever reports 2000 ms for this path, matching the header.
        ShadowMediaMetadataRetriever.addMetadata(wav.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // All three records share one file, so they can be told apart only by name.
        sp.edit().putString("SCRIPT_READ_RECORD", new Gson().toJson(Arrays.asList(
                new MyScriptRecordBean("t1", "first", "2026/12/18 10:00", wav.getPath(), 2000),
                new MyScriptRecordBean("t2", "second", "2026/12/18 10:05", wav.getPath(), 2000),
                new MyScriptRecordBean("t3", "third", "2026/12/18 10:10", wav.getPath(), 2000)))).commit();
        ScriptRecordActivity ac = Robolectric.buildActivity(ScriptRecordActivity.class).setup().get();
        // The player is taken from the screen so that its playing, played-time and stopped fields
        // can be read directly.
        FmodAudioPlayer player = ScriptRecordActivity.getFmodAudioPlayer(ac);
        RecyclerView rv = ac.findViewById(R.id.rvScriptRecord);
        // With no item animator, progress updates rebind the same row views, so the views found
        // below still take the taps.
        rv.setItemAnimator(null); // a row redrawn each progress tick keeps its views, so they take the taps
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("first", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvScriptRecordItemName)).getText().toString());
        // Play shows the row's playing panel once playback is under way.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay));
        waitFor(() -> rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llRecordItemPlaying).getVisibility() == View.VISIBLE);
        SeekBar progress = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sbRecordItem);
        int[] maxProgress = {0};
        // Keeps the largest seek bar value seen, so that a later reset cannot hide the fact that
        // 1000 was reached.
        waitFor(() -> (maxProgress[0] = Math.max(maxProgress[0], progress.getProgress())) >= 1000);
        // a second tap pauses, a third goes on from there
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay));
        assertFalse(player.playing);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay));
        // Resuming keeps the played time of at least 1000 instead of starting over.
        assertTrue(player.playing && player.playedMillis >= 1000);
        // Playback runs to its end, and the playing panel is hidden again.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llRecordItemPlaying).getVisibility() == View.GONE);

        // a recording deleted while another plays: one above the playing one, then the last
        tap(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivPlay));
        waitFor(() -> player.playing);
        // Deleting row 0 while row 2 plays leaves two rows, and the player is expected to stop.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, rv.getAdapter().getItemCount());
        waitFor(() -> player.stopped);
        // Row 0 now holds the second record. With it playing, deleting row 1, which holds the
        // third record, leaves one row.
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay));
        waitFor(() -> player.playing);
        tap(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDeleteItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, rv.getAdapter().getItemCount());
        // Only the second record remains in the stored list.
        assertTrue(sp.getString("SCRIPT_READ_RECORD", "").contains("second") && !sp.getString("SCRIPT_READ_RECORD", "").contains("first")
                && !sp.getString("SCRIPT_READ_RECORD", "").contains("third"));
    }
}
