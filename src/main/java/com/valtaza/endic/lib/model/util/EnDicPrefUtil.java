/*
 * Reads two lists of integer word ids, starred and error, from the shared-preferences file
 * "endic". Each list is stored under its own key as a JSON array string and is parsed back into a
 * List<Integer> with Gson.
 */
package com.valtaza.endic.lib.model.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class EnDicPrefUtil {
    private static final String KEY_STAR_ID_LIST = "key_star_id_list";
    private static final String KEY_ERR_ID_LIST = "key_err_id_list";

    /**
     * Both getters read from this instance. It is public, so other code can use the same
     * preferences file.
     */
    public static final SPUtils sp = SPUtils.getInstance("endic");

    public static List<Integer> getErrIdList() {
        return GsonUtils.fromJson(sp.getString(KEY_ERR_ID_LIST), new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static List<Integer> getStarIdList() {
        return GsonUtils.fromJson(sp.getString(KEY_STAR_ID_LIST), new TypeToken<List<Integer>>() {
        }.getType());
    }

}
