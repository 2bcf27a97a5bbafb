package app.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        LocalServer.start();
        List<String> results = new ArrayList<>();
        DeviceInfoHolder.getInstance().translateWithCache(null, "apple", LanCode.EN, LanCode.ZH,
                (ok, msg, ret) -> results.add(((TranslateRet) ret).getResult()));
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
        DeviceInfoHolder.getInstance().translateWithCache(null, "apple", LanCode.EN, LanCode.ZH,
                (ok, msg, ret) -> results.add(((TranslateRet) ret).getResult()));
        assertEquals(2, results.size());
        assertEquals(results.get(0), results.get(1));
    }
}
