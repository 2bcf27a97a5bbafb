/*
 * Request result callback that carries a numeric code instead of a success flag, with a message
 * and data.
 */
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {

    void onResult(int code, String msg, T data);
}
