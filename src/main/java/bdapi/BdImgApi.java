package bdapi;

import stark.common.api.ServerUrl;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApi;

/**
 * Baidu AI client for BdAiImgService; the address comes from the server setting.
 */
public class BdImgApi extends BaseApi<BdAiImgService> {
    public static final BdImgApi INSTANCE = new BdImgApi();

    private BdImgApi() {
        super("https://aip.baidubce.com/");
    }

    @Override
    public BdAiImgService createApiService() {
        return initRetrofit(ServerUrl.rewrite(baseUrl)).create(BdAiImgService.class);
    }
}
