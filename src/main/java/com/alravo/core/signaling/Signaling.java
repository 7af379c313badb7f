/*
 * Contract for a named signaling channel: connect, reconnect, close or destroy it, send a signal
 * or a rejection to a peer id through a destination signaling name, and report its state.
 */
package com.alravo.core.signaling;

import com.google.gson.JsonObject;

public interface Signaling {

    void setListener(SignalListener listener);

    String getName();

    void connect();

    boolean isBackupConnected();

    void sendSignal(String targetPeerId, JsonObject msg, String dstSignalName);

    void sendReject(String targetPeerId, String reason, boolean fatal, String dstSignalName);

    void reconnect();

    void close();

    void destroy();

    boolean isOpen();

    boolean isClosed();
}
