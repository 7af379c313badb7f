/*
 * Base for a local streaming proxy. It rewrites a media URL to point at a local server, runs a
 * PeerManager tracker for peer-to-peer delivery, probes whether the origin honours HTTP range
 * requests, and controls the local server's lifecycle. Subclasses provide the stream headers, the
 * channel id, the media type and startLocalServer. Calls must come in order: getProxyUrl records
 * the original URL and video id, and initTrackerClient then builds and starts the tracker from
 * them. stopP2p tears the tracker down. restartP2p and shutdown both run stopP2p first, then
 * restart or stop the local server.
 */
package com.alravo.sdk;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.Scheduler;
import com.alravo.core.signaling.Signaling;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import okhttp3.OkHttpClient;

import unnamed.ErrorUtils;
import unnamed.HttpCall;
import unnamed.HttpCallback;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpSegmentLoader;
import unnamed.InsecureHttpClient;
import unnamed.LocalServer;
import unnamed.Logger;
import unnamed.PeerManager;
import unnamed.UrlUtils;
import unnamed.WebSocketManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsProxy implements Proxy {

    /**
     * Passed both to getChannelId and to the PeerManager constructor.
     */
    private final String token;
    private P2pConfig config;
    private int currentPort;
    private P2pStatisticsListener listener;
    private boolean isServerRunning;
    /**
     * Null while P2P is stopped; stopP2p clears it and initTrackerClient sets it. Methods copy it
     * into a local before use, so every access within one call works on the same instance.
     */
    public volatile PeerManager tracker;
    public LocalServer localServer;
    public String videoId;
    /**
     * Reset to false by restartP2p.
     */
    public boolean rangeTested;

    private URL originalURL;

    /**
     * Normalized copy of the URL most recently passed to getProxyUrl.
     */
    public URL originalLocation;

    public final int PROXY_READ_TIMEOUT = 50000;




    /**
     * Extra headers copied onto the range probe request; a null result means no extra headers are
     * added.
     */
    public abstract Map<String, String> getStreamHttpHeaders();

    public abstract String getChannelId(String url, String trackerAddr, String protocol, String cdnKey, String token) throws UnsupportedEncodingException;


    public final String getToken() {
        return token;
    }

    public final P2pConfig getConfig() {
        return config;
    }

    public final void setConfig(P2pConfig p2pConfig) {
        config = p2pConfig;
    }

    public final P2pStatisticsListener getListener() {
        return listener;
    }

    public final void setListener(P2pStatisticsListener p2pStatisticsListener) {
        listener = p2pStatisticsListener;
    }

    public final int getCurrentPort() {
        return currentPort;
    }

    public final void setCurrentPort(int currentPort) {
        this.currentPort = currentPort;
    }

    /**
     * Throws NullPointerException until setVideoId or getProxyUrl has stored an id.
     */
    public final String getVideoId() {
        String id = videoId;
        Objects.requireNonNull(id);
        return id;
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public final URL getOriginalURL() {
        return originalURL;
    }

    public final void setOriginalURL(URL url) {
        originalURL = url;
    }

    public AbsProxy(String token, P2pConfig config, int currentPort) {
        this.token = token;
        this.config = config;
        this.currentPort = currentPort;
    }

    /**
     * The listener is stored first, so a tracker created later receives it through
     * initTrackerClient. If a tracker already exists, the listener is also pushed into it and into
     * its scheduler right away.
     */
    @Override
    public void addP2pStatisticsListener(P2pStatisticsListener listener) {
        this.listener = listener;
        if (this.tracker != null) {
            PeerManager tracker = this.tracker;
            Logger.info(Intrinsics.stringPlus("TrackerClient p2pStatisticsListener ", listener));
            tracker.p2pStatisticsListener = listener;
            Scheduler scheduler = tracker.scheduler;
            if (scheduler != null) {
                scheduler.setP2pListener(listener);
            }
        }
    }

    @Override
    public boolean isConnected() {
        return tracker != null && tracker.connected;
    }

    @Override
    public String getPeerId() {
        PeerManager tracker = this.tracker;
        return tracker == null ? null : tracker.peerId;
    }


    @Override
    public boolean isServerRunning() {
        return isServerRunning;
    }

    public void setServerRunning(boolean serverRunning) {
        isServerRunning = serverRunning;
    }

    /**
     * Sends a one-byte GET probe and returns before the reply arrives. It does nothing when range
     * use is off in the config or when url is null.
     */
    public final void performRangeRequest(String url) {
        if (!this.config.isUseHttpRange()) return;
        if (url == null) return;

        OkHttpClient httpClient = InsecureHttpClient.instance.client;
        HttpRequest.Builder request = new HttpRequest.Builder()
            .url(url)
            .method("GET", null)
            .header("RANGE", "bytes=0-0");
        if (getStreamHttpHeaders() != null) {
            for (Map.Entry<String, String> entry : getStreamHttpHeaders().entrySet()) {
                request = request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // The callback runs asynchronously. A network failure or any status of 400 or above clears
        // the static PeerManager.statsEnabled flag. For example, a 206 reply counts as support,
        // while a 416 reply clears the flag.
        httpClient.newCall(request.build()).enqueue(new HttpCallback() {
                @Override
                public void onFailure(HttpCall call, IOException e) {
                    Logger.trace(e.toString());
                    PeerManager.statsEnabled = false;
                }

                @Override
                public void onResponse(HttpCall call, HttpResponse response) {
                    if (response.getCode() >= 400) {
                        PeerManager.statsEnabled = false;
                        Logger.trace("http range request is not supported");
                    } else {
                        Logger.info("http range request is supported");
                    }
                    response.body().close();
                }
            });
    }

    /**
     * Returns at once while a tracker exists. It relies on getProxyUrl having run first: without a
     * video id, getVideoId throws inside the try below, the error is logged and no tracker is
     * built.
     */
    public final void initTrackerClient(boolean isLive, boolean isPreload)
    {
        if (this.tracker != null) return;
        Logger.info("Init tracker");
        String channelID;
        try {
            // String.valueOf turns an unset originalURL into the text "null" rather than throwing.
            channelID = this.getChannelId(
                String.valueOf(originalURL),
                config.getWsSignalerAddr(),
                "8",
                getVideoId(),
                this.token);
        } catch (Exception e) {
            Logger.error(ErrorUtils.describe(e));
            return;
        }
        // The NAT type is read from AlraVo's static natType at construction time.
        this.tracker = new PeerManager(
            this.token,
            channelID,
            config,
            listener,
            AlraVo.natType.toString(),
            getMediaType(),
            isLive,
            isPreload);
        // The tracker stays assigned even when start() throws, so later calls return at the first
        // check until stopP2p clears it.
        try {
            this.tracker.start();
        } catch (Exception e) {
            Logger.error(ErrorUtils.describe(e));
        }
    }

    @Override
    public void stopP2p() {
        if (this.tracker != null) {
            Logger.info("AbsProxy stop p2p");
            PeerManager tracker = this.tracker;
            tracker.pendingRequests.clear();
            tracker.setStopped(true);
            // The listener is told about the disconnect only when the tracker was connected, so
            // repeated stops report it at most once.
            if (tracker.connected) {
                tracker.connected = false;
                P2pStatisticsListener listener = tracker.p2pStatisticsListener;
                if (listener != null) {
                    listener.onServerConnected(false);
                }
            }
            long startTime = System.currentTimeMillis();
            // Listener fields are cleared before close(), so nothing registered on a channel is
            // still attached while it closes.
            for (DataChannel channel : tracker.dataChannels.values()) {
                channel.channelListener = null;
                channel.dataListener = null;
                channel.msgListener = null;
                channel.close();
            }
            Logger.info(Intrinsics.stringPlus("DataChannel close take ", System.currentTimeMillis() - startTime));
            // cancel stops future tasks and purge then removes the cancelled ones from the timer's
            // queue.
            Timer timer = tracker.timer;
            if (timer != null) {
                timer.cancel();
            }
            Timer timer1 = tracker.timer;
            if (timer1 != null) {
                timer1.purge();
            }
            tracker.timer = null;
            Signaling signaling = tracker.signaling;
            if (signaling != null) {
                signaling.destroy();
            }
            tracker.signaling = null;
            WebSocketManager wsManager = tracker.wsManager;
            if (wsManager != null) {
                wsManager.stopConnect();
                Logger.logWsStopped();
            }
            long schedulerStartTime = System.currentTimeMillis();
            Scheduler scheduler = tracker.scheduler;
            if (scheduler != null) {
                scheduler.destroy();
            }
            tracker.scheduler = null;
            long endTime = System.currentTimeMillis();
            Logger.info("scheduler destroy take " + (endTime - schedulerStartTime) + "ms");
            Logger.info("tracker stop p2p take " + (endTime - startTime) + "ms");
            this.tracker = null;
        }
    }

    @Override
    public boolean restartP2p() {
        Logger.trace("AbsProxy restartP2p");
        HttpSegmentLoader.cancelAll();
        if (this.tracker != null) {
            this.stopP2p();
        }
        rangeTested = false;
        if (!this.isServerRunning()) {
            try {
                // startLocalServer declares no IOException; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                Logger.info("engine restart server");
                // A negative port is treated as a failed start.
                int port = this.startLocalServer();
                if (port < 0) {
                    return false;
                }
            } catch (IOException e) {
                Logger.error(ErrorUtils.describe(e));
                return false;
            }
        }
        return true;
    }

    @Override
    public void shutdown() {
        this.stopP2p();
        if (this.isServerRunning() && this.localServer != null) {
            this.localServer.stop();
            this.setServerRunning(false);
        }
    }

    @Override
    public String getProxyUrl(URL originalURL, String videoId) throws MalformedURLException {
        if (this.currentPort < 0) {
            Logger.error("Port < 0, fallback to original url");
            return originalURL.toString();
        }
        setOriginalURL(originalURL);

        this.originalLocation = UrlUtils.normalize(originalURL);
        String canonicalPath = getOriginalURL().getPath();
        String queryString = getOriginalURL().getQuery();
        String host = AbsProxyKt.LOCAL_IP;
        // A fixed English locale keeps the %d port in ASCII digits whatever the default locale is.
        Locale locale = Locale.ENGLISH;
        // For example, path /live/a.m3u8, query k=1 and port 8080 give http with host
        // localhost:8080, path /live/a.m3u8 and query ?k=1.
        String proxyUrl = String.format(locale, "http://%s:%d%s", host, this.currentPort, canonicalPath);
        // append the original query string
        if (queryString != null) proxyUrl = String.format(locale, "%s?%s", proxyUrl, queryString);
        setVideoId(videoId);
        return proxyUrl;
    }


}
