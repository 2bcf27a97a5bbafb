/*
 * Generic holder of a server reply: a numeric code, a message text and a typed data payload.
 */
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {

    public int code;
    public String message;
    public T data;
}
