/*
 * Checks that DeviceInfoHolder answers a repeated translation from its cache: the first lookup
 * goes through the local server and is waited for, and the second must call back with the same
 * text before the call returns.
 */
package app.device;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/** Translation as the app asks for it: through the server once, then from the cache at once. */
@RunWith(RobolectricTestRunner.class)
public class ResultAdapterTest {

    @Test
    public void translationIsCached() throws Exception {
        // The server has to be running first, because the first, uncached lookup goes out to it.
        LocalServer.start();
        List<String> results = new ArrayList<>();
        DeviceInfoHolder.getInstance().translateWithCache(null, "apple", LanCode.EN, LanCode.ZH,
                (ok, msg, ret) -> results.add(((TranslateRet) ret).getResult()));
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        DeviceInfoHolder.getInstance().translateWithCache(null, "apple", LanCode.EN, LanCode.ZH,
                (ok, msg, ret) -> results.add(((TranslateRet) ret).getResult()));
        // There is no waitFor here, so the cache hit must run the callback inside
        // translateWithCache for the list to hold two results already.
        assertEquals(2, results.size());
        assertEquals(results.get(0), results.get(1));
    }
}
