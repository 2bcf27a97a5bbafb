package stark.common.apis;

/** Result of a Baidu AI OCR call. */
public interface BdAiOcrCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
