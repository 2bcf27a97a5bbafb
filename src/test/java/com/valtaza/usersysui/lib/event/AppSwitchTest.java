/*
 * Checks the two switch requests of UsuAppServerApi against the local server and the disk cache
 * they fill. Both switches first come back on, and the pay switch's JSON is stored under its cache
 * key. Then one cache entry is rewritten, and two callback holders are fed a failed result so that
 * they answer from the cache.
 */
package com.valtaza.usersysui.lib.event;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.CacheDiskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceInfoHolder;
import app.dispatch.AccountDeletionHolder;
import localserver.LocalServer;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.basic.retrofit.IReqRetCallback;

/** The pay and free-use switches come from the server and are cached; offline the cache decides, else on. */
@RunWith(RobolectricTestRunner.class)
public class AppSwitchTest {

    @Test
    public void switchesFromTheServerAreCached() throws Exception {
        LocalServer.start();
        List<Boolean> results = new ArrayList<>();
        UsuAppServerApi api = new UsuAppServerApi();
        api.getPaySwitch(null, (ok, msg, on) -> results.add(on));
        api.getFreeNumUseSwitch(null, (ok, msg, on) -> results.add(on));
        waitFor(() -> results.size() == 2);
        assertEquals(List.of(true, true), results);
        // The response is stored as its raw JSON body under the key AppSwitchApi.getCacheKey
        // builds from the request's name.
        assertEquals("{\"value\":1}", CacheDiskUtils.getInstance().getString(AppSwitchApi.getCacheKey("getPaySwitch")));

        CacheDiskUtils.getInstance().put(AppSwitchApi.getCacheKey("getFreeNumUseSwitch"), "{\"value\":0}");
        // Each holder is driven by calling onResult directly, with ok false and no value, as a
        // failed request would deliver it. No network is involved. Each answer is appended to the
        // same list, after the two server answers.
        new AccountDeletionHolder((IReqRetCallback<Boolean>) (ok, msg, on) -> results.add(on), 24).onResult(false, "offline", null);
        new DeviceInfoHolder((IReqRetCallback<Boolean>) (ok, msg, on) -> results.add(on), 20).onResult(false, "offline", null);
        assertEquals(List.of(true, true, false, true), results);
    }
}
