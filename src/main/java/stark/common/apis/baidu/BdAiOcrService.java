/*
 * Retrofit interface for three Baidu OCR endpoints: ID card, bank card and business license. Each
 * POSTs a RequestBody with the access token as a query parameter. Only the bank card result comes
 * wrapped in BdAiImgRet; the other two have their own response types.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public interface BdAiOcrService {
    @POST("rest/2.0/ocr/v1/idcard")
    Observable<BdAiOcrIdCardRet> identifyIdCard(@Query("access_token") String token, @Body RequestBody body);

    @POST("rest/2.0/ocr/v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> identifyBankCard(@Query("access_token") String token, @Body RequestBody body);

    @POST("rest/2.0/ocr/v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> identifyBusinessLicense(@Query("access_token") String token, @Body RequestBody body);
}
