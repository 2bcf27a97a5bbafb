/*
 * Keeps encrypted string values in two stores: JSON objects addressed by a path, read through
 * ConfigReader and written as a system property of that name, and SharedPreferences files. Values
 * go through ErrorLogger.encrypt when saved and ErrorLogger.decrypt when loaded, with the key from
 * ErrorLogger.getKey(). The path-based pair locks on the class, so one read-merge-write of the
 * JSON cannot interleave with another; the preference pair takes no lock. Each method returns null
 * or does nothing on a blank argument or any thrown error, and never lets an exception escape.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import secure.ErrorLogger;
import strings.IoUtils;
import sysconfig.ConfigReader;
import sysconfig.StorageState;
import text.BuilderUtils;

public class ConfigStore {
    public static String loadFromStorage(String filePath, String key) {
        synchronized (ConfigStore.class) {
            // Both filePath and key must be non-blank; otherwise control falls through to the
            // final return null.
            if (!IoUtils.isBlank(filePath)) {
                if (!IoUtils.isBlank(key)) {
                    try {
                        String fileContent = ConfigReader.read(filePath);
                        // Empty content returns null before parsing, so a missing store is not
                        // treated as a JSON error.
                        if (IoUtils.isBlank(fileContent)) {
                            return null;
                        }
                        JSONObject jsonObject = new JSONObject(fileContent);
                        // JSONObject.getString throws when the key is absent; the catch below
                        // turns that into a null result.
                        String stringValue = jsonObject.getString(key);
                        if (IoUtils.isBlank(stringValue)) {
                            return null;
                        }
                        return ErrorLogger.decrypt(ErrorLogger.getKey(), stringValue);
                    } catch (Throwable e) {
                    }
                }
            }
            // Reached on a blank argument or on any exception from reading, parsing or decrypting.
            return null;
        }
    }

    // Stores the encrypted entry as the system property that loadFromStorage reads, and removes the external copy.
    public static void saveToStorage(String filePath, String key, String value) {
        synchronized (ConfigStore.class) {
            if (IoUtils.isBlank(filePath)) {
                return;
            }
            if (IoUtils.isBlank(key)) {
                return;
            }
            try {
                // The current content is read first so that entries under other keys are kept when
                // this key is added.
                String fileContent = ConfigReader.read(filePath);
                JSONObject jsonObject = new JSONObject();
                if (IoUtils.isNotBlank(fileContent)) {
                    try {
                        jsonObject = new JSONObject(fileContent);
                    } catch (Exception e) {
                        // Content that is not valid JSON is discarded, so every earlier entry in
                        // it is lost and only the new key is written.
                        jsonObject = new JSONObject();
                    }
                }
                // put replaces any earlier value under the same key, so a key holds at most one
                // entry.
                jsonObject.put(key, ErrorLogger.encrypt(ErrorLogger.getKey(), value));
                fileContent = jsonObject.toString();
                try {
                    // A failure here is swallowed so that the external-file cleanup below still
                    // runs.
                    System.setProperty(filePath, fileContent);
                } catch (Throwable e) {
                }
                if (StorageState.isExternalStorageReady()) {
                    // For filePath "cfg.json" this gives ".SystemConfig/cfg.json", resolved
                    // against the external storage root.
                    String externalReadableRootFile = BuilderUtils.join(new StringBuilder(".SystemConfig"), File.separator, filePath);
                    try {
                        if (StorageState.isExternalStorageReady()) {
                            File file = new File(Environment.getExternalStorageDirectory(), externalReadableRootFile);
                            if (file.exists() && file.isFile()) {
                                // Only a regular file is deleted; a directory at that path is left
                                // in place.
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    public static String loadFromPrefs(Context context, String fileName, String key) {
        if (context == null) {
            return null;
        }
        if (IoUtils.isBlank(fileName)) {
            return null;
        }
        if (IoUtils.isBlank(key)) {
            return null;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // The "" default makes a missing key and a blank stored value both return null.
            String result = sp.getString(key, "");
            if (IoUtils.isBlank(result)) {
                return null;
            }
            return ErrorLogger.decrypt(ErrorLogger.getKey(), result);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void saveToPrefs(Context context, String fileName, String key, String value) {
        if (IoUtils.isBlank(fileName)) {
            return;
        }
        if (IoUtils.isBlank(key)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            String encrypted = ErrorLogger.encrypt(ErrorLogger.getKey(), value);
            // A one-entry map holding only this key and its encrypted value is handed to
            // ErrorLogger.writePrefs with the file name.
            HashMap sp = new HashMap();
            sp.put(key, encrypted);
            ErrorLogger.writePrefs(context, fileName, sp);
        } catch (Throwable e) {
        }
    }
}
