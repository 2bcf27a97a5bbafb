/*
 * Robolectric test of short speech recognition. A synthetic tone is recognised with a duration
 * text and leaves a cached Baidu AI token, while an all-zero buffer gives no result.
 */
package app.apiresult;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valtaza.speechrec.lib.ShortSpeechRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.other.baidu.ai.BZTokenCacheManager;

/** Short speech recognition through the Baidu AI calls: key, cached token, then the result; silence is refused. */
@RunWith(RobolectricTestRunner.class)
public class LogSettingsTest {

    /**
     * Writes the PCM bytes to a cache file, starts recognition with a null owner, and blocks until
     * the callback has added its (ok, message, result) entry.
     */
    private static List<Object[]> recognize(byte[] pcm) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rec.pcm");
        Files.write(file.toPath(), pcm);
        List<Object[]> results = new ArrayList<>();
        ShortSpeechRecognizer.getInstance().startRecognize(null, file.getPath(), (ok, msg, ret) -> results.add(new Object[]{ok, msg, ret}));
        waitFor(() -> !results.isEmpty());
        return results;
    }

    @Test
    public void speechIsRecognisedAndSilenceRefused() throws Exception {
        LocalServer.start();
        byte[] voice = new byte[64000];
        // Sets only the second byte of each two-byte sample, which gives a sine with values up to
        // 60. The 64000 bytes are 32000 samples, which matches the expected 2.0 seconds at 16000
        // samples a second.
        for (int i = 0; i < voice.length; i += 2) voice[i + 1] = (byte) (Math.sin(i / 20.0) * 60);
        List<Object[]> results = recognize(voice);
        assertEquals(true, results.get(0)[0]);
        assertEquals("I spoke for 2.0 seconds", ((ShortSpeechRecRet) results.get(0)[2]).result.get(0));
        // The first recognition must leave a token in the shared cache.
        assertFalse(BZTokenCacheManager.getInstance().tokenCache.isEmpty());

        results = recognize(new byte[64000]);
        assertEquals(null, ((ShortSpeechRecRet) results.get(0)[2]).result);
    }
}
