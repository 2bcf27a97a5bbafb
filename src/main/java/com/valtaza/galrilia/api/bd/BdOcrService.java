/*
 * Declares a Retrofit POST of a form-encoded body to general_basic, passing the access token as a
 * query parameter, and emits the parsed result.
 */
package com.valtaza.galrilia.api.bd;

import request.OcrRequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BdOcrService {
    @POST("general_basic")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdOcrRetBean> ocrGeneralBasic(@Query("access_token") String accessToken, @Body okhttp3.RequestBody body);
}
