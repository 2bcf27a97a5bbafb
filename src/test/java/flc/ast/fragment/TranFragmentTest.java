/*
 * Exercises the translate tab against the local server: typed text, the language pickers and
 * spoken input. textTranslation runs one chain of taps, and each check depends on the language
 * pair set by the taps before it. languageTabsFollowASwapInTheVoiceDialog checks that a swap made
 * in the voice dialog is what the picker opened from that dialog shows. voiceTranslation feeds the
 * recorder a generated signal and waits for the PCM file and the result. It then checks the WAV
 * file built from that PCM and expects a second recording to send the user to the VIP centre.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static flc.ast.WordsTestSupport.tap;
import static flc.ast.WordsTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import java.io.File;
import java.lang.reflect.Field;
import stark.common.basic.utils.FastClickUtil;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import android.Manifest;
import android.app.Application;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowTextToSpeech;


import flc.ast.R;
import flc.ast.activity.MainActivity;
import localserver.LocalServer;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.event.usersys.UserSysEventProxy;

@RunWith(RobolectricTestRunner.class)
public class TranFragmentTest {

    /**
     * FastClickUtil's last click time is static and outlives each test in the JVM; setting it to
     * zero keeps an earlier test's taps from affecting this one.
     */
    @Before
    public void clockRestarted() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void textTranslation() throws Exception {
        LocalServer.start();
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        View root = main.findViewById(R.id.flMainPage);
        TextView input = root.findViewById(R.id.et_tran_text);
        TextView result = root.findViewById(R.id.tvTranResult);
        TextView right = root.findViewById(R.id.tv_lan_right);
        // The pair starts with English on the right, and the swap button puts Chinese there.
        assertEquals("English", right.getText().toString());
        tap(root.findViewById(R.id.iv_exchange));
        assertEquals("Chinese", right.getText().toString());
        tap(root.findViewById(R.id.tv_lan_left));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView primary = dialog.findViewById(R.id.rv1);
        // Picking the third entry of the first list and confirming closes the dialog and sets
        // Japanese on the left.
        tap(primary.getChildAt(2));
        tap(dialog.findViewById(R.id.tv_dialog_sure));
        assertFalse(dialog.isShowing());
        assertEquals("Japanese", ((TextView) root.findViewById(R.id.tv_lan_left)).getText().toString());
        input.setText("apple");
        // The translation comes back from the local server, so the result is waited for; the pair
        // is also saved under TRAN_RECORD.
        tap(root.findViewById(R.id.tv_tran));
        waitFor(() -> result.getText().length() > 0);
        assertEquals("苹果", result.getText().toString());
        assertTrue(SPUtil.getString(app, "TRAN_RECORD", "").contains("apple"));
        tap(root.findViewById(R.id.tv_result_copy));
        assertEquals("苹果", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tap(root.findViewById(R.id.tv_result_voice));
        assertEquals("苹果", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // With empty input, tapping translate leaves no dialog showing.
        input.setText("");
        tap(root.findViewById(R.id.tv_tran));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void languageTabsFollowASwapInTheVoiceDialog() throws Exception {
        LocalServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        tap(main.findViewById(R.id.iv_mic_left));
        Dialog voice = ShadowDialog.getLatestDialog();
        tap(voice.findViewById(R.id.iv_exchange2));
        // After the swap in the voice dialog, the picker shows English on the left and Chinese on
        // the right.
        tap(voice.findViewById(R.id.tv_dialog_lan_left));
        Dialog languages = ShadowDialog.getLatestDialog();
        assertEquals("English", ((TextView) languages.findViewById(R.id.tv_dialog_title_left)).getText().toString());
        assertEquals("Chinese", ((TextView) languages.findViewById(R.id.tv_dialog_title_right)).getText().toString());
    }

    @Test
    public void voiceTranslation() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The second byte of each pair is set to +40 or -40, and the sign flips every 40
                // bytes as i / 40 steps up, so the recording is a square wave rather than zeros;
                // the first byte of each pair is left unchanged.
                for (int i = 0; i + 1 < size; i += 2) data[offset + i + 1] = (byte) ((i / 40) % 2 == 0 ? 40 : -40);
                // Each read is paced at size / 32 milliseconds, so 3200 bytes take 100 ms; an
                // interrupt ends the read with 0 bytes.
                try { Thread.sleep(size / 32); } catch (InterruptedException e) { return 0; }
                return size;
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tvMainTab2));
        tap(main.findViewById(R.id.iv_mic_left));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.iv_dialog_record));
        View recording = dialog.findViewById(R.id.rl_dialog_view2);
        // The second view shows once recording has begun, and the PCM file under files/stt grows
        // as data comes in.
        waitFor(() -> recording.getVisibility() == View.VISIBLE);
        File pcm = new File(app.getFilesDir(), "stt/stt.pcm");
        waitFor(() -> pcm.length() > 0);
        tap(dialog.findViewById(R.id.iv_dialog_stop));
        TextView result = dialog.findViewById(R.id.tv_dialog_result);
        TextView total = dialog.findViewById(R.id.tv_dialog_right_text);
        waitFor(() -> result.getText().length() > 0 && total.getText().length() > 0);
        assertTrue(((TextView) dialog.findViewById(R.id.et_dialog_text)).getText().toString().startsWith("I spoke for"));
        assertTrue(SPUtil.getString(app, "TRAN_RECORD", "").contains("I spoke for"));
        // The WAV file in myTemp must be the 44-byte WAV header followed by the PCM data: "RIFF"
        // at byte 0, "WAVEfmt " at byte 8, "data" at byte 36, and a total length of the PCM length
        // plus 44.
        File wav = new File(app.getFilesDir(), "myTemp").listFiles()[0];
        byte[] wavBytes = java.nio.file.Files.readAllBytes(wav.toPath());
        assertEquals("RIFF", new String(wavBytes, 0, 4, "US-ASCII"));
        assertEquals("WAVEfmt ", new String(wavBytes, 8, 8, "US-ASCII"));
        assertEquals("data", new String(wavBytes, 36, 4, "US-ASCII"));
        assertEquals(pcm.length() + 44, wavBytes.length);
        // A second recording is not allowed through and starts the VIP centre instead.
        tap(dialog.findViewById(R.id.iv_dialog_record));
        assertEquals(UserSysEventProxy.ACTION_VIP_CENTER, shadowOf(app).getNextStartedActivity().getAction());
    }
}
