/*
 * Supplies phonetic-symbol data: fixed symbol groups, category rows labelled from string
 * resources, per-symbol details and comparison lists parsed from JSON assets, symbol images, and
 * sample words with colored ranges. Symbol details are cached in a static map after the first
 * successful read. getSpannableString splits a sample word into plain and highlighted pieces and
 * joins them as styled text.
 */
package com.valtaza.endic.lib.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.AssetUtil;

@Keep
public class PhoneticProvider {

    /**
     * Each symbol array below is passed whole to one PhoneticCategory in getPhoneticCategories.
     */
    public static final String[] ZHONG_YUAN_YIN = {"i\u02d0", "\u026a", "e", "\u00e6", "\u025c\u02d0", "\u0259", "\u028c"};
    public static final String[] HOU_YUAN_YIN = {"u\u02d0", "\u028a", "\u0254\u02d0", "\u0252", "\u0251\u02d0"};

    public static final String[] KAI_HE_SHUANG_YUAN_YIN = {"e\u026a", "a\u026a", "\u0254\u026a", "a\u028a", "\u0259\u028a"};
    public static final String[] JI_ZHONG_SHUANG_YUAN_YIN = {"\u026a\u0259", "e\u0259", "\u028a\u0259"};

    public static final String[] BAO_PO_QING_FU_YIN = {"p", "t", "k"};
    public static final String[] BAO_PO_ZHUO_FU_YIN = {"b", "d", "g"};

    public static final String[] MO_CA_QING_FU_YIN = {"f", "s", "\u0283", "\u03b8", "h"};
    public static final String[] MO_CA_ZHUO_FU_YIN = {"v", "z", "\u0292", "\u00f0", "r"};

    public static final String[] PO_CA_QING_FU_YIN = {"\u02a7", "tr", "ts"};
    public static final String[] PO_CA_ZHUO_FU_YIN = {"d\u0292", "dr", "dz"};

    public static final String[] BY_ZHUO_FU_YIN = {"m", "n", "\u014b"};
    public static final String[] SZY_ZHUO_FU_YIN = {"l"};
    public static final String[] BYY_ZHUO_FU_YIN = {"j", "w"};

    /**
     * Caches parsed details by symbol string. A null parse result is stored, but get then returns
     * null, so that asset is read again on the next call.
     */
    private static final Map<String, PhoneticDetail> sPhoneticDetailMap = new HashMap<>();

    public static List<PhoneticCompare> getConsonantCompares() {
        return getPhoneticCompares("phonetic/compare/consonant.json");
    }

    /**
     * Builds 13 categories, each from three resource labels and one symbol array: four under the
     * yv label and nine under fy. The labels are read from resources on every call.
     */
    public static List<PhoneticCategory> getPhoneticCategories() {
        Resources resources = Utils.getApp().getResources();
        String yv = resources.getString(R.string.yv);
        String dy = resources.getString(R.string.dy);
        String zzy = resources.getString(R.string.zzy);
        String hzy = resources.getString(R.string.hzy);
        String ddy = resources.getString(R.string.ddy);
        String khsyy = resources.getString(R.string.kfsyy);
        String jzsyy = resources.getString(R.string.jzsyy);
        String fy = resources.getString(R.string.fy);
        String bpy = resources.getString(R.string.bpy);
        String zfy = resources.getString(R.string.zfy);
        String mcy = resources.getString(R.string.mcy);
        String qfy = resources.getString(R.string.qfy);
        String pcy = resources.getString(R.string.pcy);
        String by = resources.getString(R.string.by);
        String syy = resources.getString(R.string.syy);
        String byy = resources.getString(R.string.byy);

        List<PhoneticCategory> list = new ArrayList<>();
        list.add(new PhoneticCategory(yv, dy, zzy, ZHONG_YUAN_YIN));
        list.add(new PhoneticCategory(yv, dy, hzy, HOU_YUAN_YIN));
        list.add(new PhoneticCategory(yv, ddy, khsyy, KAI_HE_SHUANG_YUAN_YIN));
        list.add(new PhoneticCategory(yv, ddy, jzsyy, JI_ZHONG_SHUANG_YUAN_YIN));
        list.add(new PhoneticCategory(fy, bpy, qfy, BAO_PO_QING_FU_YIN));
        list.add(new PhoneticCategory(fy, bpy, zfy, BAO_PO_ZHUO_FU_YIN));
        list.add(new PhoneticCategory(fy, mcy, qfy, MO_CA_QING_FU_YIN));
        list.add(new PhoneticCategory(fy, mcy, zfy, MO_CA_ZHUO_FU_YIN));
        list.add(new PhoneticCategory(fy, pcy, qfy, PO_CA_QING_FU_YIN));
        list.add(new PhoneticCategory(fy, pcy, zfy, PO_CA_ZHUO_FU_YIN));
        list.add(new PhoneticCategory(fy, by, zfy, BY_ZHUO_FU_YIN));
        list.add(new PhoneticCategory(fy, syy, zfy, SZY_ZHUO_FU_YIN));
        list.add(new PhoneticCategory(fy, byy, zfy, BYY_ZHUO_FU_YIN));
        return list;
    }

    /**
     * The TypeToken carries the full List<PhoneticCompare> type, which the parser needs because
     * generic types are erased at runtime.
     */
    private static List<PhoneticCompare> getPhoneticCompares(@NonNull String name) {
        String json = AssetUtil.readFile2Str(name);
        return GsonUtils.fromJson(json, new TypeToken<List<PhoneticCompare>>() {
        }.getType());
    }

    public static PhoneticDetail getPhoneticDetail(@NonNull String str) {
        PhoneticDetail detail = sPhoneticDetailMap.get(str);
        if (detail != null) {
            return detail;
        }

        // asset names are Uri-encoded symbols (aapt takes ASCII names only)
        String json = AssetUtil.readFile2Str("phonetic/symbol/" + Uri.encode(str) + ".json");
        detail = GsonUtils.fromJson(json, PhoneticDetail.class);

        sPhoneticDetailMap.put(str, detail);
        return detail;
    }

    /**
     * The id becomes the file name, so 3 gives phonetic/image/3.jpg.
     */
    public static Bitmap getPhoneticImg(int id) {
        String fileName = "phonetic/image/" + id + ".jpg";
        return AssetUtil.getBitmap(fileName);
    }

    /**
     * Splits the sample text at its highlight ranges into ordered pieces, each a one-entry map
     * from text to a highlight flag, then appends them in order and colors the flagged ones. For
     * "cat" with the single range [1,2), the pieces are "c" plain, "a" colored and "t" plain.
     * Ranges outside the text make substring throw.
     */
    public static SpannableStringBuilder getSpannableString(@NonNull PhoneticDetail.WordSample wordSample, @ColorInt int color) {
        SpanUtils builder = new SpanUtils();
        List<Map<String, Boolean>> mapList = new ArrayList<>();
        String text = wordSample.content;
        List<PhoneticDetail.WordSample.Pos> posList = wordSample.positions;
        // With no ranges the whole text is returned uncolored.
        if (posList == null || posList.size() == 0) {
            builder.append(text);
            return builder.create();
        }
        int posLen = posList.size();
        PhoneticDetail.WordSample.Pos[] pos = new PhoneticDetail.WordSample.Pos[posLen];
        wordSample.positions.toArray(pos);

        PositionComparator comparator = new PositionComparator();
        // The comparator only runs when there are at least two ranges to order.
        if (posLen >= 2) {
            Arrays.sort(pos, comparator);
        }
        for (int i = 0; i < posLen; i++) {
            // lastEnd is 0 for the first range, so any text before it becomes a plain piece; after
            // that it is the previous range's end.
            int lastEnd = 0;
            int thisStart, thisEnd;
            if (i == 0) {
                thisStart = pos[i].start;
            } else {
                lastEnd = pos[i - 1].end;
                thisStart = pos[i].start;
            }
            // A gap piece is added only when this range starts after the previous one ends;
            // touching or overlapping ranges add none.
            if (thisStart > lastEnd) {
                String fillTxt = text.substring(lastEnd, thisStart);
                Map<String, Boolean> map = new HashMap<>();
                map.put(fillTxt, false);
                mapList.add(map);
            }

            thisStart = pos[i].start;
            thisEnd = pos[i].end;
            // Empty or reversed ranges add no highlighted piece.
            if (thisStart < thisEnd) {
                String posTxt = text.substring(thisStart, thisEnd);
                Map<String, Boolean> map = new HashMap<>();
                map.put(posTxt, true);
                mapList.add(map);
            }
        }

        // Any text after the last range's end becomes a final plain piece.
        int lastEnd = pos[posLen - 1].end;
        int tLen = text.length();
        if (lastEnd < tLen) {
            String fillTxt = text.substring(lastEnd, tLen);
            Map<String, Boolean> map = new HashMap<>();
            map.put(fillTxt, false);
            mapList.add(map);
        }
        // Each map holds exactly one entry: its key is the text to append and its value says
        // whether setForegroundColor should color that newly appended piece.
        for (Map<String, Boolean> map : mapList) {
            String k = null;
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                k = entry.getKey();
                break;
            }
            Boolean v = map.get(k);
            builder.append(k);
            if (v) {
                builder.setForegroundColor(color);
            }
        }
        return builder.create();
    }

    public static List<PhoneticCompare> getVowelCompares() {
        return getPhoneticCompares("phonetic/compare/vowel.json");
    }
}
