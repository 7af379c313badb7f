package com.alravo.core.utils.WsManager;

import okhttp3.WebSocket;

import okio.ByteString;

public interface IWsManager {

    /**
     * 开始建立连接
     */
    void startConnect();

    /**
     * 停止连接
     */
    void stopConnect();

    /**
     * 当前连接状态
     *
     * @return 当前连接状态
     */
    int getCurrentStatus();

    /**
     * Lets the caller overwrite the status that getCurrentStatus reports.
     */
    void setCurrentStatus(int currentStatus);

    /**
     * 发送消息
     *
     * @param msg 消息
     */
    boolean sendMessage(String msg);

    /**
     * 发送消息
     *
     * @param msg 消息
     */
    boolean sendMessage(ByteString msg);

    /**
     * ws连接状态
     *
     * @return true, 连接;false, 未连接
     */
    boolean isWsConnected();

    WebSocket getWebSocket();
}
