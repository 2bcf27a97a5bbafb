package stark.common.apis;

/** Result of a Baidu AI image call (body segmentation). */
public interface TranslateCallback {
    void onResult(boolean isSuccess, String msg, Object data);
}
