/*
 * Declares a Retrofit POST to urlimages that sends an OCR request body with an Authorization
 * header and emits the result.
 */
package com.valtaza.galrilia.api;

import request.OcrRequestBody;

import com.valtaza.galrilia.api.bean.OcrRetBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OcrApiService {
    @POST("urlimages")
    Observable<OcrRetBean> urlImages(@Body OcrRequestBody body, @Header("Authorization") String auth);
}
