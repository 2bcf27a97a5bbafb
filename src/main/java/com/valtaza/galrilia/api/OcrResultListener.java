package com.valtaza.galrilia.api;

import com.valtaza.galrilia.api.bean.OcrRetBean;

import java.util.List;

/**
 * Result of a text recognition: the recognised lines, or null and the error message.
 */
public interface OcrResultListener {

    void onOcrResult(String errMsg, List<OcrRetBean.Word> wordList);
}
