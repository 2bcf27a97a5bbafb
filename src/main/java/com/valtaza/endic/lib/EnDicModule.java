/*
 * Makes the dictionary database ready before the home screen uses it. If the database file exists
 * and the stored module version equals VERSION, nothing is downloaded and the home fragment is
 * wired at once. Otherwise, when a stale file exists, the internal db directory is emptied, and in
 * both remaining cases a fresh database is downloaded to the same path with a callback that wraps
 * deviceCallback.
 */
package com.valtaza.endic.lib;

import android.util.Log;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.util.EnDicPrefUtil;

import api.TranslateApi;
import app.binding.DeviceCallbackC;
import app.binding.DictDownloadCallback;
import app.tasks.DbNames;
import listener.HomeInitListener;

import flc.ast.fragment.HomeFragment;

import java.io.File;

@Keep
public class EnDicModule {
    private static final String TAG = "EnDicModule";
    private static final int VERSION = 1;

    public static void init(DeviceCallbackC deviceCallback) {
        // A missing key reads as -1, which never equals VERSION, so an existing database file with
        // no stored version is treated as stale.
        int ver = EnDicPrefUtil.sp.getInt("key_module_version", -1);
        boolean dbExist = FileUtils.isFileExists(DbNames.INSTANCE.getEndicDbPath());
        if (dbExist) {
            if (ver == VERSION) { // 无需拷贝数据库，直接回调可以使用了
                if (deviceCallback != null) {
                    // deviceCallback must be a HomeInitListener here, or the cast throws; a null
                    // callback skips the wiring but still returns without downloading.
                    HomeInitListener listener = (HomeInitListener) deviceCallback;
                    HomeFragment fragment = (HomeFragment) listener.fragment;
                    HomeFragment.setDictReady(fragment, true);
                    EnDataManager.getInstance().getTodayLearnRec().observe(fragment, new LearnRecObserver(listener, 9));
                }
                return;
            }
            // Reached only when the file exists with a different version. Any failure while
            // deleting is printed, and the download below still runs.
            try {
                String dbDir = PathUtils.getInternalAppFilesPath() + File.separator + "db" + File.separator;
                File[] files = new File(dbDir).listFiles();
                // listFiles returns null when the directory is missing or unreadable, and then
                // nothing is deleted.
                if (files != null) {
                    for (File file : files) {
                        FileUtils.delete(file);
                        Log.i("f", "del filePath = " + file.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String dbPath = DbNames.INSTANCE.getEndicDbPath();
        TranslateApi api = new TranslateApi();
        api.downloadDbTo(dbPath, new DictDownloadCallback(deviceCallback));
    }
}
