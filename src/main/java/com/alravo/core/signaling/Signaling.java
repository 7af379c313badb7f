package com.alravo.core.signaling;

import com.google.gson.JsonObject;

/**
 * One signaling connection, which may also keep a backup link that isBackupConnected reports on.
 */
public interface Signaling {

    void setListener(SignalListener listener);

    String getName();

    void connect();

    boolean isBackupConnected();

    void sendSignal(String targetPeerId, JsonObject msg, String dstSignalName);

    void sendReject(String p0, String p1, boolean p2, String p3);

    void reconnect();

    void close();

    void destroy();

    boolean isOpen();

    boolean isClosed();
}
