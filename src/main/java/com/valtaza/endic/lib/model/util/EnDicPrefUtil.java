package com.valtaza.endic.lib.model.util;

import com.blankj.utilcode.util.A_2;
import com.blankj.utilcode.util.m_2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public abstract class EnDicPrefUtil {
    private static final String KEY_STAR_ID_LIST = "key_star_id_list";
    private static final String KEY_ERR_ID_LIST = "key_err_id_list";

    public static final A_2 sp = A_2.a("endic");

    public static List<Integer> getErrIdList() {
        return (List<Integer>) m_2.b(sp.b(KEY_ERR_ID_LIST), new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static List<Integer> getStarIdList() {
        return (List<Integer>) m_2.b(sp.b(KEY_STAR_ID_LIST), new TypeToken<List<Integer>>() {
        }.getType());
    }

}
