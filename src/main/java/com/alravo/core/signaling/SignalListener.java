/*
 * Callbacks for a signaling connection being opened, receiving a message as parsed JSON plus raw
 * text, and closing.
 */
package com.alravo.core.signaling;

import com.google.gson.JsonObject;

public interface SignalListener {

    void onOpen();

    void onMessage(JsonObject obj, String data);

    void onClose();
}
