package stark.common.api;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.R;

/**
 * Points every server address at the one setting R.string.server_base_url.
 * As an OkHttp interceptor it does the same to each request.
 */
public class ServerUrl implements Interceptor {
    private static volatile String sBase;

    /** Reads the setting at once, so that requests on other threads find it read. */
    public ServerUrl() {
        base();
    }

    public static String base() {
        if (sBase == null) {
            String base = Utils.getApp().getString(R.string.server_base_url);
            sBase = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        }
        return sBase;
    }

    public static String rewrite(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? url : rewrite(httpUrl).toString();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        HttpUrl base = HttpUrl.get(base());
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }
}
