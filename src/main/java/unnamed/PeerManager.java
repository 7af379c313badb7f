/*
 * Runs one peer-to-peer session for a channel: it registers with a tracker over HTTP, learns its
 * own peer id, first peers, STUN servers and signaling addresses, then opens signaling and posts
 * traffic stats on a timer. Candidate peers from the tracker or from connected peers go into
 * peersQueue, are filtered, and tryConnectPeers turns them into DataChannel objects kept in
 * dataChannels under the remote peer id. Offers, answers, candidates and rejects arrive through
 * handleSignal and handleReject, either from the signaling server or relayed by another peer. The
 * DataChannelListener callbacks feed open, metadata, close and failure events back into the
 * scheduler, the blocked list and new peer requests. One Timer drives retries, peer requests and
 * stats reports, while the static fields hold process-wide state such as the context, quality
 * level and geo data.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.DataChannelListener;
import com.alravo.core.p2p.EngineExceptionListener;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.Scheduler;
import com.alravo.core.signaling.Signaling;
import com.alravo.core.utils.EngineException;
import com.alravo.core.utils.FixedThreadPool;
import com.alravo.core.utils.GlobalInstance;
import com.alravo.core.utils.HttpClientBase;
import com.alravo.core.utils.LogLevel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Every DataChannel created here gets this manager as its listener, so all channel lifecycle
 * events come back to the callbacks at the end of the class.
 */
public final class PeerManager implements DataChannelListener {

    public static boolean statsEnabled = true;
    /**
     * When set, its fillParams adds fields to the channel request, each peers request and each
     * stats report; requestChannel also sends its latitude, longitude, isp and tagPrefix.
     */
    public static GeoInfo geoInfo;
    /**
     * Current quality level, read only when abr is on: it goes into every peers request, but into
     * a stats report only when it differs from lastLevel.
     */
    public static int level;
    /**
     * Together with startSN this estimates the VOD play position when the player gives none:
     * segmentDuration times (loading SN minus startSN), later divided by 1000 for the report, so
     * 6000 and five segments give pos 30.
     */
    public static long segmentDuration;
    public static long startSN;
    /**
     * Starts at -1 and is only exposed through SharedState here.
     */
    public static long startPosition = -1L;
    /**
     * Set by the constructor only for non-live streams.
     */
    public static File p2pDir;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static final SharedState shared = new SharedState();
    /**
     * Bound to the main looper; player position queries and server-connection callbacks are posted
     * here.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the tracker or the config demands Wi-Fi only and the network is neither Wi-Fi nor
     * ethernet; each peer that sends metadata is then sent a CHOKE event.
     */
    public boolean choked;
    public WebSocketManager logSocket;
    /**
     * Seconds before a peers request runs; 0 until the first request, then 70.
     */
    public double peersRequestDelay;
    /**
     * Keeps at most one peers request pending on the timer; the task clears it when it runs.
     */
    public boolean requestingPeers;
    /**
     * Consecutive failed stats requests; any response resets it, and the third failure in a row
     * cancels the timer.
     */
    public int statsFailCount;
    /**
     * Set after a tracker peers request, so the next round with connected peers asks those peers
     * instead, then cleared.
     */
    public boolean peersRequested;
    /**
     * Incremented once per peer metadata event and never decremented in this class; above 3 it
     * makes peer requests go to connected peers.
     */
    public int connectedPeerCount;
    /**
     * Null until a valid channel response builds it.
     */
    public Signaling signaling;
    /**
     * From the tracker's min_conns, 3 when missing or not positive; a peers request is skipped
     * once the scheduler has this many peers.
     */
    public int minConns;
    /**
     * Assigned by the tracker; while null, tryConnectPeers leaves the queue untouched.
     */
    public String peerId;
    /**
     * Checked before peer requests and stats reports; cleared on a tracker failure, an error ret,
     * or a stats reply with non-zero ret.
     */
    public volatile boolean connected;
    /**
     * Level sent in the last stats report, so an unchanged level is not sent again.
     */
    public int lastLevel;
    public final String token;
    public final String channelId;
    public final P2pConfig config;
    public P2pStatisticsListener statsListener;
    public final String natType;
    public final String streamType;
    public final boolean abr;
    public final boolean isLive;
    /**
     * Base tracker endpoint; peers and stats requests append /{channelId}/node/{peerId}/peers or
     * /stats to it.
     */
    public final String channelUrl;
    /**
     * Candidate peers waiting for a connection; drained by tryConnectPeers.
     */
    public final ConcurrentLinkedQueue<PeerInfo> peersQueue;
    /**
     * Seconds at construction, sent as ts and used in both HMAC values, so it stays the same
     * across retries of requestChannel.
     */
    public final long timestamp;
    /**
     * Every live or pending channel keyed by remote peer id; its size is checked against the max
     * connections and its keys are excluded from peer requests.
     */
    public final ConcurrentHashMap<String, DataChannel> dataChannels;
    /**
     * Insertion-ordered and synchronized so the oldest entries can be dropped first when trimmed;
     * replaced, not cleared, when trimmed.
     */
    public Set<String> blockedPeers;
    /**
     * Filled from the channel response and passed to each new DataChannel.
     */
    public final List<String> stunServers;
    /**
     * Count of channels that failed before connecting; reported as failConns and reduced by the
     * reported amount once the tracker accepts a report.
     */
    public final AtomicInteger failConns;
    /**
     * Set to null after being cancelled; each scheduling site checks for null, so nothing more is
     * scheduled once it is gone.
     */
    public Timer timer;
    /**
     * Stays -1 until the tracker sends fuse_rate; checkSignalFuse does nothing unless it is
     * positive.
     */
    public int fuseRate;
    /**
     * Refreshed on every requestChannel; compared with wifi and ethernet when deciding whether to
     * choke.
     */
    public String netType;
    /**
     * May be null; most methods check it before use and return early when it is absent.
     */
    public volatile Scheduler scheduler;
    public final OkHttpClient httpClient;

    /**
     * Builds an idle manager; nothing goes to the network until requestChannel is called, and the
     * static context must already be set.
     */
    public PeerManager(String token, String channelId, P2pConfig config, P2pStatisticsListener listener, String natType,
            String streamType, boolean abr, boolean isLive) {
        this.token = token;
        this.channelId = channelId;
        this.config = config;
        this.statsListener = listener;
        this.natType = natType;
        this.streamType = streamType;
        this.abr = abr;
        this.isLive = isLive;
        channelUrl = Intrinsics.stringPlus(config.getAnnounce(), "/channel");
        peersQueue = new ConcurrentLinkedQueue<>();
        // Kept in seconds, the unit sent to the tracker and hashed as a decimal string in
        // requestChannel.
        timestamp = System.currentTimeMillis() / 1000;
        dataChannels = new ConcurrentHashMap<>();
        // A synchronized wrapper because signaling, relay and timer paths all add to it.
        blockedPeers = Collections.synchronizedSet(new LinkedHashSet<>());
        stunServers = new ArrayList<>();
        failConns = new AtomicInteger(0);
        timer = new Timer();
        // -1 turns the signaling fuse off until the tracker supplies a rate.
        fuseRate = -1;
        netType = "wifi";
        if (!isLive) {
            // Only VOD uses the cache directory; live streams leave the static p2pDir as it was.
            p2pDir = CommonUtils.getCacheDir(context, "p2p");
        }
        scheduler = SchedulerFactory.create(streamType, config, statsListener, isLive);
        // Tracker requests carry the token and package name; the same client serves channel, peers
        // and stats requests.
        httpClient = TrackerClientFactory.INSTANCE.newBuilder(token, context.getPackageName(), "android-native",
                config.getAlternativeTrackerIp()).build();
    }

    /**
     * Posted to the main handler so the listener hears about the lost server on the main thread.
     */
    public static final void notifyServerDisconnected(PeerManager manager) {
        P2pStatisticsListener listener = manager.statsListener;
        if (listener != null) {
            listener.onServerConnected(false);
        }
    }

    /**
     * Only a ret of 0 with a non-empty peers list has an effect: the peers are filtered against
     * current, blocked and own ids, queued, and a connect pass starts at once; other responses are
     * dropped.
     */
    public static final void handlePeersResponse(PeerManager manager, JsonObject json) {
        int ret = JsonEncoder.getInt(json, "ret");
        JsonObject data = JsonEncoder.getObject(json, "data");
        if (ret == 0) {
            JsonArray peers = JsonEncoder.getArray(data, "peers");
            List list = GsonUtils.INSTANCE.fromJsonList(peers, PeerInfo.class);
            if (!list.isEmpty()) {
                Logger.json(JsonEncoder.toJson(list));
                manager.peersQueue.addAll(manager.filterPeers(list));
                manager.tryConnectPeers();
            }
        }
    }

    /**
     * Runs the call synchronously; used from the thread pool for the final "off" report, whose
     * response is never read.
     */
    public static final void executeCall(HttpCall call) {
        call.execute();
    }

    /**
     * Appends the peer id and platform, plus the token when given: address A, peer id P and token
     * T give A?id=P&p=android&token=T; without a token the URL ends after p=android.
     */
    public static final String buildSignalUrl(PeerManager manager, String address, String signalToken) {
        String url = String.format("%s?id=%s&p=android", Arrays.copyOf(new Object[]{address, manager.peerId}, 2));
        return signalToken != null ? String.format("%s&token=%s", Arrays.copyOf(new Object[]{url, signalToken}, 2)) : url;
    }

    /**
     * Queries the player directly; currentPlayerPosition runs this on the main thread.
     */
    public static final Long getPlayerPosition(PeerManager manager) {
        return manager.config.getPlayerInteractor().onCurrentPosition();
    }

    /**
     * Nothing happens until a peer id, a scheduler and an open signaling connection all exist;
     * otherwise the queued peers stay for a later call.
     */
    public final void tryConnectPeers() {
        if (!peersQueue.isEmpty() && peerId != null) {
            if (scheduler == null) {
                return;
            }
            if (!signaling.isOpen()) {
                return;
            }
            if (DebugFlags.isEnabled()) {
                Logger.v("try connect to %d peers", peersQueue.size());
            }
            // Each loop turns one queued peer into an initiating DataChannel until the queue is
            // empty or a limit stops it.
            while (!peersQueue.isEmpty()) {
                PeerInfo peer = peersQueue.poll();
                // Another thread may have emptied the queue since the isEmpty check, so a null
                // poll ends the pass.
                if (peer == null) {
                    return;
                }
                String remotePeerId = peer.id;
                String intermediator = peer.intermediator;
                // A peer without an id cannot be signaled, so it is dropped and the loop moves on.
                if (remotePeerId == null) {
                    Logger.e("remotePeerId is empty, skip");
                    continue;
                }
                // At the cap the rest of the queue is thrown away, not kept: with a max of 10 and
                // 10 channels open, every waiting peer is dropped.
                if (dataChannels.size() >= config.getMaxPeerConns()) {
                    Logger.d(Intrinsics.stringPlus("p2p connections reach MAX_CONNS ", config.getMaxPeerConns()));
                    peersQueue.clear();
                    return;
                }
                if (scheduler == null) {
                    return;
                }
                // A constructor failure ends the pass and leaves the peers still queued for the
                // next call.
                try {
                    createDataChannel(remotePeerId, true, intermediator);
                } catch (Exception e) {
                    Logger.e(CommonUtils.getStackTrace(e));
                    return;
                }
            }
        }
    }

    /**
     * Waits a random 30 to 60 seconds before sending the channel request again, for example 0.5 ×
     * 30 + 30 = 45 s; with no timer left, no retry happens.
     */
    public final void scheduleRetry() {
        double random = Math.random();
        double base = 30;
        int delaySeconds = (int) (random * base + base);
        Logger.d("retry after " + delaySeconds + "s");
        try {
            Timer timer = this.timer;
            if (timer != null) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        PeerManager.this.requestChannel();
                    }
                }, delaySeconds * 1000L);
            }
        } catch (Exception e) {
            Logger.e(CommonUtils.getStackTrace(e));
        }
    }

    /**
     * Runs the player query on the main thread and waits at most 100 ms; a timeout or any error
     * gives -1, which reportStats treats as an unknown position.
     */
    public final long currentPlayerPosition() {
        FutureTask<Long> task = new FutureTask<>(() -> getPlayerPosition(this));
        mainHandler.post(task);
        long position;
        try {
            position = task.get(100L, TimeUnit.MILLISECONDS).longValue();
        } catch (Exception e) {
            Logger.e(CommonUtils.getStackTrace(e));
            position = -1L;
        }
        return position;
    }

    /**
     * Schedules at most one delayed peers request, and only while connected, with a scheduler,
     * below max connections and with none already pending.
     */
    public final Unit requestMorePeers() {
        if (!connected) {
            return Unit.INSTANCE;
        }
        if (scheduler == null) {
            return Unit.INSTANCE;
        }
        if (scheduler.getPeersNum() >= config.getMaxPeerConns()) {
            return Unit.INSTANCE;
        }
        if (requestingPeers) {
            return Unit.INSTANCE;
        }
        double delay = peersRequestDelay;
        // The first call sets 70 s; afterwards the value is multiplied by 1.0, so each later
        // request also waits 70 s.
        peersRequestDelay = delay == 0.0 ? 70.0 : delay * 1.0;
        Logger.d("get more peers, delay %f", peersRequestDelay);
        // Set before scheduling so further calls return early until the task runs and clears it.
        requestingPeers = true;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                PeerManager manager = PeerManager.this;
                manager.requestingPeers = false;
                if (manager.scheduler == null) {
                    return;
                }
                // Checked again when the task runs, because peers may have connected during the 70
                // s wait.
                if (manager.scheduler.getPeersNum() >= manager.minConns) {
                    return;
                }
                Logger.d("-------get peers--------");
                // With at least one peer connected, the request goes to those peers when more than
                // 3 metadata events were seen or the last round used the tracker; otherwise it
                // falls through to the tracker, so with few peers the two sources take turns.
                if (manager.scheduler.getPeersNum() != 0) {
                    if (manager.connectedPeerCount > 3 || manager.peersRequested) {
                        // ask the connected peers instead of the tracker
                        if (manager.scheduler.getPeersNum() < manager.config.getMaxPeerConns()) {
                            manager.scheduler.requestPeers();
                            manager.peersRequested = false;
                        }
                        return;
                    }
                }
                // keep only the 30 most recently blocked peers
                if (manager.blockedPeers.size() > 30) {
                    // With 35 entries the sublist covers indices 5 to 34, so the 5 oldest blocks
                    // are dropped and those peers may be offered again.
                    ArrayList<String> list = new ArrayList<>(manager.blockedPeers);
                    List<String> recent = list.subList(Math.max(list.size() - 30, 0), list.size());
                    manager.blockedPeers = Collections.synchronizedSet(new LinkedHashSet<>(recent));
                }
                Map<String, Object> params = new LinkedHashMap<>();
                // Current channels and blocked peers go in as exclusions so the tracker does not
                // return them.
                HashSet<String> exclusions = new HashSet<>(manager.dataChannels.keySet());
                exclusions.addAll(manager.blockedPeers);
                params.put("exclusions", exclusions);
                if (manager.abr) {
                    params.put("level", String.valueOf(PeerManager.level));
                }
                GeoInfo geo = PeerManager.geoInfo;
                if (geo != null) {
                    geo.fillParams(params);
                }
                String content = JsonEncoder.toJson(params);
                String url = String.format(Intrinsics.stringPlus(manager.channelUrl, "/%s/node/%s/peers"),
                        Arrays.copyOf(new Object[]{manager.channelId, manager.peerId}, 2));
                Logger.d(Intrinsics.stringPlus("peers request body ", content));
                RequestBody body = RequestBody.Companion.create(content, DefaultConfig.JSON_MEDIA_TYPE);
                HttpRequest request = new HttpRequest.Builder().url(url).post(body).build();
                // The reply is handled asynchronously by PeersResponseCallback with this manager.
                manager.httpClient.newCall(request).enqueue(new PeersResponseCallback(manager));
                PeerManager.this.peersRequested = true;
            }
        };
        try {
            Timer timer = this.timer;
            if (timer != null) {
                // Casting to int truncates before scaling, so 70.0 s becomes 70000 ms.
                timer.schedule(task, (int) peersRequestDelay * 1000L);
            }
        } catch (Exception e) {
            Logger.e(CommonUtils.getStackTrace(e));
        }
        return Unit.INSTANCE;
    }

    /**
     * Posts traffic counters to the tracker; off marks a final report that is sent without asking
     * the player and without reading the reply.
     */
    public final void reportStats(boolean off) {
        if (!connected) {
            return;
        }
        // A snapshot is taken now so the callback can later subtract exactly what this report
        // sent.
        Scheduler scheduler = this.scheduler;
        int p2pDownloaded;
        if (scheduler == null) {
            p2pDownloaded = 0;
        } else {
            p2pDownloaded = scheduler.getP2pDownloaded();
        }
        Scheduler scheduler1 = this.scheduler;
        int p2pUploaded;
        if (scheduler1 == null) {
            p2pUploaded = 0;
        } else {
            p2pUploaded = scheduler1.getP2pUploaded();
        }
        Scheduler scheduler2 = this.scheduler;
        int httpDownloaded;
        if (scheduler2 == null) {
            httpDownloaded = 0;
        } else {
            httpDownloaded = scheduler2.getHttpDownloaded();
        }
        int failed = failConns.get();
        long position;
        // The final report skips the main-thread query and sends no pos unless the VOD estimate
        // below supplies one.
        if (off) {
            position = -1L;
        } else {
            position = currentPlayerPosition();
        }
        if (!isLive && position == -1L) {
            Scheduler scheduler3 = this.scheduler;
            if (scheduler3 != null) {
                // estimate the position from the segment being loaded
                long segments = scheduler3.getLoadingSN() - startSN;
                // For example a segmentDuration of 4000 and a loading SN 10 past startSN give
                // 40000, reported below as pos 40.
                position = segmentDuration * segments;
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // Zero counters are left out of the body, not sent as 0.
        if (p2pDownloaded > 0) {
            map.put("p2p", p2pDownloaded);
        }
        if (p2pUploaded > 0) {
            map.put("share", p2pUploaded);
        }
        if (httpDownloaded > 0) {
            map.put("http", httpDownloaded);
        }
        if (failed > 0) {
            map.put("failConns", failed);
        }
        // Adds one to the scheduler's peer count, so a node with 4 peers reports 5.
        map.put("totalConns", this.scheduler.getPeersNum() + 1);
        if (position >= 0L) {
            // The position is in milliseconds, so it is reported in whole seconds.
            map.put("pos", position / 1000);
        }
        if (abr) {
            int currentLevel = level;
            if (currentLevel != lastLevel) {
                map.put("level", String.valueOf(currentLevel));
                // lastLevel moves forward before the reply is known, so a failed report does not
                // resend the level.
                lastLevel = level;
            }
        }
        GeoInfo geo = geoInfo;
        if (geo != null) {
            geo.fillParams(map);
        }
        if (off) {
            map.put("off", Boolean.TRUE);
        }
        String content = JsonEncoder.toJson(map);
        Logger.d(Intrinsics.stringPlus("report ", content));
        String url = String.format(Intrinsics.stringPlus(channelUrl, "/%s/node/%s/stats"),
                Arrays.copyOf(new Object[]{this.channelId, peerId}, 2));
        RequestBody body = RequestBody.Companion.create(content, DefaultConfig.JSON_MEDIA_TYPE);
        HttpRequest request = new HttpRequest.Builder().url(url).post(body).build();
        HttpCall call = httpClient.newCall(request);
        if (off) {
            // The final report runs synchronously on a pool thread; counters are not reduced and
            // the timer is untouched.
            FixedThreadPool.Companion.getInstance().execute(() -> executeCall(call));
            return;
        }
        // Captured copies let the callback subtract exactly the reported amounts.
        int finalP2pDown = p2pDownloaded;
        int finalP2pUp = p2pUploaded;
        int finalHttpDown = httpDownloaded;
        call.enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpCall failedCall, IOException e) {
                Logger.e(Intrinsics.stringPlus("stats request failure ", e.getMessage()));
                PeerManager manager = PeerManager.this;
                // Three failures in a row cancel the timer, which also stops later peer requests
                // and retries scheduled on it.
                if (++manager.statsFailCount >= 3) {
                    Timer timer = manager.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    PeerManager.this.timer = null;
                }
            }

            @Override
            public void onResponse(HttpCall responseCall, HttpResponse response) {
                PeerManager.this.statsFailCount = 0;
                if (response.code() == 200) {
                    try {
                        String responseBody = response.body().string();
                        JsonObject json = GsonUtils.INSTANCE.fromJson(responseBody, JsonObject.class);
                        if (json == null) {
                            json = new JsonObject();
                        }
                        // Only the reported amounts are subtracted, so traffic counted while the
                        // request was in flight carries over: 500 reported while the counter grew
                        // to 650 leaves 150 for the next report.
                        if (JsonEncoder.getInt(json, "ret") == 0) {
                            Scheduler scheduler4 = PeerManager.this.scheduler;
                            if (scheduler4 != null) {
                                scheduler4.decreP2pDownloadedBy(finalP2pDown);
                            }
                            Scheduler scheduler5 = PeerManager.this.scheduler;
                            if (scheduler5 != null) {
                                scheduler5.decreP2pUploadedBy(finalP2pUp);
                            }
                            Scheduler scheduler6 = PeerManager.this.scheduler;
                            if (scheduler6 != null) {
                                scheduler6.decreHttpDownloadedBy(finalHttpDown);
                            }
                            PeerManager.this.failConns.addAndGet(-failed);
                        } else {
                            String msg = JsonEncoder.getString(JsonEncoder.getObject(json, "data"), "msg");
                            Logger.e(PeerManager.this.peerId + " stats ret -1 msg: " + msg);
                            PeerManager.this.connected = false;
                            Timer timer = PeerManager.this.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            PeerManager.this.timer = null;
                        }
                    } catch (Exception e) {
                        Logger.e(CommonUtils.getStackTrace(e));
                    }
                } else {
                    // Closes the unread body; the fail count was already reset, so a non-200 reply
                    // does not count as a failure.
                    response.body().close();
                }
            }
        });
    }

    /**
     * Only a channel that never connected is dropped on a reject; an open channel with the same id
     * is kept.
     */
    public final void handleReject(String remotePeerId, String reason, boolean fatal) {
        Logger.w("signaling %s rejected, reason %s", remotePeerId, reason);
        DataChannel channel = dataChannels.get(remotePeerId);
        if (channel != null && !channel.connected) {
            dataChannels.remove(remotePeerId);
            channel.destroy();
        }
        requestMorePeers();
        if (fatal) {
            // A fatal reject blocks the peer, keeping it out of later candidate lists and signals.
            blockedPeers.add(remotePeerId);
        }
    }

    /**
     * Sends the reject back along the path the signal came in: through the intermediator's channel
     * when it accepts the relay, otherwise through the signaling server when one exists.
     */
    public final void sendReject(String remotePeerId, String reason, String intermediator, boolean fatal, String from) {
        if (intermediator != null) {
            DataChannel channel = dataChannels.get(intermediator);
            if (channel != null && channel.relayReject(remotePeerId, peerId, reason, fatal)) {
                return;
            }
        }
        Signaling signaling = this.signaling;
        if (signaling != null) {
            signaling.sendReject(remotePeerId, reason, fatal, from);
        }
    }

    /**
     * Handles one incoming signal for remotePeerId, creating or replacing the channel as needed,
     * then applies it as an ICE candidate, offer or answer.
     */
    public final void handleSignal(String remotePeerId, JsonObject signal, String intermediator, String from) {
        if (signal == null) {
            // A null signal reports that the remote peer could not be reached; it matters only
            // when a channel for it existed, which is then destroyed, the peer blocked and more
            // peers requested.
            if (removeDataChannel(remotePeerId) == null) {
                return;
            }
            Logger.d("signal from %s peer %s not found", from, remotePeerId);
            requestMorePeers();
            blockedPeers.add(remotePeerId);
        } else {
            // A blocked peer gets a fatal reject, so the sender can block this peer in turn.
            if (blockedPeers.contains(remotePeerId)) {
                sendReject(remotePeerId, "peer in blocked list", intermediator, true, from);
                return;
            }
            DataChannel channel = dataChannels.get(remotePeerId);
            String type = JsonEncoder.getString(signal, "type");
            if (channel != null) {
                // Once connected, any further signals for that peer are ignored.
                if (channel.connected) {
                    Logger.d("datachannel had connected, signal ignored");
                    return;
                }
                // Both sides sent offers. The side with the larger id gives up its own offer and
                // rebuilds as answerer: local "b" and remote "a" compare above 0 and convert,
                // while local "a" keeps its offer and ignores the incoming one.
                if (type != null && Intrinsics.areEqual(type, "offer")) {
                    if (peerId.compareTo(remotePeerId) <= 0) {
                        Logger.w("signal type wrong " + type + ", ignored");
                        return;
                    }
                    removeDataChannel(remotePeerId);
                    if (scheduler == null) {
                        return;
                    }
                    Logger.w("signal type wrong " + type + ", convert to non initiator");
                    try {
                        channel = createDataChannel(remotePeerId, false, intermediator);
                    } catch (Exception e) {
                        Logger.e(CommonUtils.getStackTrace(e));
                        return;
                    }
                }
            } else {
                // An answer without a matching offer from this side is rejected as non-fatal, so
                // the sender may try again.
                if (type != null && Intrinsics.areEqual(type, "answer")) {
                    String reason = Intrinsics.stringPlus("signal type wrong ", type);
                    Logger.e(reason);
                    sendReject(remotePeerId, reason, intermediator, false, from);
                    removeDataChannel(remotePeerId);
                    return;
                }
                Logger.d("receive node %s connection request", remotePeerId);
                // At the cap, a new peer is accepted only if inactive peers can be closed to make
                // room; with none, it gets a non-fatal reject.
                if (scheduler != null && scheduler.getPeersNum() >= config.getMaxPeerConns()) {
                    List<DataChannel> nonactivePeers = scheduler.getNonactivePeers();
                    if (nonactivePeers.isEmpty()) {
                        String reason = Intrinsics.stringPlus("p2p connections reach limit ", config.getMaxPeerConns());
                        Logger.d(reason);
                        sendReject(remotePeerId, reason, intermediator, false, from);
                        return;
                    }
                    // close random inactive peers to make room for the new one
                    int toClose = scheduler.getPeersNum() - config.getMaxPeerConns() + 2;
                    if (nonactivePeers.size() < toClose) {
                        toClose = nonactivePeers.size();
                    }
                    for (; toClose > 0; toClose--) {
                        // Shuffling before each removal picks a random inactive peer every round.
                        MapUtils.shuffle(nonactivePeers);
                        DataChannel inactive = nonactivePeers.remove(0);
                        // Marked not connected before closing, so the close is not treated as that
                        // of a live peer.
                        inactive.connected = false;
                        inactive.close(false);
                    }
                }
                if (scheduler == null) {
                    return;
                }
                try {
                    channel = createDataChannel(remotePeerId, false, intermediator);
                } catch (Exception e) {
                    Logger.e(CommonUtils.getStackTrace(e));
                    return;
                }
            }
            if (from != null) {
                // Remembered on the channel and passed to sendSignal when this channel sends its
                // own signals, so replies go back by the same route.
                channel.signalFrom = from;
            }
            if (!channel.peer.destroyed) {
                PeerChannel peer = channel.peer;
                String signalType = JsonEncoder.getString(signal, "type");
                if (signalType != null) {
                    switch (signalType) {
                        case "candidate":
                            try {
                                JsonObject candidateJson = JsonEncoder.getObject(signal, "candidate");
                                String sdp = JsonEncoder.getString(candidateJson, "candidate");
                                int sdpMLineIndex = JsonEncoder.getInt(candidateJson, "sdpMLineIndex");
                                String sdpMid = JsonEncoder.getString(candidateJson, "sdpMid");
                                // A candidate that arrives before the remote description is logged
                                // and dropped, not queued.
                                if (peer.peerConnection.getRemoteDescription() != null) {
                                    IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
                                    peer.peerConnection.addIceCandidate(candidate);
                                } else {
                                    Logger.e("addIceCandidate error: remoteDescription is null");
                                }
                            } catch (Exception e) {
                                Logger.e("onReceiveCandidate error:", e.toString());
                            }
                            break;
                        case "offer": {
                            if (DebugFlags.isEnabled()) {
                                Logger.v(Intrinsics.stringPlus("onReceiveOffer from ", peer.remotePeerId));
                            }
                            String descriptionType = JsonEncoder.getString(signal, "type");
                            String sdp = JsonEncoder.getString(signal, "sdp");
                            // The type string is mapped back to a session description type; the
                            // peer object serves as observer for both the set and the answer
                            // creation.
                            SessionDescription description = new SessionDescription(
                                    SessionDescription.Type.fromCanonicalForm(descriptionType), sdp);
                            if (peer.peerConnection != null) {
                                peer.peerConnection.setRemoteDescription(peer, description);
                                peer.peerConnection.createAnswer(peer, peer.sdpConstraints);
                            }
                            break;
                        }
                        case "answer":
                            try {
                                String descriptionType = JsonEncoder.getString(signal, "type");
                                String sdp = JsonEncoder.getString(signal, "sdp");
                                SessionDescription description = new SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(descriptionType), sdp);
                                if (peer.peerConnection != null) {
                                    peer.peerConnection.setRemoteDescription(peer, description);
                                }
                            } catch (Exception e) {
                                Logger.e("onReceiveAnswer error:", e.toString());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Handles the tracker's channel reply: on success it sets the peer id, limits and peers,
     * checks the v value, opens signaling and starts stats reports; on error it marks the session
     * disconnected and may retry.
     */
    public final void handleChannelResponse(JsonObject json) {
        int ret = JsonEncoder.getInt(json, "ret");
        JsonObject data = JsonEncoder.getObject(json, "data");
        if (ret == 0) {
            // A rejected channel logs its warning and stops; no signaling or timer is set up, and
            // no retry is scheduled.
            if (JsonEncoder.getBoolean(data, "rejected")) {
                String warn = JsonEncoder.getString(data, "warn");
                if (warn != null) {
                    Logger.w(warn);
                }
                return;
            }
            String warn = JsonEncoder.getString(data, "warn");
            if (warn != null) {
                Logger.w(warn);
                String warning = Intrinsics.stringPlus("P2P warning ", warn);
                System.out.println(warning);
            }
            String info = JsonEncoder.getString(data, "info");
            if (info != null) {
                Logger.d(info);
            }
            // fuse_rate is read before the required-key check, so it is stored even when the reply
            // is then dropped.
            fuseRate = JsonEncoder.getInt(data, "fuse_rate");
            // Any of the four keys missing aborts setup with only a log.
            if (!JsonEncoder.hasKey(data, "id") || !JsonEncoder.hasKey(data, "v")
                    || !JsonEncoder.hasKey(data, "report_interval")
                    || !JsonEncoder.hasKey(data, "peers")) {
                Logger.e("Channel request check failed");
                return;
            }
            peerId = JsonEncoder.getString(data, "id");
            String v = JsonEncoder.getString(data, "v");
            int reportInterval = JsonEncoder.getInt(data, "report_interval");
            // Intervals under 20 s are raised to 20, so a value of 10 reports every 20 s.
            if (reportInterval < 20) {
                reportInterval = 20;
            }
            minConns = JsonEncoder.getInt(data, "min_conns");
            if (minConns <= 0) {
                minConns = 3;
            }
            if (DebugFlags.isEnabled()) {
                Logger.v(Intrinsics.stringPlus("minConns ", minConns));
            }
            // The tracker's wifi_only flag and the local config each force choking on cellular or
            // with no network.
            if ((JsonEncoder.getBoolean(data, "wifi_only") || config.isWifiOnly())
                    && !Intrinsics.areEqual(netType, "wifi")
                    && !Intrinsics.areEqual(netType, "ethernet")) {
                choked = true;
            }
            if (JsonEncoder.getBoolean(data, "debug")) {
                String logUrl = JsonEncoder.getString(data, "log_url");
                if (logUrl != null) {
                    String url = String.format("%s?app=%s&id=%s&v=%s",
                            Arrays.copyOf(new Object[]{logUrl, context.getPackageName(), peerId, "3.1.7"}, 4));
                    Logger.d(Intrinsics.stringPlus("logUrl ", url));
                    // Reconnects every random 15 to 60 seconds, for example 0.5 × 45 + 15 = 37 s,
                    // growing by 1.3 on each backoff.
                    int reconnectSeconds = (int) (Math.random() * 45 + 15);
                    OkHttpClient.Builder clientBuilder = HttpClientBase.factory.getInstance().newClient();
                    clientBuilder.setConnectTimeout(270L, TimeUnit.SECONDS);
                    clientBuilder.setRetryOnConnectionFailure(true);
                    clientBuilder.setReadTimeout(0L);
                    OkHttpClient client = clientBuilder.build();
                    WebSocketManager.Builder socketBuilder = new WebSocketManager.Builder(context);
                    socketBuilder.url = url;
                    socketBuilder.reconnectEnabled = true;
                    socketBuilder.reconnectInterval = reconnectSeconds * 1000;
                    socketBuilder.backoffMultiplier = 1.3;
                    socketBuilder.client = client;
                    WebSocketManager socket = new WebSocketManager(socketBuilder);
                    socket.startConnect();
                    logSocket = socket;
                }
                // Debug mode turns on verbose logging, sending output to the log socket when one
                // was built.
                DebugFlags.init(true, config.isLogPersistent(), LogLevel.VERBOSE.value(), logSocket);
                Logger.d("isLive " + isLive + " channel " + channelId);
                Logger.json(JsonEncoder.toJson(data));
            }
            HmacUtils hmacUtils = HmacUtils.INSTANCE;
            long ts = timestamp;
            String id = peerId;
            String channel = channelId;
            // HMACs channel id, peer id, timestamp and a fixed string, keyed with the version
            // string, and compares the first 8 characters with v; a mismatch stops setup before
            // signaling, peers or reports start.
            if (!Intrinsics.areEqual(hmacUtils.hmac(new StringBuilder(channel)
                    .append(id).append(ts).append("CHANNEL_SALT_PLACEHOLDER").toString().getBytes(StandardCharsets.UTF_8),
                    "3.1.7".getBytes(StandardCharsets.UTF_8)).substring(0, 8), v)) {
                Logger.e("failed to do channel reuqest");
                return;
            }
            JsonArray peersArray = JsonEncoder.getArray(data, "peers");
            GsonUtils gson = GsonUtils.INSTANCE;
            List peers = gson.fromJsonList(peersArray, PeerInfo.class);
            // Peers are only queued here and connected by a later tryConnectPeers; an empty list
            // schedules a peers request instead.
            if (!peers.isEmpty()) {
                peersQueue.addAll(filterPeers(peers));
            } else {
                requestMorePeers();
            }
            String signalAddr = JsonEncoder.getString(data, "signal");
            if (signalAddr == null) {
                // Falls back from the reply to the configured main address, then to the default
                // signal URL.
                signalAddr = config.getSignalConfig().main;
                if (signalAddr == null) {
                    signalAddr = DefaultConfig.SIGNAL_URL;
                }
            }
            String backupAddr = JsonEncoder.getString(data, "signal2");
            // The configured backup is used only when the reply named neither server; a reply with
            // signal but no signal2 gets no backup.
            if (backupAddr == null && JsonEncoder.getString(data, "signal") == null) {
                backupAddr = config.getSignalConfig().backup;
            }
            String signalToken = JsonEncoder.getString(data, "token");
            String backupToken = JsonEncoder.getString(data, "token2");
            try {
                String mainUrl = buildSignalUrl(this, signalAddr, signalToken);
                Signaling signaling;
                // Failover signaling is built only for a backup that differs from the main
                // address, ignoring case; otherwise a single connection is used.
                if (backupAddr != null && !StringUtils.equals(backupAddr, signalAddr, true)) {
                    String backupUrl = buildSignalUrl(this, backupAddr, backupToken);
                    signaling = new FailoverSignaling(mainUrl, backupUrl);
                } else {
                    signaling = new SocketIoSignaling(mainUrl, 270, "main");
                }
                this.signaling = signaling;
                // The listener is attached before connect so no early events are missed.
                signaling.setListener(new SignalingListener(this));
                Signaling current = this.signaling;
                if (current != null) {
                    current.connect();
                }
            } catch (Exception e) {
                Logger.e(CommonUtils.getStackTrace(e));
                return;
            }
            List stuns = gson.fromJsonList(JsonEncoder.getArray(data, "stun"), String.class);
            stunServers.addAll(stuns);
            try {
                Timer timer = this.timer;
                if (timer != null) {
                    TimerTask reportTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (DebugFlags.isEnabled()) {
                                Logger.v("---stats report----");
                            }
                            PeerManager.this.reportStats(false);
                        }
                    };
                    long period = 1000L * reportInterval;
                    // The first report fires one full interval after setup, then at a fixed rate:
                    // an interval of 30 reports at 30 s, 60 s and so on.
                    timer.scheduleAtFixedRate(reportTask, period, period);
                }
            } catch (Exception e) {
                Logger.e(CommonUtils.getStackTrace(e));
            }
        } else {
            // Listeners learn of the loss on the main thread, and only on a change from connected.
            if (connected) {
                connected = false;
                mainHandler.post(() -> notifyServerDisconnected(this));
            }
            String msg = JsonEncoder.getString(data, "msg");
            if (msg != null) {
                Logger.w(msg);
            }
            // Only codes of 5000 and above schedule a retry; lower codes end the attempt.
            if (JsonEncoder.getInt(data, "code") >= 5000) {
                scheduleRetry();
            }
        }
    }

    /**
     * Holds signaling between two limits: with fuseRate 5 it closes at 7 or more connections and
     * reconnects only below 5, so at 5 or 6 the current state stays.
     */
    public final void checkSignalFuse(int conns) {
        if (fuseRate > 0) {
            Signaling signaling = this.signaling;
            if (signaling != null) {
                if (signaling.isOpen() && conns >= fuseRate + 2) {
                    Logger.w("reach fuseRate, report stats close signal");
                    // A stats report goes out before closing so the tracker gets the latest
                    // counts.
                    if (scheduler.getPeersNum() > 0) {
                        reportStats(false);
                    }
                    Signaling current = this.signaling;
                    if (current != null) {
                        current.close();
                    }
                } else {
                    Signaling current = this.signaling;
                    if (current != null && current.isClosed() && conns < fuseRate) {
                        Logger.w("low conns, reconnect signal");
                        Signaling toReconnect = this.signaling;
                        if (toReconnect != null) {
                            toReconnect.reconnect();
                        }
                    }
                }
            }
        }
    }

    public final void requestChannel() {
        // The default tag is the SDK level, such as API30, unless the config gives a custom tag.
        String tag = String.format(Locale.ENGLISH, "API%d",
                Arrays.copyOf(new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)}, 1));
        boolean customTag;
        if (config.getCustomTag() != null) {
            tag = config.getCustomTag();
            customTag = true;
        } else {
            customTag = false;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("device", "android-native");
        map.put("type", streamType);
        map.put("channel", channelId);
        map.put("version", "3.1.7");
        map.put("ts", timestamp);
        map.put("nat", natType);
        Context context = PeerManager.context;
        String signature;
        try {
            // Flag 64 asks for signatures; the first one is hashed with SHA-1.
            byte[] certificate = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0]
                    .toByteArray();
            byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate);
            StringBuilder builder = new StringBuilder();
            // Each byte becomes two upper-case hex digits followed by a colon, so bytes 0x0A, 0xFF
            // give "0A:FF:" before the last colon is cut off.
            int last = digest.length - 1;
            if (last >= 0) {
                int index = 0;
                while (true) {
                    int next = index + 1;
                    String hex = Integer.toHexString(digest[index] & 0xff).toUpperCase(Locale.US);
                    if (hex.length() == 1) {
                        builder.append("0");
                    }
                    builder.append(hex);
                    builder.append(":");
                    if (next > last) {
                        break;
                    }
                    index = next;
                }
            }
            String fingerprint = builder.toString();
            signature = fingerprint.substring(0, fingerprint.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            signature = null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            signature = null;
        }
        Unit added;
        // Without a signature the field is left out and the request still goes out.
        if (signature == null) {
            added = null;
        } else {
            map.put("signature", signature);
            added = Unit.INSTANCE;
        }
        if (added == null) {
            Logger.e("getSHA1Signature is null");
        }
        Boolean flag;
        String flagKey;
        // Both stream kinds send one true flag, only its key differs.
        if (isLive) {
            flag = Boolean.TRUE;
            flagKey = "live";
        } else {
            flag = Boolean.TRUE;
            flagKey = "player_hooked";
        }
        map.put(flagKey, flag);
        String packageName = PeerManager.context.getPackageName();
        if (packageName != null) {
            map.put("bundle", packageName);
            String announce = config.getAnnounce();
            String scheme;
            if (StringUtils.startsWith(announce, "http://", false, 2, null)) {
                scheme = "http://";
                announce = StringUtils.replace(announce, scheme, "", false, 4, null);
            } else if (StringUtils.startsWith(announce, "https://", false, 2, null)) {
                scheme = "https://";
                announce = StringUtils.replace(announce, scheme, "", false, 4, null);
            }
            if (StringSearchUtils.contains(announce, "/", false, 2, null)) {
                announce = announce.substring(0, StringSearchUtils.indexOf(announce, "/", 0, false, 6, null));
            }
            map.put("announce", announce);
            // v is an HMAC over token-package, version, announce host and channel id, keyed with
            // the timestamp as a decimal string, cut to 8 characters.
            String prefix = token + "-" + packageName;
            HmacUtils hmacUtils = HmacUtils.INSTANCE;
            long ts = timestamp;
            String channel = channelId;
            map.put("v",
                    hmacUtils.hmac(new StringBuilder(prefix).append("3.1.7").append(announce)
                    .append(channel).toString().getBytes(StandardCharsets.UTF_8),
                    Long.toString(ts).getBytes(StandardCharsets.UTF_8)).substring(0, 8));
        }
        Context appContext = PeerManager.context;
        String appName;
        if (appContext != null) {
            try {
                // Flag 128 asks for metadata; the app label is sent as app, or left out on any
                // error.
                appName = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128)
                        .loadLabel(appContext.getPackageManager()).toString();
            } catch (Exception e) {
                e.printStackTrace();
                appName = null;
            }
        } else {
            appName = null;
        }
        if (appName != null) {
            map.put("app", appName);
        }
        // Active type 9 is ethernet; otherwise Wi-Fi (type 1) connected or connecting keeps
        // "wifi", any other state or no Wi-Fi info means "cellular", and no usable network means
        // "non_network". Without a connectivity service it stays "wifi".
        ConnectivityManager connectivityManager = (ConnectivityManager) PeerManager.context.getSystemService("connectivity");
        String currentNetType = "wifi";
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                if (activeNetworkInfo.getType() == 9) {
                    currentNetType = "ethernet";
                } else {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
                    if (networkInfo != null) {
                        NetworkInfo.State state = networkInfo.getState();
                        if (state == null
                                || state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
                            currentNetType = "cellular";
                        }
                    } else {
                        currentNetType = "cellular";
                    }
                }
            } else {
                currentNetType = "non_network";
            }
        }
        if (!Intrinsics.areEqual(currentNetType, "")) {
            netType = currentNetType;
        }
        map.put("netType", netType);
        if (abr) {
            map.put("abr", Boolean.TRUE);
        }
        GeoInfo geo = geoInfo;
        if (geo != null) {
            geo.fillParams(map);
            map.put("lat", geo.latitude);
            map.put("lon", geo.longitude);
            String isp = geo.isp;
            if (isp != null) {
                map.put("isp", isp);
            }
        }
        GeoInfo geo1 = geoInfo;
        // A geo tag prefix goes in front of the default tag, as in X-API30, but never in front of
        // a custom tag.
        if ((geo1 != null ? geo1.tagPrefix : null) != null && !customTag) {
            tag = String.format("%s-%s",
                    Arrays.copyOf(new Object[]{geoInfo.tagPrefix, tag}, 2));
        }
        map.put("tag", tag);
        String content = JsonEncoder.toJson(map);
        Logger.d("channel request body: ");
        Logger.json(content);
        RequestBody body = RequestBody.Companion.create(content, DefaultConfig.JSON_MEDIA_TYPE);
        HttpRequest request = new HttpRequest.Builder().url(channelUrl)
                .post(body).build();
        httpClient.newCall(request).enqueue(new HttpCallback() {
            public static final void notifyDisconnected(PeerManager manager) {
                P2pStatisticsListener listener = manager.statsListener;
                if (listener != null) {
                    listener.onServerConnected(false);
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                Logger.e("doChannelReq fail %s", e.getMessage());
                // A transport failure retries after 30 to 60 s, reports the error to the global
                // exception listener, and tells the stats listener once if the session had been
                // connected.
                PeerManager.this.scheduleRetry();
                GlobalInstance instance = GlobalInstance.Companion.getInstance();
                EngineException exception = new EngineException(e);
                EngineExceptionListener exceptionListener = instance.exceptionListener;
                if (exceptionListener != null) {
                    exceptionListener.onTrackerException(exception);
                }
                if (PeerManager.this.connected) {
                    PeerManager.this.connected = false;
                    PeerManager manager = PeerManager.this;
                    if (manager.statsListener != null) {
                        PeerManager.mainHandler.post(() -> notifyDisconnected(manager));
                    }
                }
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                if (response.code() == 200) {
                    try {
                        String responseBody = response.body().string();
                        JsonObject json = GsonUtils.INSTANCE.fromJson(responseBody, JsonObject.class);
                        // An unparsable body ends the attempt with no retry.
                        if (json == null) {
                            return;
                        }
                        Logger.d("channel response body: ");
                        Logger.json(responseBody);
                        PeerManager.this.handleChannelResponse(json);
                    } catch (Exception e) {
                        Logger.e(CommonUtils.getStackTrace(e));
                    }
                } else {
                    // A non-200 reply closes the body and schedules no retry.
                    response.body().close();
                }
            }
        });
    }

    /**
     * Keeps list order and drops peers already in dataChannels, blocked, or equal to this node's
     * own id.
     */
    public final List<PeerInfo> filterPeers(List<PeerInfo> list) {
        ArrayList<PeerInfo> filtered = new ArrayList<>();
        for (PeerInfo peer : list) {
            String id = peer.id;
            if (!dataChannels.containsKey(id) && !blockedPeers.contains(id)
                    && !Intrinsics.areEqual(id, peerId)) {
                filtered.add(peer);
                continue;
            }
            if (DebugFlags.isEnabled()) {
                Logger.v("peer %s ignored", id);
            }
        }
        return filtered;
    }

    /**
     * The channel is registered before returning, so filterPeers and signal handling see it right
     * away.
     */
    public final DataChannel createDataChannel(String remotePeerId, boolean isInitiator, String intermediator) {
        DataChannel channel = new DataChannel(peerId, remotePeerId, isInitiator, config, this,
                isLive, channelId, stunServers, intermediator);
        dataChannels.put(remotePeerId, channel);
        return channel;
    }

    /**
     * Returns the removed channel or null; callers use null to tell whether a channel existed.
     */
    public final DataChannel removeDataChannel(String remotePeerId) {
        DataChannel channel = dataChannels.get(remotePeerId);
        if (channel != null) {
            dataChannels.remove(remotePeerId);
            channel.destroy();
        }
        return channel;
    }

    /**
     * Requests more peers, blocks on fatal, removes and destroys the channel, and hands it to the
     * scheduler only if it was still registered; the fuse check then sees the reduced count.
     */
    @Override
    public void onDataChannelClose(DataChannel channel, boolean fatal) {
        Logger.d("datachannel closed " + channel.remotePeerId + " fatal " + fatal);
        requestMorePeers();
        if (fatal) {
            blockedPeers.add(channel.remotePeerId);
        }
        DataChannel removed = removeDataChannel(channel.remotePeerId);
        if (removed != null) {
            Scheduler scheduler = this.scheduler;
            if (scheduler != null) {
                scheduler.breakOffPeer(removed);
            }
        }
        checkSignalFuse(this.scheduler.getPeersNum());
    }

    /**
     * Only channels that never connected count toward failConns and can be blocked; a failure
     * after connecting just removes the peer.
     */
    @Override
    public void onDataChannelFail(DataChannel channel, boolean fatal) {
        Logger.d("datachannel failed " + channel.remotePeerId + " fatal " + fatal);
        if (scheduler == null) {
            return;
        }
        requestMorePeers();
        dataChannels.remove(channel.remotePeerId);
        if (!channel.connected) {
            if (fatal) {
                blockedPeers.add(channel.remotePeerId);
            }
            failConns.incrementAndGet();
        }
        channel.destroy();
        Scheduler scheduler = this.scheduler;
        if (scheduler != null) {
            scheduler.breakOffPeer(channel);
        }
        checkSignalFuse(this.scheduler.getPeersNum());
    }

    /**
     * Answers a peer's request for peers with ids of other connected peers that have spare
     * capacity and some stability.
     */
    @Override
    public void onDataChannelGetPeers(DataChannel channel) {
        if (scheduler == null) {
            return;
        }
        List<DataChannel> peers = scheduler.getPeers();
        if (!peers.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            JsonArray array = new JsonArray();
            for (DataChannel peer : peers) {
                long connectedSeconds = (currentTimeMillis - peer.connectedAt) / 1000;
                // A peer is shared only if it is not the requester or this node, has under 15
                // connections when mobile or 25 otherwise, and has been connected over 30 s; a
                // mobile peer with 14 connections, connected 45 s, is included.
                if (!Intrinsics.areEqual(peer.remotePeerId, channel.remotePeerId)
                        && !Intrinsics.areEqual(peer.remotePeerId, peerId)
                        && peer.peersConnected < (peer.isMobile ? 15 : 25) && connectedSeconds > 30L) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("id", peer.remotePeerId);
                    array.add(GsonUtils.gson.toJsonTree(map));
                }
            }
            Logger.d("send " + array.size() + " peers to " + channel.remotePeerId);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("event", "PEERS");
            map.put("peers", array);
            // A PEERS event is sent even if every peer was filtered out, with an empty array.
            channel.sendJson(map);
        }
    }

    @Override
    public void onDataChannelMetaData(DataChannel channel, Map<Integer, Long[]> map) {
        if (scheduler == null) {
            return;
        }
        // The initiator already shook hands on open, so only the answering side does it here.
        if (!channel.isInitiator) {
            scheduler.handshakePeer(channel);
        }
        channel.segmentState = new SegmentStateTracker(channel.isLive, map);
        scheduler.addPeer(channel, map);
        if (choked) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("event", "CHOKE");
            channel.sendJson(message);
        }
        connectedPeerCount++;
        // Keeps asking for peers while fewer than minConns + 3 channels exist, under 6 with the
        // default of 3.
        if (dataChannels.size() < minConns + 3) {
            requestMorePeers();
        }
        // Passes the peer count plus one, the same total reported as totalConns.
        checkSignalFuse(scheduler.getPeersNum() + 1);
    }

    @Override
    public void onDataChannelOpen(DataChannel channel) {
        Logger.d(new StringBuilder().append("datachannel open ").append(channel.remotePeerId)
                .append(" from ").append(channel.intermediator != null ? "peer" : "server").toString());
        if (channel.isInitiator) {
            Scheduler scheduler = this.scheduler;
            if (scheduler != null) {
                scheduler.handshakePeer(channel);
            }
        }
    }

    /**
     * Acts as relay when the signal is for another peer; otherwise handles it as a signal or
     * reject from fromPeerId arriving through this channel.
     */
    @Override
    public void onDataChannelPeerSignal(DataChannel channel, String action, String toPeerId, String fromPeerId,
            JsonObject signal, String reason, boolean fatal) {
        if (!Intrinsics.areEqual(toPeerId, peerId)) {
            Logger.d(Intrinsics.stringPlus("relay signal for ", fromPeerId));
            DataChannel target = dataChannels.get(toPeerId);
            if (target != null) {
                if (Intrinsics.areEqual(action, "signal")) {
                    // A relay that fails or has no target channel falls through to the reply
                    // below.
                    if (target.relaySignal(toPeerId, fromPeerId, signal)) {
                        return;
                    }
                } else if (Intrinsics.areEqual(action, "reject") && target.relayReject(toPeerId, fromPeerId, reason, fatal)) {
                    return;
                }
            }
            // Sends a null signal back with sender and target swapped; the original sender's
            // handleSignal then drops its channel to the unreachable peer and blocks it.
            channel.relaySignal(fromPeerId, toPeerId, null);
        } else {
            Logger.d(Intrinsics.stringPlus("receive signal from ", fromPeerId));
            if (Intrinsics.areEqual(action, "signal")) {
                handleSignal(fromPeerId, signal, channel.remotePeerId, null);
            } else if (Intrinsics.areEqual(action, "reject")) {
                handleReject(fromPeerId, reason, fatal);
            }
        }
    }

    /**
     * Peers learned from another peer are tagged with it as intermediator, so signaling to them
     * goes through that peer.
     */
    @Override
    public void onDataChannelPeers(DataChannel channel, List<PeerInfo> list) {
        if (!list.isEmpty()) {
            Logger.d("receive " + list.size() + " peers from " + channel.remotePeerId);
            Iterator<PeerInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().intermediator = channel.remotePeerId;
            }
            List<PeerInfo> filtered = filterPeers(list);
            // At most 8 new peers are taken per message, so 12 filtered candidates queue only the
            // first 8.
            List<PeerInfo> limited = filtered.size() > 8 ? filtered.subList(0, 8) : filtered;
            peersQueue.addAll(limited);
            tryConnectPeers();
        }
    }

    /**
     * Sends this channel's own signal by relay through its intermediator when that works,
     * otherwise over signaling when open; with neither, the signal is dropped.
     */
    @Override
    public void onDataChannelSignal(DataChannel channel, JsonObject signal) {
        String intermediator = channel.intermediator;
        if (intermediator != null) {
            DataChannel relay = dataChannels.get(intermediator);
            if (relay != null && relay.relaySignal(channel.remotePeerId, peerId, signal)) {
                return;
            }
        }
        Signaling signaling = this.signaling;
        if (signaling != null && signaling.isOpen()) {
            Signaling current = this.signaling;
            if (current != null) {
                current.sendSignal(channel.remotePeerId, signal, channel.signalFrom);
            }
        }
    }

    /**
     * Gives access to the static session state, including setting the context that constructors
     * need.
     */
    public static final class SharedState {
        public final long getStartSN() {
            return PeerManager.startSN;
        }

        public final long getStartPosition() {
            return PeerManager.startPosition;
        }

        public final Context getContext() {
            return PeerManager.context;
        }

        public final void setContext(Context context) {
            PeerManager.context = context;
        }

        public final File getP2pDir() {
            return PeerManager.p2pDir;
        }
    }
}
