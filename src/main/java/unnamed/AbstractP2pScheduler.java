/*
 * Coordinates peer-to-peer segment exchange. It keeps a registry of data channels, matches
 * incoming segment requests to prefetch tasks keyed by level and sn, and announces held segments,
 * playlists and connection stats to peers. Transfer counters are kept here, and every listener
 * callback is posted to one shared main-thread handler. The constructor schedules a task that
 * repeats every 40 s on that handler. Each run hands a connection check to a thread pool, which
 * closes idle peers and sends STATS. The rest of Scheduler is left to subclasses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.DataChannelMsgListener;
import com.alravo.core.p2p.Destroyer;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.Scheduler;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.utils.FixedThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractP2pScheduler implements Scheduler, DataChannelMsgListener {
    /**
     * Static, so every scheduler instance posts to the same main-looper handler, both for listener
     * callbacks and for the repeating connection check.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the prefetch tasks. Entries are stored as Destroyer and cast to PrefetchTask wherever
     * they are read, and lookups go through key(sn, type).
     */
    public final PrefetchTaskMap segmentIndex;

    public final PrefetchTaskMap requestIndex;

    /**
     * Tracks pending requests per level. Completing or cancelling a segment removes its sn from
     * this tracker.
     */
    public RequestTracker requestTracker;
    /**
     * Records which sn, level and state combinations this side already holds, so repeated
     * announcements and counts are skipped.
     */
    public ChannelMetadata stateTracker;

    public P2pStatisticsListener listener;
    public PeerRegistry peerRegistry;
    public volatile boolean playlistEnabled;
    public volatile boolean syncEnabled;
    public boolean trimEnabled;
    public int counter;
    /**
     * Kept in the units produced by the increase methods, which divide their input by 1024. The
     * decre methods clamp these counters at zero.
     */
    public int p2pUploaded;
    public int p2pDownloaded;
    public int httpDownloaded;
    public final Object lock;
    public long loadTimeDeadline;
    public volatile long loadingSN;
    /**
     * Last playlist seq broadcast per url. getPlaylistFromPeer uses it as the lower bound for
     * accepting a peer's playlist.
     */
    public final Map<String, Long> playlistSeqs;
    public final ChannelHub stats;
    public P2pConfig config;

    public AbstractP2pScheduler(P2pConfig config,
                                P2pStatisticsListener listener,
                                boolean trimEnabled) {
        this.config = config;
        this.listener = listener;
        this.trimEnabled = trimEnabled;
        segmentIndex = new PrefetchTaskMap();
        requestIndex = new PrefetchTaskMap();
        requestTracker = new RequestTracker();
        stateTracker = new ChannelMetadata(trimEnabled, null, 2, null);
        peerRegistry = new PeerRegistry();
        lock = new Object();
        // For example, an HTTP load time of 3000 gives 5000.
        loadTimeDeadline = config.getHttpLoadTime() + 2000;
        playlistSeqs = new HashMap<>();
        stats = new ChannelHub();
        // The first connection check runs 40 s after construction. checkConnsTask then reposts
        // itself, until destroy removes it.
        mainHandler.postDelayed(checkConnsTask, 40000);
    }

    public static final void notifyP2pDownloaded(AbstractP2pScheduler caller, int sizeKb, int duration) {
        P2pStatisticsListener listener = caller.listener;
        if (listener != null) {
            listener.onP2pDownloaded(sizeKb, duration);
        }
    }

    /**
     * When isSyncPrefetch is false, the seg id is replaced by null and the sync flag is false, so
     * only sn, level and needDelay carry meaning. onSegmentRequest passes true as needDelay only
     * for a reverse assignment.
     */
    public static final void sendSynPrefetch(DataChannel channel, String segId, long sn, int level,
                                             boolean needDelay, boolean isSyncPrefetch) {
        String sendingSegId;
        boolean syncFlag;
        if (isSyncPrefetch) {
            syncFlag = true;
            sendingSegId = segId;
        } else {
            Logger.info("notify syn prefetch " + sn);
            sendingSegId = null;
            syncFlag = false;
        }
        channel.a(sendingSegId, sn, level, syncFlag, needDelay);
    }

    public static final void notifyPeers(AbstractP2pScheduler caller, ArrayList<String> peers) {
        P2pStatisticsListener listener = caller.listener;
        if (listener != null) {
            listener.onPeers(peers);
        }
    }

    /**
     * The keys are copied on the calling thread before posting. The listener therefore sees the
     * registry as it was at this moment, even if channels change before the main thread runs.
     */
    public final void notifyPeersChanged() {
        PeerRegistry peerRegistry = this.peerRegistry;
        ArrayList<String> peers = new ArrayList<>(peerRegistry.channels.keySet());
        mainHandler.post(() -> AbstractP2pScheduler.notifyPeers(AbstractP2pScheduler.this, peers));
    }

    /**
     * Registers the channel under its a field and sets its t to this scheduler. GET_PEERS is
     * handed to the channel's b method only when b is true, N is above 1 and, counting this one,
     * there are at most 5 channels.
     */
    @Override
    public void addPeer(DataChannel peer,
                        Map<Integer, Long[]> sharedSns) {
        peerRegistry.channels.put(peer.a, peer);
        peer.t = this;
        notifyPeersChanged();
        Logger.info("add peer " + peer.a + ", now has " + getPeersNum() + " peers");

        if (peer.b && getPeersNum() <= 5 && peer.N > 1) {// request peers
            Map data = new LinkedHashMap();
            data.put("event", "GET_PEERS");
            peer.b(data);
        }
    }

    /**
     * Returns true as soon as any channel's e() is true. In debug builds, each channel visited
     * before that one is logged. An empty registry gives false.
     */
    public final boolean hasReadyPeer() {
        PeerRegistry peerRegistry = this.peerRegistry;
        boolean result = false;
        if (!peerRegistry.channels.isEmpty()) {
            for (final DataChannel peer : peerRegistry.channels.values()) {
                if (peer.e()) {
                    result = true;
                    break;
                }
                if (DebugUtil.isDebug()) {
                    Logger.debug(peer.a + " peer connect " + peer.j + " downloading " + peer.w + " sn " + peer.p.sn + " packets " + peer.z.size() + " total " + peer.p.totalPackets);
                }
            }
        }
        return result;
    }

    /**
     * Both fields are reset to false on every call, and the result depends only on the arguments.
     * With (true, true) or (true, false) it is true, and with (false, true) it is false. With
     * (false, false) it is Math.random() > 0.2, which holds in roughly 80% of calls. Without a
     * ready peer the result is always false.
     */
    public final boolean shouldUseP2p(boolean playlistEnabled, boolean syncEnabled) {
        this.playlistEnabled = false;
        this.syncEnabled = false;
        if (!hasReadyPeer()) {
            return false;
        }

        if (playlistEnabled || syncEnabled) {
            if (playlistEnabled && syncEnabled) {
                return true;
            } else {
                return playlistEnabled;
            }
        } else {
            return Math.random() > 0.2;
        }
    }

    /**
     * An unknown peerId does nothing. Otherwise each task whose primary or secondary channel has
     * this a value is released for that channel. Its sn is dropped from requestTracker, and the
     * channel's a(sn, level) is called.
     */
    public final void cancelRequestsForPeer(String peerId) {
        PeerRegistry peerRegistry = this.peerRegistry;
        DataChannel peer = peerRegistry.channels.get(peerId);
        if (peer == null) {
            return;
        }
        for (Map.Entry<String, Destroyer> entry : segmentIndex.entries.entrySet()) {
            // Keys are read as level then sn, so "2-150" gives level 2 and sn 150. A key with
            // fewer than two parts, or with non-numeric parts, throws here.
            List<String> elements = StringSearchKt.split(entry.getKey(), new String[]{"-"}, false, 0, 6, null);
            long sn = Long.parseLong(elements.get(1));
            int level = Integer.parseInt(elements.get(0));
            PrefetchTask task = (PrefetchTask) entry.getValue();

            DataChannel channel = task.primaryChannel;
            boolean equal = Intrinsics.areEqual(channel == null ? null : channel.a, peerId);
            if (!equal) {
                channel = task.secondaryChannel;
                equal = Intrinsics.areEqual(channel == null ? null : channel.a, peerId);
            }
            if (equal) {
                Logger.info("delete " + entry.getKey() + " in requestingMap");
                PrefetchTask.release$default(task, peer, false, 2, null);
                requestTracker.remove(sn, level);
                peer.a(sn, level);
            }
        }
    }

    /**
     * Pending assignments are cancelled before removal, because cancelRequestsForPeer looks the
     * channel up in the registry and returns early if it is gone.
     */
    @Override
    public void breakOffPeer(DataChannel peer) {
        cancelRequestsForPeer(peer.a);
        PeerRegistry peerRegistry = this.peerRegistry;
        peerRegistry.channels.remove(peer.a);
        notifyPeersChanged();
    }

    @Override
    public int getPeersNum() {
        PeerRegistry peerRegistry = this.peerRegistry;
        return peerRegistry.channels.size();
    }

    @Override
    public long getLoadingSN() {
        return loadingSN;
    }

    @Override
    public void setP2pListener(P2pStatisticsListener listener) {
        this.listener = listener;
    }

    @Override
    public P2pStatisticsListener getP2pListener() {
        return listener;
    }

    @Override
    public int getP2pUploaded() {
        return p2pUploaded;
    }

    @Override
    public int getP2pDownloaded() {
        return p2pDownloaded;
    }

    @Override
    public int getHttpDownloaded() {
        return httpDownloaded;
    }

    // Reads the buffered duration on the main thread, waiting at most 100 ms; -1 on failure.
    public final long fetchBufferedDuration() {
        FutureTask<Long> futureTask = new FutureTask<>(() -> getBufferedDuration(this));
        mainHandler.post(futureTask);
        try {
            return futureTask.get(100, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger.error(ErrorUtils.stackTrace(e));
            return -1;
        }
    }

    /**
     * Unlike breakOffPeer, an abort or disconnect only cancels the channel's assignments and
     * leaves it in the registry.
     */
    @Override
    public void onDataChannelPieceAbort(DataChannel channel, long sn, String segId, int type, String reason) {
        Logger.warn("peer " + channel.a + " download aborted, reason " + reason);
        cancelRequestsForPeer(channel.a);
    }

    @Override
    public void onDataChannelDisconnect(DataChannel channel) {
        cancelRequestsForPeer(channel.a);
    }

    @Override
    public void onDataChannelPieceAck(DataChannel channel, String segId, long sn, int type, int sizeKb, int duration) {
        increaseP2pUploadedBy(sizeKb, duration);
        Logger.info("Uploaded seg " + segId + " to " + channel.a);
    }

    /**
     * Assigns the requesting channel to one direction of the task and replies. It returns quietly
     * when there is no task, when both directions are taken, when the task has timed out, or when
     * under 400 ms remain before its deadline. A deadline of 0 or below means there is no limit.
     */
    public final void onSegmentRequest(DataChannel channel,
                                       String segId,
                                       long sn, int type,
                                       SegmentState state,
                                       boolean isSyncPrefetch) {
        Destroyer destroyer;
        PrefetchTaskMap segmentIndex = this.segmentIndex;
        synchronized (segmentIndex) {
            String key = segmentIndex.key(sn, type);
            destroyer = segmentIndex.entries.get(key);
        }
        PrefetchTask task = (PrefetchTask) destroyer;

        if (task == null) {
            return;
        }
        boolean bothAssigned = task.isForwardDone() && task.isReverseDone();
        if (bothAssigned) {
            return;
        }

        if (task.timedOut) {
            Logger.info("almost deadline, ignored");
            return;
        }
        long ttl = task.deadline > 0 ? task.deadline - System.currentTimeMillis() : Long.MAX_VALUE;
        if (ttl < 400) {
            Logger.info("almost deadline, ignored");
            return;
        }
        boolean sendingReverse;
        // Forward is tried first. A channel reporting COMPLETE takes forward if forward is free,
        // and otherwise falls through to reverse. PARTIAL_REVERSE can only fill reverse, and
        // PARTIAL_FORWARD can only fill forward.
        if (!task.isForwardDone() && (state == SegmentState.PARTIAL_FORWARD || state == SegmentState.COMPLETE)) {
            task.forward(channel);
            sendingReverse = false;
        } else {
            if (task.isReverseDone() || (state != SegmentState.PARTIAL_REVERSE && state != SegmentState.COMPLETE)) {
                return;
            }
            task.reverse(channel);
            sendingReverse = true;
        }
        sendSynPrefetch(channel, segId, sn, type, sendingReverse, isSyncPrefetch);
    }

    /**
     * Skips the announcement entirely if stateTracker already has this sn, level and state.
     * Otherwise it sends to each connected channel except the task's own primary and secondary
     * channels, channels whose r set already holds the key, and channels whose q metadata already
     * has the state.
     */
    public final void notifyAllPeers(long sn, String segId, int type, SegmentState req) {
        if (DebugUtil.isDebug()) {
            Logger.debug("notifyAllPeers " + sn + " level " + type + " state " + req);
        }
        ChannelMetadata stateTracker = this.stateTracker;
        if (stateTracker.has(sn, type, req)) {
            return;
        }
        // This sn-level-state key marks, in each channel's r set, that the announcement was sent,
        // so the same state is not sent twice to that channel.
        String key = sn + "-" + type + "-" + req;
        boolean isForward = req == SegmentState.COMPLETE;

        Destroyer destroyer;
        PrefetchTaskMap segmentIndex = this.segmentIndex;
        synchronized (segmentIndex) {
            String segKey = segmentIndex.key(sn, type);
            destroyer = segmentIndex.entries.get(segKey);
        }
        PrefetchTask task = (PrefetchTask) destroyer;

        for (DataChannel peer : peerRegistry.channelList()) {
            boolean fromThisPeer = task != null && (peer == task.primaryChannel || peer == task.secondaryChannel);
            if (fromThisPeer) {
                continue;
            }
            if (!peer.j || peer.r.contains(key)) {
                continue;
            }

            ChannelMetadata mapMeta = peer.q;
            boolean peerNeedsIt = mapMeta == null ? true : !mapMeta.has(sn, type, req);
            if (!peerNeedsIt) {
                continue;
            }
            boolean sendHaveReverseMsg = req == SegmentState.PARTIAL_REVERSE;
            if (sn >= 0 && DebugUtil.isDebug()) {
                Logger.debug("sendMsgHave " + sn + " to " + peer.a + " reverse " + sendHaveReverseMsg + " complete " + isForward);
            }

            Map data = new LinkedHashMap();
            // PARTIAL_REVERSE produces HAVE_REVERSE. Any other state produces HAVE, with complete
            // set only for COMPLETE.
            if (sendHaveReverseMsg) {
                data.put("event", "HAVE_REVERSE");
            } else {
                data.put("event", "HAVE");
                data.put("complete", isForward);
            }
            data.put("sn", sn);
            data.put("level", type);
            if (segId != null) {
                data.put("seg_id", segId);
            }
            peer.b(data);
            peer.r.add(key);

            // With trimming on, r is capped at 20 by removing random entries. A set that reaches
            // 23 loses 3, which may include keys that are still current, so such a key can be
            // announced again later.
            if (trimEnabled) {
                CopyOnWriteArraySet<String> set = peer.r;
                if (set.size() <= 20) {
                    continue;
                }
                do {
                    set.remove(RandomUtils.pick(set));
                } while (set.size() > 20);
            }
        }
    }

    /**
     * For example, mask 12 has bit 8 set and sends COMPLETE, while mask 4 sends req unchanged.
     */
    public static void notifyAllPeersDefault(AbstractP2pScheduler caller, long sn, String segId, int type,
                                              SegmentState req, int mask, Object marker) {
        // Only the mask bit 8 is checked. When it is set the state becomes COMPLETE, otherwise
        // the req argument is used.
        caller.notifyAllPeers(sn, segId, type, (mask & 8) != 0 ? SegmentState.COMPLETE : req);
    }


    /**
     * The input is divided by 1024, so 2048 adds 2 and 500 adds 0 but still posts a callback.
     * Nothing is counted if stateTracker already reports this sn and level through the
     * default-argument form of has.
     */
    public final void onSegmentDownloaded(long sn, int type, int sizeKb, int duration) {
        if (sizeKb <= 0) {
            return;
        }
        int kiloBytes = sizeKb / 1024;
        if (ChannelMetadata.has$default(stateTracker, sn, type, null, 4, null)) {
            return;
        }
        p2pDownloaded += kiloBytes;
        mainHandler.post(() -> AbstractP2pScheduler.notifyP2pDownloaded(AbstractP2pScheduler.this, kiloBytes, duration));
    }

    /**
     * A segment is marked COMPLETE only once, and its sn leaves that level's pending set in
     * requestTracker.
     */
    public final void onSegmentComplete(long sn, int type) {
        ChannelMetadata stateTracker = this.stateTracker;
        SegmentState complete = SegmentState.COMPLETE;
        if (stateTracker.has(sn, type, complete)) {
            return;
        }
        this.stateTracker.add(sn, type, complete);
        requestTracker.getLevelSet(type).remove(sn);
    }

    public final void increaseP2pUploadedBy(int sizeKb, int duration) {
        if (sizeKb <= 0) {
            return;
        }
        int kiloBytes = sizeKb / 1024;
        p2pUploaded += kiloBytes;
        mainHandler.post(() -> AbstractP2pScheduler.notifyP2pUploaded(AbstractP2pScheduler.this, kiloBytes, duration));
    }

    public final void increaseHttpDownloadedBy(int sizeKb) {
        if (sizeKb <= 0) {
            return;
        }
        int kiloBytes = sizeKb / 1024;
        httpDownloaded += kiloBytes;

        mainHandler.post(() -> AbstractP2pScheduler.notifyHttpDownloaded(AbstractP2pScheduler.this, kiloBytes));
    }

    public static final void notifyP2pUploaded(AbstractP2pScheduler caller, int sizeKb, int duration) {
        P2pStatisticsListener listener = caller.listener;
        if (listener != null) {
            listener.onP2pUploaded(sizeKb, duration);
        }
    }

    public static final void notifyHttpDownloaded(AbstractP2pScheduler caller, int sizeKb) {
        P2pStatisticsListener listener = caller.listener;
        if (listener != null) {
            listener.onHttpDownloaded(sizeKb);
        }
    }

    /**
     * Runs on the main thread when called through fetchBufferedDuration. After destroy, config is
     * null, so the call throws and fetchBufferedDuration returns -1.
     */
    public static final Long getBufferedDuration(AbstractP2pScheduler caller) {
        return caller.config.getPlayerInteractor().onBufferedDuration();
    }

    /**
     * Selects channels whose O lies more than 120 whole seconds in the past, using integer
     * division. 120.9 s of silence is not selected, while 121 s is. The result is ordered by
     * compareByDataTime, smallest O first.
     */
    @Override
    public List<DataChannel> getNonactivePeers() {
        long now = System.currentTimeMillis();
        List<DataChannel> useless = new ArrayList();
        for (DataChannel peer : peerRegistry.channelList()) {
            long rcvSilenceTime = now - peer.O;
            if (rcvSilenceTime / 1000 > 120) {
                useless.add(peer);
            }
        }
        if (!useless.isEmpty()) {
            ListSorter.sortWith(useless, AbstractP2pScheduler::compareByDataTime);
        }
        return useless;
    }

    /**
     * Clamped at zero: a counter of 5 decreased by 8 becomes 0.
     */
    @Override
    public void decreP2pUploadedBy(int sizeKb) {
        int uploadedKb = p2pUploaded;
        if (uploadedKb >= sizeKb) {
            p2pUploaded = uploadedKb - sizeKb;
        } else {
            p2pUploaded = 0;
        }
    }

    @Override
    public void decreP2pDownloadedBy(int sizeKb) {
        int downloadedKb = p2pDownloaded;
        if (downloadedKb >= sizeKb) {
            p2pDownloaded = downloadedKb - sizeKb;
        } else {
            p2pDownloaded = 0;
        }
    }

    @Override
    public void decreHttpDownloadedBy(int sizeKb) {
        int downloadedKb = httpDownloaded;
        if (downloadedKb >= sizeKb) {
            httpDownloaded = downloadedKb - sizeKb;
        } else {
            httpDownloaded = 0;
        }
    }

    /**
     * Does nothing unless trimEnabled is set. A channel is skipped when its o map already holds an
     * item for the url with an equal or higher seq. The seq is recorded for getPlaylistFromPeer
     * afterwards, even when no channel was sent anything.
     */
    @Override
    public void broadcastPlaylist(String url, String data, long seq) {
        if (!trimEnabled) {
            return;
        }
        Logger.info("broadcast playlist seq " + seq);
        for (DataChannel peer : peerRegistry.channelList()) {
            PlaylistItem item = peer.o.get(url);
            if (item != null && item.seq >= seq) {
                continue;
            }

            Map message = new LinkedHashMap();
            message.put("event", "PLAYLIST");
            message.put("url", url);
            message.put("data", data);
            message.put("seq", seq);
            peer.b(message);
        }
        playlistSeqs.put(url, seq);
    }

    /**
     * The repeating connection task is removed from the handler. The registry is then emptied, and
     * the listener receives an empty peer list.
     */
    @Override
    public void destroy() {
        Logger.info("BtScheduler destroy");
        config = null;
        mainHandler.removeCallbacks(checkConnsTask);
        PeerRegistry peerRegistry = this.peerRegistry;
        peerRegistry.channels.clear();
        notifyPeersChanged();
    }

    @Override
    public List<DataChannel> getPeers() {
        return peerRegistry.channelList();
    }

    @Override
    public void requestPeers() {
        Logger.info("request peers from peers");
        for (DataChannel peer : peerRegistry.channelList()) {
            Map data = new LinkedHashMap();
            data.put("event", "GET_PEERS");

            peer.b(data);
        }
    }

    /**
     * Returns the first channel's item that is ahead of the recorded broadcast seq by 1 to 3. With
     * a recorded seq of 10, items with seq 11, 12 or 13 are accepted. Without a recorded seq, or
     * with trimming off, the result is null.
     */
    @Override
    public PlaylistItem getPlaylistFromPeer(String url) {
        if (!trimEnabled) {
            return null;
        }
        Long storedSeq = playlistSeqs.get(url);
        if (storedSeq == null) {
            return null;
        }
        long seq = storedSeq;
        for (DataChannel peer : peerRegistry.channelList()) {
            PlaylistItem item = null;

            if (peer.o.containsKey(url)) {
                item = peer.o.get(url);
            }
            if (item != null && item.seq > seq && item.seq <= seq + 3) {
                return item;
            }
        }
        return null;
    }

    /**
     * Orders by O ascending. The long difference is cast to int.
     */
    public static final int compareByDataTime(DataChannel a, DataChannel b) {
        return (int) (a.O - b.O);
    }

    public final Runnable checkConnsTask = new Runnable() {
        // Closing only happens while more than 4 connections are counted. A channel is closed when
        // its O is over 120 s old or its P is 83 s old or more. Its j is cleared and b(false) is
        // called. The count drops with each closed channel, so with 6 connections at most two dead
        // channels are closed in one pass. Channels whose j is still set receive STATS with the
        // current count and PeerManager.level.
        public static final void checkConns(AbstractP2pScheduler scheduler) {
            Logger.info("start check conns");
            PeerManager.SharedState sharedState = PeerManager.sharedState;
            int level = PeerManager.level;
            long now = System.currentTimeMillis();
            int totalConns = scheduler.peerRegistry.channels.size();
            for (DataChannel peer : scheduler.peerRegistry.channelList()) {
                if (totalConns > 4) {
                    long dataIdle = now - peer.O;
                    boolean shouldCheckData = dataIdle / 1000 > 120;
                    long statsIdle = now - peer.P;
                    boolean shouldCheckStats = statsIdle / 1000 >= 83;
                    if (shouldCheckData || shouldCheckStats) {
                        Logger.warn("close dead peer " + peer.a + " currentTs " + now + " dataExchangeTs " + peer.O + " gotStatsTs " + peer.P);
                        peer.j = false;
                        peer.b(false);
                        totalConns--;
                        continue;
                    }
                }

                if (peer.j) {
                    Map data = new LinkedHashMap();
                    data.put("event", "STATS");
                    data.put("total_conns", totalConns);
                    data.put("level", level);
                    peer.b(data);
                }
            }
        }

        // The check runs on the thread pool rather than on the main thread. The repost keeps the
        // 40 s cycle going whatever the check does.
        @Override
        public void run() {
            FixedThreadPool pool = FixedThreadPool.b.a();
            pool.a(() -> checkConns(AbstractP2pScheduler.this));
            AbstractP2pScheduler.mainHandler.postDelayed(this, 40000);
        }
    };

}
