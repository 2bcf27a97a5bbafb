package com.valtaza.translator.util;

import java.util.Arrays;
import java.util.List;

import stark.common.other.LanCode;

/**
 * Languages offered by the translator: the common ones first, then the others.
 */
public class LanCodeUtil {

    public static List<LanCode> getPrimaryLanCodes() {
        return Arrays.asList(LanCode.ZH, LanCode.EN, LanCode.JP, LanCode.KOR);
    }

    public static List<LanCode> getSecondaryLanCodes() {
        return Arrays.asList(LanCode.CHT, LanCode.YUE, LanCode.FRA, LanCode.DE, LanCode.SPA, LanCode.PT, LanCode.IT,
                LanCode.RU, LanCode.TH, LanCode.VIE, LanCode.ARA);
    }
}
