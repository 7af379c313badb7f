package unnamed;

import okhttp3.Response;

import okio.ByteString;

/**
 * Events WebSocketManager reports on the main thread.
 */
public interface ConnectionListener {
    void onOpen(Response response);

    void onMessage(String text);

    /**
     * The two onMessage overloads differ only by parameter type, so a null argument needs a cast.
     */
    void onMessage(ByteString bytes);

    void onFailure(Throwable t);

    void onClosed(int code, String reason);

    void onReconnect();
}
