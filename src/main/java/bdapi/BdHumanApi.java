package bdapi;

import stark.common.api.ServerUrl;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApi;

/**
 * Baidu AI client for BdAiHumanService; the address comes from the server setting.
 */
public class BdHumanApi extends BaseApi<BdAiHumanService> {
    public static final BdHumanApi INSTANCE = new BdHumanApi();

    private BdHumanApi() {
        super("https://aip.baidubce.com/");
    }

    @Override
    public BdAiHumanService createApiService() {
        return initRetrofit(ServerUrl.rewrite(baseUrl)).create(BdAiHumanService.class);
    }
}
