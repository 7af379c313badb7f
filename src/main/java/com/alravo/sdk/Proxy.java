/*
 * Contract for the local proxy: stopping and restarting P2P, the statistics listener, connection
 * and peer id queries, URL rewriting, and local server start and shutdown.
 */
package com.alravo.sdk;

import com.alravo.core.p2p.P2pStatisticsListener;

import java.net.MalformedURLException;
import java.net.URL;

public interface Proxy {

    void stopP2p();

    boolean restartP2p();

    void addP2pStatisticsListener(P2pStatisticsListener listener);

    boolean isConnected();

    String getPeerId();

    String getMediaType();

    String getProxyUrl(URL originalURL, String videoId) throws MalformedURLException;

    boolean isServerRunning();

    void shutdown();

    int startLocalServer() ;
}
