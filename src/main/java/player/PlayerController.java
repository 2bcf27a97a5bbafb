/*
 * Declares operations around one OkHttp exchange: taking a Request, writing through an okio Sink,
 * reading a Response through a Source, and reaching its Connection.
 */
package player;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Connection;

import okio.Sink;
import okio.Source;

public interface PlayerController {

    void cancel();

    Sink prepare(Request connection, long marker);

    void start();

    void release();

    Source getReader(Response response);

    Response.Builder getBuffer(boolean useFastClose);

    Connection getConnection();

    long getPosition(Response response);

    void setSource(Request connection);
}
