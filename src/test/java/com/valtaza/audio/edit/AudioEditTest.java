/*
 * Drives the audio editor's activities under Robolectric on silent WAV files written into the
 * app's files dir: crop, concat, mix, format convert, pitch and speed, voice change, and the
 * result screen. Each test starts a screen through its static start method, and open() builds that
 * activity from the intent the app recorded. Helpers answer the file picker, tap grid cells, press
 * the title bar's right button, send drag gestures, and run posted main-looper work after each
 * step. Outputs are checked through the path extra of the intent that starts AudioRetActivity,
 * mostly by byte length: 44 header bytes plus 16000 bytes per second.
 */
package com.valtaza.audio.edit;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selranor.bottomtrackviewlib.widget.StkAudioTrackView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The audio editor's screens, started as the module starts them, on WAV files made here. */
@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {
    /**
     * Set in setUp before each test; it is both the Context that start calls use and the place
     * where the started intents are recorded.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MediaInfo(4000, 0) gives every ShadowMediaPlayer a 4000 ms duration with no prepare
        // delay, whichever file it is handed.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    /** A 16-bit mono 8 kHz WAV of the given seconds. */
    private String wav(String name, int seconds) throws IOException {
        // Sample bytes are 8000 samples per second times 2 bytes per 16-bit mono sample, so 4 s
        // gives n = 64000 and a 64044-byte file.
        int n = 16000 * seconds;
        // The buffer starts zeroed, so after the 44-byte header every sample is silence.
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + n, the file length minus the 8 bytes of "RIFF" and the size field.
        // Then come a 16-byte fmt chunk (PCM, 1 channel, 8000 Hz, byte rate 16000, block align 2,
        // 16 bits) and the data chunk header with size n.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        File f = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        // Robolectric's MediaMetadataRetriever only knows what it is told, so the file's duration
        // is registered as seconds * 1000 ms under its absolute path.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return f.getAbsolutePath();
    }

    /** Picks path in the system picker the screen opened. */
    private static void pick(FragmentActivity a, String path) {
        // Takes the pending startActivityForResult fired by the screen's add button, checks that
        // it is a GET_CONTENT picker, and answers it with a file Uri for path.
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        shadowOf(a).receiveResult(req.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(path))));
        idle();
    }

    /**
     * Consumes the next for-result intent and fails unless it targets cls.
     */
    private static Intent nextForResult(FragmentActivity a, Class<?> cls) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(r);
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        return r.intent;
    }

    /** Clicks the grid cell showing text. */
    private static void clickCell(androidx.recyclerview.widget.RecyclerView grid, String text) {
        // A RecyclerView creates its child views only during layout, so it is measured at 1080 px
        // wide and up to 1920 px high, then laid out before its children are searched. A cell
        // outside that space is never found.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.findViewById(R.id.name_text) != null && text.equals(((android.widget.TextView) cell.findViewById(R.id.name_text)).getText().toString())) {
                cell.performClick();
                idle();
                return;
            }
        }
        // None of the laid-out cells shows text in its name_text view.
        throw new AssertionError("no cell " + text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends FragmentActivity> T open(Class<T> cls) {
        // Consumes the intent that a static start call recorded on the application and builds the
        // activity from it, so the screen sees the extras it was started with.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, started).setup().get();
        idle();
        return activity;
    }

    private static Fragment fragment(FragmentActivity a) {
        // In the pitch and speed and the voice change tests, the screen's content is the first
        // fragment in the support manager.
        return a.getSupportFragmentManager().getFragments().get(0);
    }

    /** The text of the last toast (utilcode's toast puts it in its own view). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast with its own view holds the text in that view's android.R.id.message TextView,
        // so that text is read instead of ShadowToast's.
        if (t.getView() != null) return String.valueOf(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText());
        return ShadowToast.getTextOfLatestToast();
    }

    private static void clickRight(FragmentActivity a) {
        ((com.hjq.bar.TitleBar) a.findViewById(stark.common.basic.R.id.stk_title_bar)).getRightView().performClick();
        idle();
    }

    private static void drag(View v, float fromX, float toX) {
        // Down, move and up are sent 10 ms apart at half the view's height, straight to v. Move
        // and up both land at toX, so the handle jumps there in one step.
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /**
     * A crop confirmed before any handle has moved would keep all 4 s, so it is refused with a
     * toast. After the start handle is dragged half the usable width, the crop writes a file named
     * after the source and shorter than it.
     */
    @Test
    public void cropRefusesTheWholeRangeThenCutsBetweenTheHandles() throws Exception {
        String src = wav("song.wav", 4);
        AudioCropActivity.start(app, src);
        AudioCropActivity activity = open(AudioCropActivity.class);
        clickRight(activity);
        assertEquals(app.getString(R.string.ae_unnecessary_crop), toast());

        StkAudioTrackView track = activity.findViewById(R.id.track_view);
        // 4000 ms is the duration set for every player in setUp.
        assertEquals(4000, track.getDuration());
        drag(track, track.startHandleRect.centerX(), track.startHandleRect.centerX() + track.usableWidth / 2f);
        assertTrue(track.getStartTime() > 0);
        // a new layout keeps the handle where it was dragged
        float dragged = track.startHandleRect.left;
        // Changing the time text size makes the view lay itself out again; 100 ms of looper time
        // lets that run, and the handle must stay within 1 px of where it was dragged.
        track.setTimeTextSize(30);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(dragged, track.startHandleRect.left, 1);
        clickRight(activity);

        Intent ret = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AudioRetActivity.class.getName(), ret.getComponent().getClassName());
        File out = new File(ret.getStringExtra("path"));
        // The output name starts with the source's base name followed by "@".
        assertTrue(out.getName().startsWith("song@"));
        // The output must be longer than a bare header and shorter than the 64044-byte source.
        assertTrue(out.length() > 44 && out.length() < new File(src).length());
    }

    /**
     * Files of 4, 2 and 2 s are added. Row b is deleted, and row c has its start dragged to half
     * its length, so the join is expected to hold 4 s + 1 s = 5 s: 80000 data bytes, within 3200
     * bytes (0.2 s).
     */
    @Test
    public void concatJoinsTheKeptRowsTrimmed() throws Exception {
        String a = wav("a.wav", 4), b = wav("b.wav", 2), c = wav("c.wav", 2);
        AudioConcatActivity.start(app, a);
        AudioConcatActivity activity = open(AudioConcatActivity.class);
        View add = activity.findViewById(R.id.icon_image);
        add.performClick();
        pick(activity, b);
        add.performClick();
        pick(activity, c);
        android.widget.ListView list = activity.findViewById(R.id.file_list);
        // Rows fill in asynchronously; once the third row's end time reads 2000 ms, c's duration
        // has arrived.
        waitFor(() -> list.getChildCount() == 3 && ((StkAudioTrackView) list.getChildAt(2).findViewById(R.id.track_view)).getEndTime() == 2000);
        // Deletes the row at index 1, which shows b.
        list.getChildAt(1).findViewById(R.id.iv_ae_track_delete).performClick();
        idle();
        assertEquals(2, list.getCount());
        StkAudioTrackView second = list.getChildAt(1).findViewById(R.id.track_view);
        assertEquals(2000, second.getDuration());
        drag(second, second.startHandleRect.centerX(), second.startHandleRect.centerX() + second.usableWidth / 2f);
        clickRight(activity);

        Intent ret = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AudioRetActivity.class.getName(), ret.getComponent().getClassName());
        // Subtracting the 44 header bytes leaves only the sample data.
        long data = new File(ret.getStringExtra("path")).length() - 44;
        assertEquals(16000 * 5, data, 16000 * 0.2);
    }

    /**
     * The IO scheduler becomes a queue, so duration lookups run only when the test runs them. Row
     * 0 is bound to a, then the same view is rebound to b, and a's lookup finishes after b's. The
     * row must keep b's 2000 ms. Because that value arrived before the first layout, dragging the
     * start handle across half the usable width must give 1000 ms, within 20.
     */
    @Test
    public void aTrackRowTakesTheDurationOfTheFileItShowsWhenItComesIn() throws Exception {
        String a = wav("a.wav", 4), b = wav("b.wav", 2);
        java.util.List<Runnable> lookups = new java.util.ArrayList<>();
        // Schedulers.from(lookups::add) turns each IO task into a Runnable appended to lookups in
        // submission order: index 0 for a, index 1 for b.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.rxjava3.schedulers.Schedulers.from(lookups::add));
        try {
            audio.edit.model.TrackAdapter adapter = new audio.edit.model.TrackAdapter();
            // The adapter's fields are set by hand, so the adapter works with no activity or
            // ListView behind it.
            adapter.paths = new java.util.ArrayList<>(java.util.Arrays.asList(a, b));
            adapter.holders = new java.util.ArrayList<>();
            adapter.player = new stark.common.basic.media.audio.AudioPlayerImpl();
            android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
            View row = adapter.getView(0, null, parent);
            // Passing row as convertView rebinds that same view to b, the way a ListView reuses
            // rows.
            adapter.getView(1, row, parent);
            // the first file's duration comes in last
            lookups.get(1).run();
            lookups.get(0).run();
            idle();
            StkAudioTrackView track = row.findViewById(R.id.track_view);
            assertEquals(2000, track.getDuration());
            // it came before the row's first layout: half the track is still half the sound
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, 1080, row.getMeasuredHeight());
            drag(track, track.startHandleRect.centerX(), track.startHandleRect.centerX() + track.usableWidth / 2f);
            assertEquals(1000, track.getStartTime(), 20);
        } finally {
            // Resetting removes the queueing scheduler handler so it does not carry into later
            // tests in the same JVM.
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void mixLaysTheTracksOverEachOther() throws Exception {
        String a = wav("a.wav", 4), b = wav("b.wav", 2);
        AudioMixActivity.start(app, a);
        AudioMixActivity activity = open(AudioMixActivity.class);
        activity.findViewById(R.id.icon_image).performClick();
        pick(activity, b);
        android.widget.ListView list = activity.findViewById(R.id.file_list);
        waitFor(() -> list.getChildCount() == 2 && ((StkAudioTrackView) list.getChildAt(1).findViewById(R.id.track_view)).getEndTime() == 2000);
        clickRight(activity);
        File out = new File(nextForResult(activity, AudioRetActivity.class).getStringExtra("path"));
        // The mix runs as long as its longest input, 4 s, so the file is 44 + 64000 bytes.
        assertEquals(44 + 16000 * 4, out.length());
    }

    @Test
    public void formatConvertAsksForAFormatThenConverts() throws Exception {
        AudioFormatConvertActivity.start(app, wav("tune.wav", 1));
        AudioFormatConvertActivity activity = open(AudioFormatConvertActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.format_list);
        // The grid offers four target formats.
        assertEquals(4, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.convert_button).performClick();
        assertEquals(app.getString(R.string.ae_unselected_format), toast());
        // Picking "mp3" is what lets the second convert press go through.
        clickCell(grid, "mp3");
        activity.findViewById(R.id.convert_button).performClick();
        idle();
        File out = new File(nextForResult(activity, AudioRetActivity.class).getStringExtra("path"));
        // The converted file keeps the source's base name and takes the chosen extension.
        assertEquals("tune.mp3", out.getName());
        assertTrue(out.exists());
    }

    @Test
    public void pitchSpeedStepsTheSpeedAndExportsFaster() throws Exception {
        AudioPitchSpeedActivity.start(app, wav("talk.wav", 2));
        AudioPitchSpeedActivity activity = open(AudioPitchSpeedActivity.class);
        AudioPitchSpeedFragment f = (AudioPitchSpeedFragment) fragment(activity);
        assertEquals(app.getString(R.string.ae_speed), f.mDataBinding.speedLayout.labelText.getText().toString());
        // Ten presses take the label to x2.0 and the seek bar to 15.
        for (int i = 0; i < 10; i++) f.mDataBinding.speedLayout.plusButton.performClick();
        assertEquals("x2.0", f.mDataBinding.speedLayout.valueText.getText().toString());
        assertEquals(15, f.mDataBinding.speedLayout.seekBar.getProgress());
        clickRight(activity);
        Intent ret = nextOrWait(activity);
        File out = new File(ret.getStringExtra("path"));
        // At double speed the 2 s source should come out as about 1 s: 16000 data bytes, within
        // 1024.
        assertEquals(16000, out.length() - 44, 1024);
    }

    /**
     * Export runs off the main thread, so this polls for the for-result intent. Each poll consumes
     * one recorded intent, so any intent for another screen is skipped and dropped.
     */
    private static Intent nextOrWait(FragmentActivity a) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity sa = shadowOf(a);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] r = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // A one-element array lets the lambda keep the intent it took out.
        waitFor(() -> (r[0] = sa.getNextStartedActivityForResult()) != null && r[0].intent.getComponent().getClassName().equals(AudioRetActivity.class.getName()));
        assertEquals(AudioRetActivity.class.getName(), r[0].intent.getComponent().getClassName());
        return r[0].intent;
    }

    /**
     * "voice.mp3" holds WAV bytes, and the screen first converts it to a WAV at mConvertWavPath.
     * Confirming with no voice chosen is refused with a toast. Picking the fifth voice starts the
     * FMOD player, and pause, resume and their repeats are checked. The saved file must carry that
     * voice's label and hold 3 s of samples: 44 + 48000 bytes.
     */
    @Test
    public void voiceChangeConvertsToWavPreviewsAnEffectAndSaves() throws Exception {
        AudioVoiceChangeActivity.start(app, wav("voice.mp3", 3));
        AudioVoiceChangeActivity activity = open(AudioVoiceChangeActivity.class);
        AudioVoiceChangeFragment f = (AudioVoiceChangeFragment) fragment(activity);
        waitFor(() -> f.mConvertWavPath != null && new File(f.mConvertWavPath).exists());
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.voice_list);
        assertEquals(8, grid.getAdapter().getItemCount());
        clickRight(activity);
        assertEquals(app.getString(R.string.ae_please_select_voice_type), toast());
        // The label of the fifth VoiceType, which is also the cell text that clickCell looks for.
        String robot = voicechange.VoiceType.values()[4].label;
        clickCell(grid, robot);
        waitFor(() -> f.mFmodAudioPlayer.isPlaying());
        View playPause = activity.findViewById(R.id.iv_ae_play);
        playPause.performClick();
        assertFalse(f.mFmodAudioPlayer.isPlaying());
        // the screen pauses the player again when it goes to the background and resumes it on return;
        // the player counts the position by the wall clock
        audio.FmodAudioPlayer p = f.mFmodAudioPlayer;
        long at = p.playedMillis, pausedAt = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - pausedAt >= 200);
        // A second pause, like the one sent when the screen goes to the background, must leave
        // playedMillis where it was, even 200 ms of wall clock after the first pause.
        p.pause();
        assertEquals(at, p.playedMillis);
        playPause.performClick();
        assertTrue(f.mFmodAudioPlayer.isPlaying());
        waitFor(() -> System.currentTimeMillis() - p.resumeTime >= 200);
        // The position while playing is playedMillis plus the wall time since resumeTime. It is
        // taken before a repeated resume and must come out the same, within 100 ms, after it, so
        // the extra resume neither loses nor adds time.
        long now = p.playedMillis + System.currentTimeMillis() - p.resumeTime;
        p.resume();
        assertEquals(now, p.playedMillis + System.currentTimeMillis() - p.resumeTime, 100);
        clickRight(activity);
        File out = new File(nextOrWait(activity).getStringExtra("path"));
        assertTrue(out.getName(), out.getName().contains(robot) && out.length() == 44 + 48000);
    }

    @Test
    public void resultRefusesEmptyOrSameNameSavesRenamedAndDropsTheTemporaryFile() throws Exception {
        String tmp = wav("edited.wav", 1);
        // The second argument is null here.
        AudioRetActivity.startForRet(app, tmp, null);
        org.robolectric.android.controller.ActivityController<AudioRetActivity> c =
                Robolectric.buildActivity(AudioRetActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AudioRetActivity activity = c.get();
        idle();
        android.widget.TextView name = activity.findViewById(R.id.result_text);
        // The name is shown without its ".wav" extension.
        assertEquals("edited", name.getText().toString());
        name.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText edit = dialog.findViewById(R.id.edit_name);
        assertEquals("edited", edit.getText().toString());
        // Confirming the unchanged name is refused with the same-name toast.
        dialog.findViewById(R.id.confirm_text).performClick();
        assertEquals(app.getString(R.string.ae_same_name), toast());
        // After rename_icon is pressed, confirming is refused with the input-name toast, so that
        // icon leaves the field empty.
        dialog.findViewById(R.id.rename_icon).performClick();
        dialog.findViewById(R.id.confirm_text).performClick();
        assertEquals(app.getString(R.string.ae_input_name), toast());
        edit.setText("my take");
        dialog.findViewById(R.id.confirm_text).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("my take", name.getText().toString());

        activity.findViewById(R.id.ret_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertEquals("my take.wav", saved.getName());
        // The saved file has the 1 s source's length: 44 + 16000 bytes.
        assertEquals(44 + 16000, saved.length());
        // The temporary input is checked only after the activity is paused, stopped and destroyed.
        c.pause().stop().destroy();
        assertFalse(new File(tmp).exists());
    }
}
