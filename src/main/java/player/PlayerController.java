package player;

import http.Request;
import http.Response;
import http.ResponseBuffer;

import net.Connection;

import iostream.BodyReader;
import iostream.BodyWriter;

public interface PlayerController {

    void cancel();

    BodyWriter prepare(Request connection, long marker);

    void start();

    void release();

    BodyReader getReader(Response response);

    ResponseBuffer getBuffer(boolean useFastClose);

    Connection getConnection();

    long getPosition(Response response);

    void setSource(Request connection);
}
