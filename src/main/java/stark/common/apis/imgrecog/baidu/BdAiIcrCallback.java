package stark.common.apis.imgrecog.baidu;

/** Result of a Baidu AI image recognition call. */
public interface BdAiIcrCallback<T> {
    void onResult(boolean isSuccess, String msg, T data);
}
