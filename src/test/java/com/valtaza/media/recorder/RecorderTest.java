/*
 * Tests the audio recorders with Robolectric's ShadowAudioRecord, whose source each test replaces
 * to control what the microphone returns. The raw recorder is driven through
 * ShortSpeechRecognizer's startRecAudio and stopRecAudio, and once directly with a RecParam whose
 * recDuration is 200. Its state goes REC, PAUSE, REC, IDLE while the PCM file grows only during
 * REC. A source that fails after three reads checks that the recorder stops and hands on no file
 * path. The read-aloud screen test covers the AMR recording, its five-second minimum and the WAV
 * path saved in preferences.
 */
package com.valtaza.media.recorder;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Looper;

import com.valtaza.speechrec.lib.ShortSpeechRecognizer;

import flc.ast.activity.ScriptReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** The recorders, on Robolectric's microphone fed with a steady tone. */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    @Test
    public void rawRecorderWritesPcmPausesResumesStopsAndKeepsToItsMaximum() throws Exception {
        // Each read counts itself, fills the buffer with the byte 7 and sleeps 5 ms, so the
        // recording thread loops slowly enough for a pause to be observed between reads.
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                reads.incrementAndGet();
                Arrays.fill(data, offset, offset + size, (byte) 7);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        RawAudioRecorder recorder = RawAudioRecorder.getInstance();
        File pcm = new File(app.getFilesDir(), "stt/stt.pcm");
        ShortSpeechRecognizer.getInstance().startRecAudio(pcm.getPath());
        // Recording runs on its own thread; the wait ends once the state is REC and data has
        // reached the file.
        waitFor(() -> recorder.getState() == RecordState.REC && pcm.length() > 0);
        recorder.pause();
        assertEquals(RecordState.PAUSE, recorder.getState());
        // the recording thread reads, then writes only while recording: once it has started a read after the pause,
        // the write in hand at the pause is done; two reads more went by paused and wrote nothing
        int readsAtPause = reads.get();
        waitFor(() -> reads.get() > readsAtPause);
        long paused = pcm.length();
        waitFor(() -> reads.get() > readsAtPause + 2);
        assertEquals(paused, pcm.length());
        recorder.resume();
        // Resuming must make the file grow again.
        waitFor(() -> pcm.length() > paused);
        ShortSpeechRecognizer.getInstance().stopRecAudio();
        // Stopping clears isWorking, returns the recorder to IDLE, and leaves the recognizer
        // holding the finished file's path.
        waitFor(() -> !recorder.isWorking);
        assertEquals(RecordState.IDLE, recorder.getState());
        assertEquals(pcm.getPath(), ShortSpeechRecognizer.getInstance().getRecFilePath());

        // This direct start is never stopped by the test, yet it must reach IDLE on its own with
        // data written, so recDuration 200 bounds the recording.
        recorder.start(new RawAudioRecorder.RecParam.Builder().audioSource(MediaRecorder.AudioSource.MIC)
                .sampleRateInHz(16000).channelConfig(AudioFormat.CHANNEL_IN_MONO).audioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .recDuration(200).recFilePath(pcm.getPath()).build());
        waitFor(() -> recorder.getState() == RecordState.REC);
        waitFor(() -> !recorder.isWorking);
        assertEquals(RecordState.IDLE, recorder.getState());
        assertTrue(pcm.length() > 0);
    }

    @Test
    public void rawRecorderThatLosesTheMicrophoneHandsNoRecordingOn() throws Exception {
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The fourth and later reads return ERROR_DEAD_OBJECT, as when the microphone is
                // lost.
                return reads.incrementAndGet() > 3 ? android.media.AudioRecord.ERROR_DEAD_OBJECT : size;
            }
        });
        RawAudioRecorder recorder = RawAudioRecorder.getInstance();
        File pcm = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stt/stt.pcm");
        ShortSpeechRecognizer.getInstance().startRecAudio(pcm.getPath());
        // After the failure the recorder is idle and the recognizer reports no path, so a broken
        // recording is not handed on.
        waitFor(() -> reads.get() > 3 && !recorder.isWorking);
        assertEquals(RecordState.IDLE, recorder.getState());
        assertNull(ShortSpeechRecognizer.getInstance().getRecFilePath());
    }

    @Test
    public void readAloudRecordsAmrRefusesUnderFiveSecondsThenSavesItsWav() throws Exception {
        localserver.LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ScriptReadActivity.selId = 7665;
        org.robolectric.android.controller.ActivityController<ScriptReadActivity> c = org.robolectric.Robolectric.buildActivity(
                ScriptReadActivity.class, new android.content.Intent(app, ScriptReadActivity.class)).setup();
        ScriptReadActivity activity = c.get();
        waitFor(() -> ScriptReadActivity.getDetailsAdapter(activity).getItemCount() > 0);
        android.view.View record = activity.findViewById(flc.ast.R.id.ivRecord);
        // FastClickUtil's private last-click time is reset so the first click is not taken as a
        // repeat of an earlier one.
        java.lang.reflect.Field lastClick = stark.common.basic.utils.FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2); // the clock starts anew in each test
        record.performClick();
        RecordManager manager = RecordManager.sInstance;
        // After the first click the manager holds an .amr file path; its state stays 2 through the
        // refused stop below and becomes 1 once a stop is accepted.
        assertEquals(2, manager.state);
        assertTrue(manager.filePath.endsWith(".amr"));

        // Two seconds in, the stop click is refused and the toast mentions the five-second
        // minimum.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        record.performClick();
        assertEquals(2, manager.state);
        assertTrue(com.valtaza.audio.edit.AudioEditTest.toast().contains("5"));

        // the screen measures the recording by the wall clock from its start: five seconds of it have gone by
        waitFor(() -> System.currentTimeMillis() + manager.recordedMillis - manager.startTime >= 5000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // The AMR file is replaced by just the AMR file header before the accepted stop click.
        java.nio.file.Files.write(new File(manager.filePath).toPath(), "#!AMR\n".getBytes());
        record.performClick();
        assertEquals(1, manager.state);
        // Saving ends off the main thread; the test waits until the SCRIPT_READ_RECORD preference
        // holds a .wav path.
        waitFor(() -> stark.common.basic.utils.SPUtil.getString(app, "SCRIPT_READ_RECORD", "").contains(".wav"));
        c.pause().stop().destroy();
    }
}
