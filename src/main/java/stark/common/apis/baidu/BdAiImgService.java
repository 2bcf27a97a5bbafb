/*
 * Retrofit interface for four Baidu image recognition endpoints: plant, animal, car and dish. Each
 * POSTs a prepared RequestBody with the access token in the query. Each returns an RxJava
 * Observable of a BdAiImgRet that wraps a result list. Dish uses the v2 path, the others v1.
 */
package stark.common.apis.baidu;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDishRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

public interface BdAiImgService {
    @POST("rest/2.0/image-classify/v1/plant")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyPlant(@Query("access_token") String token, @Body RequestBody body);

    @POST("rest/2.0/image-classify/v1/animal")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> identifyAnimal(@Query("access_token") String token, @Body RequestBody body);

    @POST("rest/2.0/image-classify/v1/car")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> identifyCar(@Query("access_token") String token, @Body RequestBody body);

    @POST("rest/2.0/image-classify/v2/dish")
    Observable<BdAiImgRet<List<BdAiIcrDishRet>>> identifyDish(@Query("access_token") String token, @Body RequestBody body);
}
