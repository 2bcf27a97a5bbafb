package bdapi;

import stark.common.api.ServerUrl;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApi;

/**
 * Baidu AI client for BdAiOcrService; the address comes from the server setting.
 */
public class BdOcrApi extends BaseApi<BdAiOcrService> {
    public static final BdOcrApi INSTANCE = new BdOcrApi();

    private BdOcrApi() {
        super("https://aip.baidubce.com/");
    }

    @Override
    public BdAiOcrService createApiService() {
        return initRetrofit(ServerUrl.rewrite(baseUrl)).create(BdAiOcrService.class);
    }
}
