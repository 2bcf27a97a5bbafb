/*
 * Calls the resource API against the local server and checks one page of scripts and the sentences
 * of one script. Answers arrive through callbacks, so each one is caught in a one-element array
 * and read back by await.
 */
package stark.common.api;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResEnSentence;

/** The resource API against the local server: scripts page by page, sentences of a script. */
@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {

    /**
     * The server is started once, for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @Test
    public void scriptsArePagedAndSentencesServed() throws Exception {
        // A lambda can capture only effectively final locals, so the callback stores its data in
        // this array's single slot.
        Object[] scripts = new Object[1];
        StkResApi.getTagResourceList(null, "http://api.resource-host.example/api/tag/getTagResourceList/hDsh3QwtqGT",
                StkResApi.createParamMap(1, 4), (ok, msg, data) -> scripts[0] = data);
        List<StkResBean> page = await(scripts);
        assertEquals(4, page.size());
        assertEquals(7660, page.get(0).getId());
        assertEquals("At the Doctor's", page.get(0).getName());
        // The thumbnail address must point at the local server base and be built from the script's
        // id.
        assertEquals(ServerUrl.base() + "/thumb/7660.png", page.get(0).getThumbUrl());

        Object[] sentences = new Object[1];
        StkResApi.getEnSentenceList(null, 7665, (ok, msg, data) -> sentences[0] = data);
        List<StkResEnSentence> list = await(sentences);
        assertEquals("I'd like a large latte, please.", list.get(1).getEnglish());
        assertEquals("请给我一杯大杯拿铁。", list.get(1).getChinese());
    }

    /**
     * Waits until the callback has filled the slot, fails with a message if the slot is still
     * empty, and casts the data to the type the caller assigns it to; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Object[] box) throws InterruptedException {
        waitFor(() -> box[0] != null);
        assertNotNull("no answer from the server", box[0]);
        return (T) box[0];
    }
}
