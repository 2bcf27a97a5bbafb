package com.valtaza.galrilia.api.bd;

import androidx.annotation.Keep;

import com.valtaza.galrilia.api.bean.OcrRetBean;

import java.util.List;

/**
 * Answer of the Baidu general text recognition (general_basic): the lines, or an error code and message.
 */
@Keep
public class BdOcrRetBean {
    public int error_code;
    public String error_msg;
    public List<OcrRetBean.Word> words_result;
}
