/*
 * Decides, for each HLS segment the player asks for, whether to serve it from the segment manager,
 * from peer data channels, or over HTTP, and serves segments on request to other peers.
 * loadSegment registers a SegmentWaiter, picks a path from the player's buffered time and any
 * existing prefetch task, then blocks until one of the callbacks puts the result or the download
 * timeout passes. Peer events (have, lost, piece, request, cancel, not found) keep each channel's
 * state tracker and the shared request index current. Finished segments from onSynthesizerOutput
 * or loadByHttp go to the segment manager and are announced to peers. When isLive is false, a
 * repeating main-handler task runs checkPeers on a pool thread to prefetch ahead of playback.
 * Threads coordinate through per-SN lock objects, a CountDownLatch and the upstream channel's
 * monitor.
 */
package unnamed;

import android.util.LruCache;

import com.alravo.core.hls.HlsPredictor;
import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.Destroyer;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.StreamListener;
import com.alravo.core.p2p.SynthesizerListener;
import com.alravo.core.segment.HlsSegment;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentLoaderCallback;
import com.alravo.core.segment.SegmentManager;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.utils.FixedThreadPool;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scheduler that also acts as the SynthesizerListener for its own PrefetchTasks, so assembled or
 * failed peer downloads come back through onSynthesizerOutput and onSynthesizerError.
 */
public final class SnScheduler extends AbstractP2pScheduler implements SynthesizerListener {

    /**
     * Assigned 0 in the static initializer and read nowhere here.
     */
    public static final int sIndex;
    /**
     * Passed unchanged to SegmentDownloader.download on every HTTP load.
     */
    public boolean cacheEnabled = true;
    /**
     * SN of the last segment taken from HTTP or a cache hit; checkPeers does nothing while it is
     * still 0.
     */
    public long lastCachedSn;
    /**
     * Segment currently inside loadSegment; loadSegment sets it on entry and clears it before
     * returning, so null means no load is in progress.
     */
    public volatile SegmentBase lastSegment;
    public volatile SegmentManager segmentManager;
    /**
     * Highest SN checkPeers may prefetch when playlistEnabled is false; -1 unless the constructor
     * reads it from the shared state.
     */
    public long snLimit;
    /**
     * SN of the last segment dropped from the disk cache; -1 until the first removal.
     */
    public long lastRemovedSn;
    /**
     * Maps SN to segment id so peer requests that arrive without a segId can still be resolved;
     * written from HTTP and synthesizer callbacks on other threads, hence the concurrent map.
     */
    public final Map<Long, String> snToSegId = new ConcurrentHashMap<>();
    /**
     * One monitor per SN that onDataChannelRequest waits on; created by getSegmentLock and removed
     * in onSegmentAdded, both holding this scheduler's monitor because the map itself is a plain
     * HashMap.
     */
    public final Map<Long, Object> snLocks;
    /**
     * Non-null only while loadWithNoPrefetch is hanging; onDataChannelHave counts it down to end
     * the wait early.
     */
    public CountDownLatch liveLatch;
    /**
     * SN that a hanging loadWithNoPrefetch is waiting on; onDataChannelHave sets it to 0 once a
     * peer announces it, which the waiting thread reads as the signal to retry.
     */
    public volatile long requestingSN;
    /**
     * Read from the shared state when isLive is false; checkPeers restarts its scan from this SN
     * once lastCachedSn has reached snLimit.
     */
    public long checkInterval;
    /**
     * Cap on how many candidate SNs one checkPeers round may try: 2 for live, 150 otherwise.
     */
    public int peerLimit;
    /**
     * How far past loadingSN checkPeers starts looking: 1 for live, 2 otherwise.
     */
    public int prefetchLimit;


    /**
     * Self-rescheduling main-handler task, posted only by the constructor when isLive is false and
     * removed in destroy.
     */
    public final Runnable checkPeersTask = new Runnable() {
        static final void runCheckPeers(SnScheduler scheduler) {
            scheduler.checkPeers();
        }

        @Override
        public void run() {
            // The delay uses the count from the round that just finished, so it has to be read
            // before the counter is reset below.
            long checkDelay = getCheckDelay();
            Logger.i("loaded peers " + loadedPeersNum + " next checkDelay is " + checkDelay);
            // Reset before the pool job runs; checkPeers writes the new count at its end, unless
            // it returns early, in which case the next delay uses 0.
            loadedPeersNum = 0;
            // checkPeers may scan many channels and SNs, so it runs on the pool instead of the
            // main thread.
            FixedThreadPool.b.a().a(
                    () -> runCheckPeers(SnScheduler.this)
            );
            // Reposts itself, so the task keeps running until destroy removes the callback.
            mainHandler.postDelayed(this, checkDelay);
        }
    };
    /**
     * Number of distinct channels asked for a prefetch in the last checkPeers round; feeds
     * getCheckDelay.
     */
    public int loadedPeersNum;

    static {
        sIndex = 0;
    }

    public SnScheduler(P2pConfig config, P2pStatisticsListener listener, boolean isLive) {
        super(config, listener, isLive);
        snLimit = -1L;
        lastRemovedSn = -1L;
        snLocks = new HashMap<>();
        // Live mode keeps prefetching narrow (two tries, one segment ahead) and never starts the
        // periodic peer check.
        if (isLive) {
            peerLimit = 2;
            prefetchLimit = 1;
        } else {
            peerLimit = 150;
            prefetchLimit = 2;
            PeerManager.SharedState sharedState = PeerManager.sharedState;

            // For non-live streams the prefetch ceiling and restart SN come from the shared
            // PeerManager state instead of the config.
            snLimit = sharedState.getSnLimit();
            checkInterval = sharedState.getCheckInterval();

            // Starts the periodic loop; the first run comes after getCheckDelay, which is 3000 ms
            // here because loadedPeersNum is still 0.
            mainHandler.postDelayed(checkPeersTask, getCheckDelay());
        }

        long diskCacheLimit = config.getDiskCacheLimit();
        // Live streams get a disk cache limit of 0, so only the memory cache limit applies to
        // them.
        if (isLive) {
            diskCacheLimit = 0;
        }

        int memoryCacheCountLimit = config.getMemoryCacheCountLimit();
        if (DebugUtil.isDebug()) {
            Logger.d(Intrinsics.stringPlus("scheduler cacheDir: ",
                    PeerManager.sharedState.getCacheDir()));
        }

        // The manager must exist before initCacheListener, which installs its observer.
        this.segmentManager = new SegmentManager(memoryCacheCountLimit, diskCacheLimit,
                PeerManager.sharedState.getCacheDir());
        this.initCacheListener();
    }

    /**
     * Picks upcoming segments that this node lacks but peers have, and starts a PrefetchTask for
     * each, asking each selected channel at most once per round.
     */
    public final void checkPeers() {
        // The level is read once, so a level change during the scan does not mix levels within one
        // round.
        int level = PeerManager.level;

        if (this.getPeersNum() == 0) {
            return;
        }

        if (this.lastCachedSn == 0) {
            return;
        }

        if (this.requestIndex.getIndex(level).size() == 0) {
            return;
        }

        // When playlistEnabled is false, a recent disk eviction pauses prefetching: lastRemovedSn
        // 100 and loadingSN 120 give a gap of 20, which is at most 30, so the round is skipped.
        if (!this.playlistEnabled) {
            if (this.lastRemovedSn > 0 && this.loadingSN - this.lastRemovedSn <= 30) {
                return;
            }
        }

        if (DebugUtil.isDebug()) {
            Logger.d("-------check peers--------");
        }

        ArrayList<DataChannel> channels = this.channelManager.getChannels();
        if (channels.size() == 0) {
            return;
        }

        // Live rounds ask at most one channel; otherwise up to five, each for a different SN.
        int maxPeers = (this.playlistEnabled ? 1 : 5);

        // Starts just past the segment being played, for example loadingSN 40 with prefetchLimit 2
        // starts at SN 42.
        long sn = (this.loadingSN + this.prefetchLimit);
        if (!this.playlistEnabled) {
            // Once the cache has reached snLimit, either stop (when the manager's e flag is set)
            // or restart the scan from checkInterval.
            if (this.lastCachedSn >= this.snLimit) {
                if (this.segmentManager.e) {
                    return;
                } else {
                    sn = this.checkInterval;
                }
            }
        }

        HashSet<DataChannel> requested = new HashSet<DataChannel>();

        int tries = 0;
        // Three bounds end the loop: enough channels asked, every channel used, or peerLimit tries
        // spent. SNs already held locally advance sn without costing a try.
        while (requested.size() < maxPeers && requested.size() < channels.size() && tries < this.peerLimit) {
            if (!this.playlistEnabled) {
                if (sn > this.snLimit) {
                    return;
                }
            }

            // Live mode looks no further than two segments past loadingSN; with loadingSN 10 and
            // prefetchLimit 1 only SNs 11 and 12 are tried.
            if (this.playlistEnabled && sn > (this.loadingSN + 2)) {
                return;
            }

            if (SegmentStateTracker.hasSegment(this.stateTracker, sn, level, null, 4, null)) {
                ++sn;
            } else {
                // The segment in play is left to loadSegment and never prefetched here; the
                // request index must list the SN and no prefetch task may exist for it already.
                if (sn != this.loadingSN) {
                    if (this.requestIndex.getIndex(level).containsKey(sn)) {
                        if (!this.prefetchTaskMap.contains(sn, level)) {
                            // Takes the first channel not yet used this round that passes the
                            // per-SN channel check; once one is chosen the for loop breaks, so
                            // each SN gets at most one channel.
                            for (DataChannel channel : channels) {
                                if (!requested.contains(channel)) {
                                    if (DataChannel.a(channel, sn, level, null, 4, null)) {
                                        SegmentState state = null;
                                        SegmentStateTracker tracker = channel.q;
                                        if (tracker != null) {
                                            SegmentState peerState = (SegmentState) tracker.getStates(level)
                                                    .get(sn);
                                            // An SN the peer's tracker does not list is treated as
                                            // complete.
                                            if (peerState == null) {
                                                peerState = SegmentState.COMPLETE;
                                            }

                                            state = peerState;
                                        }

                                        if (state != null) {
                                            boolean reverse = false;
                                            // Complete copies get a random direction so concurrent
                                            // requesters tend to split between the two ends; a
                                            // partial-reverse copy is read in reverse, and any
                                            // other partial state is read forward.
                                            if (state != SegmentState.COMPLETE ? state == SegmentState.PARTIAL_REVERSE : Math.random() > 0.5) {
                                                reverse = true;
                                            }
                                            requested.add(channel);

                                            PrefetchTask task = new PrefetchTask(this.stats, this.config,
                                                    sn, level, PeerManager.statsEnabled,
                                                    this, null);
                                            if (reverse) {
                                                task.setPeerReverse(channel);
                                            } else {
                                                task.setPeer(channel);
                                            }
                                            // Registered before the request is sent, so piece
                                            // replies find the task in prefetchTaskMap.
                                            this.prefetchTaskMap.put(sn, level, task);

                                            Logger.i("request prefetch %d from peer %s", sn,
                                                    channel.a);
                                            channel.a(null, sn, level, false, reverse);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                ++tries;
                ++sn;
            }
        }

        // Only reached when the loop ends normally; early returns leave the count at the 0 set by
        // the periodic task.
        this.loadedPeersNum = requested.size();
    }

    /**
     * Returns 3000 ms when no peer was used in the last round, otherwise roughly 670 ms plus 330
     * ms per peer: one peer gives about 1000 ms and three give about 1660 ms.
     */
    public final long getCheckDelay() {
        int peers = loadedPeersNum;
        if (peers == 0) {
            return 3000;
        }

        return (long) (1000 * (0.67 + peers * 0.33));
    }

    public final void initCacheListener() {
        // Observer that keeps local state, the request index and the SN map in step with the
        // segment manager's evictions and additions.
        segmentManager.d = new SegmentManager.Observer() {
            @Override
            public void onDiskSegmentRemoved(long sn, String segId, int level) {
                SnScheduler scheduler = SnScheduler.this;
                // Recorded in every mode; checkPeers uses it to pause prefetching after a recent
                // eviction.
                scheduler.lastRemovedSn = sn;
                // Only non-live mode reacts to disk evictions, and only for segments still tracked
                // locally, so a repeated removal sends no second message.
                if (!scheduler.playlistEnabled) {
                    if (SegmentStateTracker.hasSegment(scheduler.stateTracker,
                            sn, level, null, 4, null)) {
                        scheduler.stateTracker.remove(sn, level);
                        scheduler.requestIndex.getIndex(level).remove(sn);
                        scheduler.snToSegId.remove(sn);

                        // tell subscribed peers that this segment is gone
                        for (DataChannel channel : scheduler.channelManager.getAllChannels()) {
                            // The LOST message goes only to channels whose j flag is set.
                            if (channel.j) {
                                Map<String, Object> message = new LinkedHashMap<>();
                                message.put("event", "LOST");
                                message.put("sn", sn);
                                message.put("seg_id", segId);
                                message.put("level", level);
                                channel.b(message);
                            }
                        }
                    }
                }
            }

            @Override
            public void onMemorySegmentRemoved(long sn, String segId, int level) {
                AbstractP2pScheduler scheduler = SnScheduler.this;
                // Memory evictions clear local state only in playlist mode; in the other mode the
                // disk callback handles cleanup.
                if (scheduler.playlistEnabled) {
                    scheduler.stateTracker.remove(sn, level);
                    SnScheduler.this.requestIndex.getIndex(level).remove(sn);
                    SnScheduler.this.snToSegId.remove(sn);
                }
            }

            @Override
            public void onSegmentAdded(String segId, SegmentBase segment) {
                Logger.i(Intrinsics.stringPlus("cacheManager onSegmentAdded ",
                        segment.getSN()));
                SnScheduler scheduler = SnScheduler.this;
                long sn = segment.getSN();
                // Same monitor as getSegmentLock, so a lock cannot be created and removed at the
                // same time. The entry is removed before notifying, so a later request for this SN
                // gets a fresh lock.
                synchronized (scheduler) {
                    if (scheduler.snLocks.containsKey(sn)) {
                        Object snLock = scheduler.snLocks.get(sn);
                        scheduler.snLocks.remove(sn);
                        synchronized (snLock) {
                            // Wakes every onDataChannelRequest thread blocked in its 3-second wait
                            // for this SN so it can send the stored segment right away.
                            snLock.notifyAll();
                            RequestResult unit = RequestResult.INSTANCE;
                        }
                    }
                }
            }
        };
    }

    /**
     * Downloads the segment over HTTP; every outcome ends in SegmentWaiter.Companion.put, which
     * completes the blocked loadSegment call.
     */
    public final void loadByHttp(HlsSegment segment) {
        // Marks that this segment is not being loaded from peers; loadWithPeers sets the flag back
        // to true, and loadWithNoPrefetch reads it when deciding whether to wait for peers.
        this.syncEnabled = false;
        String segId = segment.getSegId();
        long sn = segment.getSN();
        int level = segment.getLevel();
        Map<String, String> map = segment.getHeaders();
        // Headers default to an empty map so the downloader always gets a non-null map.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        SegmentDownloader.download(segment, map,
                new SegmentLoaderCallback() {

                    @Override
                    public void onFailure(String url, int statusCode, boolean cdnToken) {
                        Logger.e("failed to request ts from %s", segment.getSegId());
                        // Drops the streaming builder so later peer requests stop attaching to a
                        // failed download.
                        SnScheduler.this.builderMap.remove(sn, level);
                        segment.setStatusCode(statusCode);
                        // The segment is still delivered, carrying the status code, so loadSegment
                        // returns instead of waiting for its full timeout.
                        SegmentWaiter.Companion.put(segId, segment);
                    }

                    @Override
                    public void onResponse(byte[] bytes, String contentType) {
                        if (DebugUtil.isDebug()) {
                            Logger.d("receive ts from http size %d SN %d level %d segId %s",
                                    bytes.length, segment.getSN(), segment.getLevel(), segment.getSegId());
                        }
                        segment.setContentType(contentType);
                        // Invalid bodies are still handed to the waiter, but they are never
                        // stored, announced to peers, or counted as HTTP traffic.
                        boolean isValidSegment = ErrorUtils.isValid(contentType, bytes.length);
                        if (isValidSegment) {
                            segment.setBuffer(bytes);
                            SnScheduler.this.snToSegId.put(segment.getSN(), segId);
                            // Stored only if the segment manager does not already hold this segId;
                            // the add happens under the scheduler's lock.
                            if (!SnScheduler.this.segmentManager.a(segment.getSegId())) {
                                synchronized (SnScheduler.this.lock) {
                                    SnScheduler.this.segmentManager.a(segId, segment);
                                    RequestResult unit = RequestResult.INSTANCE;
                                }
                            }
                        }
                        // The waiter is released before the builder is removed and before peers
                        // are notified, so the player is not delayed by those steps.
                        SegmentWaiter.Companion.put(segId, segment);
                        SnScheduler.this.builderMap.remove(sn, level);

                        if (!isValidSegment) {
                            Logger.w(Intrinsics.stringPlus("loaded segment contentType is ", contentType));
                            return;
                        }

                        // If the SN is already tracked locally, another source has announced it,
                        // so announcing and counting are skipped to avoid doing them twice.
                        if (SegmentStateTracker.hasSegment(SnScheduler.this.stateTracker, segment.getSN(),
                                segment.getLevel(), null, 4, null)) {
                            return;
                        }

                        SnScheduler.this.lastCachedSn = segment.getSN();
                        AbstractP2pScheduler.notifySegmentAdded(SnScheduler.this, segment.getSN(), segId,
                                segment.getLevel(), null, 8, null);
                        SnScheduler.this.notifyAllPeers(segment.getSN(), segment.getLevel());
                        SnScheduler.this.increaseHttpDownloadedBy(bytes.length);
                    }

                    @Override
                    public void onResponseBodyStart(SegmentBuilder builder) {
                        // Registering the builder lets onDataChannelRequest stream this download
                        // to peers while it is still arriving; the partial-forward notice
                        // advertises that.
                        SnScheduler.this.builderMap.put(sn, level, builder);
                        SnScheduler.this.notifyHttpDownloaded(segment.getSN(),
                                segId, segment.getLevel(), SegmentState.PARTIAL_FORWARD);
                    }
                }, config.getOkHttpClient(), cacheEnabled);
    }

    /**
     * Either finishes the existing prefetch task with what it has, or falls back to HTTP.
     */
    public final void loadWithLowBuffer(long sn, int level, String segId,
                                        HlsSegment segment, long remainLoadTime) {
        Logger.i("loadWithLowBuffer " + level + "-" + sn
                + " remainLoadTime " + remainLoadTime);
        boolean terminate = true;
        PrefetchTaskMap taskMap = prefetchTaskMap;
        Destroyer destroyer;
        synchronized (taskMap) {
            String key = taskMap.key(sn, level);
            destroyer = taskMap.tasks.get(key);
        }
        PrefetchTask task = (PrefetchTask) destroyer;
        // HTTP is used when stats are disabled, when no task exists, or when the task has a
        // negative remain and pieceSize at least the piece total. Only in the remaining case is
        // the task finished with the segment attached.
        if (!PeerManager.statsEnabled || task == null || (task.remain < 0 && task.pieceSize >= task.piece.total)) {
            terminate = false;
        }
        if (terminate) {
            Logger.i("syn has partial buffer for " + sn + ", terminate it");
            Logger.w("syn terminate");
            task.segment = segment;
            task.finish(false, false);
        } else {
            Logger.i(Intrinsics.stringPlus("low buffer time, http loadSegment ", segId));
            this.loadByHttp(segment);
        }
    }

    /**
     * Chooses up to two peers for a segment that has no prefetch task: first reads forward, second
     * reads in reverse. With none, it may briefly wait for a peer to announce the SN before using
     * HTTP.
     */
    public final void loadWithNoPrefetch(long sn, int level, String segId,
                                         HlsSegment segment, long loadTimeout) {
        Logger.i("loadWithNoPrefetch " + level + "-" + sn + " loadTimeout " + loadTimeout);
        PeerPair peerPair = new PeerPair(null, null);
        if (hasReadyPeer()) {
            if (requestIndex.getIndex(level).containsKey(sn)) {
                ArrayList<DataChannel> peers = channelManager.getChannels();
                List<DataChannel> singlePeers = PeerFilter.filter(peers, SegmentState.COMPLETE, sn, level);
                // Two or more complete copies: the first two are used, one from each end.
                if (singlePeers.size() >= 2) {
                    peerPair = new PeerPair(singlePeers.get(0), singlePeers.get(1));
                } else if (singlePeers.size() == 1) {
                    List<DataChannel> forwardPeers = PeerFilter.filter(peers, SegmentState.PARTIAL_FORWARD, sn, level);
                    if (!forwardPeers.isEmpty()) {
                        peerPair = new PeerPair(forwardPeers.get(0), singlePeers.get(0));
                    } else {
                        List<DataChannel> reversePeers = PeerFilter.filter(peers, SegmentState.PARTIAL_REVERSE, sn, level);
                        if (!reversePeers.isEmpty()) {
                            peerPair = new PeerPair(singlePeers.get(0), reversePeers.get(0));
                        } else {
                            if (Math.random() > 0.5) {
                                peerPair = new PeerPair(null, singlePeers.get(0));
                            } else {
                                peerPair = new PeerPair(singlePeers.get(0), null);
                            }
                        }
                    }
                } else {
                    // No complete copy: a single partial peer is used, forward preferred over
                    // reverse.
                    List<DataChannel> firstForwardPeers = PeerFilter.filter(peers, SegmentState.PARTIAL_FORWARD, sn, level);
                    if (!firstForwardPeers.isEmpty()) {
                        peerPair = new PeerPair(firstForwardPeers.get(0), null);
                    } else {
                        List<DataChannel> firstReversePeers = PeerFilter.filter(peers, SegmentState.PARTIAL_REVERSE, sn, level);
                        if (!firstReversePeers.isEmpty()) {
                            peerPair = new PeerPair(null, firstReversePeers.get(0));
                        }
                    }
                }
            }
        }
        boolean noPeer = peerPair.first == null && peerPair.second == null;
        if (noPeer) {
            // waitTime keeps 2000 ms spare for HTTP: loadTimeout 3500 gives 1500 ms, and 5000
            // gives 3000 ms, which is then capped to 2000 at the await.
            long waitTime = loadTimeout - 2000;
            // Waiting only in playlist mode when shouldWaitForPeers allows it, and only if no
            // other hang is active, since liveLatch is shared.
            if (this.playlistEnabled && shouldWaitForPeers(this.syncEnabled, this.peerRequested)
                    && this.liveLatch == null) {
                if (waitTime > 0) {
                    // hang up briefly, hoping a peer announces the segment
                    this.requestingSN = sn;
                    Logger.i("loadWithNoPrefetch start hangup");
                    this.liveLatch = new CountDownLatch(1);
                    long startTime = System.currentTimeMillis();
                    try {
                        if (DebugUtil.isDebug()) {
                            Logger.d(Intrinsics.stringPlus("liveLatch await for ", waitTime));
                        }
                        this.liveLatch.await(waitTime > 2000 ? 2000 : waitTime, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        Logger.e(ErrorUtils.stackTraceOf(e));
                    } finally {
                        // Cleared in finally so onDataChannelHave stops counting down a latch
                        // nobody waits on, and so the next hang can start.
                        this.liveLatch = null;
                    }

                    // A value of 0 means onDataChannelHave saw the SN from a peer, so peer
                    // selection runs again with the time spent waiting taken off the timeout: 5000
                    // ms minus 800 ms waited retries with 4200 ms.
                    if (this.requestingSN == 0) {
                        this.loadWithNoPrefetch(sn, level, segId, segment, loadTimeout - (System.currentTimeMillis() - startTime));
                        return;
                    }
                }
            }

            this.loadByHttp(segment);
        } else {
            this.loadWithPeers(sn, level, segId, segment, peerPair, loadTimeout);
        }
    }

    /**
     * Starts or re-arms the prefetch task for this SN and sends urgent requests to the chosen
     * peers, forward on first and reverse on second.
     */
    public final void loadWithPeers(long sn, int level, String segId, HlsSegment segment,
                                    PeerPair peers, long loadTimeout) {
        this.syncEnabled = true;
        DataChannel peer = peers.first;
        DataChannel peerReverse = peers.second;
        PrefetchTaskMap taskMap = this.prefetchTaskMap;
        Destroyer destroyer;
        synchronized (taskMap) {
            String key = taskMap.key(sn, level);
            destroyer = taskMap.tasks.get(key);
        }
        PrefetchTask prefetchTask = (PrefetchTask) destroyer;
        long httpLoadTime = this.config.getHttpLoadTime();
        // The task gets the segment and a wait time of 500 ms less than the configured HTTP load
        // time.
        SegmentWaitInfo segmentWaitInfo = new SegmentWaitInfo(segment, httpLoadTime - 500);

        // An existing prefetch task is reused and only gets the new segment and wait time, so
        // pieces already received are kept.
        if (prefetchTask == null) {
            if (peers.first != null || peers.second != null) {
                prefetchTask = new PrefetchTask(this.stats, this.config, sn, level,
                        PeerManager.statsEnabled, this, segmentWaitInfo);
                this.prefetchTaskMap.put(sn, level, prefetchTask);
            } else {
                this.loadByHttp(segment);
                return;
            }
        } else {
            prefetchTask.segment = segmentWaitInfo.segment;
            prefetchTask.waitTime = segmentWaitInfo.waitTime;
        }

        Logger.i(Intrinsics.stringPlus("syn setTimeout ", loadTimeout));

        // A non-positive timeout gets a fixed 15 with the false flag; otherwise an absolute
        // deadline is set and the full timeout is passed with true.
        if (loadTimeout <= 0) {
            prefetchTask.setTimeout(15, false);
        } else {
            prefetchTask.deadline = System.currentTimeMillis() + loadTimeout;
            prefetchTask.setTimeout(loadTimeout, true);
        }

        // Each peer is attached to the task before its request is sent, so an early reply finds
        // the task already bound to that peer.
        if (peer != null) {
            prefetchTask.setPeer(peer);
            peer.a(segId, sn, level, true, false);
        }
        if (peerReverse != null) {
            prefetchTask.setPeerReverse(peerReverse);
            peerReverse.a(segId, sn, level, true, true);
        }
    }

    /**
     * Delivery happens on a pool thread, so loadSegment can move on to its wait; lastCachedSn
     * moves forward just as it does for an HTTP load.
     */
    public final void onCacheHit(SegmentBase segment) {
        Logger.i(Intrinsics.stringPlus("hit cache ", segment.getSN()));
        this.lastCachedSn = segment.getSN();
        FixedThreadPool.b.a().a(
                () -> copyCachedBuffer(this, segment)
        );
    }

    /**
     * Returns the monitor for an SN, creating and storing it on first use; synchronized so that
     * two requesters for the same SN share one object.
     */
    public final synchronized Object getSegmentLock(long sn) {
        if (snLocks.containsKey(sn)) {
            return snLocks.get(sn);
        } else {
            Object snLock = new Object();
            snLocks.put(sn, snLock);
            return snLock;
        }
    }

    @Override
    public void addPeer(DataChannel channel, Map<Integer, Long[]> stats) {
        super.addPeer(channel, stats);
        // Indexes each SN the new peer advertises, per level, unless this node already tracks it.
        for (Map.Entry<Integer, Long[]> entry : stats.entrySet()) {
            int level = entry.getKey();
            Long[] sns = entry.getValue();
            for (long sn : sns) {
                if (!SegmentStateTracker.hasSegment(stateTracker, sn, level, null, 4, null)) {
                    requestIndex.add(sn, level);
                }
            }
        }
    }

    @Override
    public void breakOffPeer(DataChannel peerChannel) {
        super.breakOffPeer(peerChannel);
        // Un-indexes every SN the departing peer's tracker lists; a peer without a tracker adds
        // nothing to remove.
        SegmentStateTracker tracker = peerChannel.q;
        if (tracker != null) {
            Map<Integer, Long[]> map = tracker.getStateMap();
            for (Map.Entry<Integer, Long[]> entry : map.entrySet()) {
                int level = entry.getKey();
                Long[] sns = entry.getValue();
                for (long sn : sns) {
                    requestIndex.remove(sn, level);
                }
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        Logger.i("SnScheduler destroy");
        // Cancels HTTP downloads and stops the periodic check before the cache is cleared, so
        // nothing refills it afterwards.
        SegmentDownloader.cancelAll();
        snLocks.clear();
        mainHandler.removeCallbacks(checkPeersTask);
        // Cache teardown may close files and delete a directory, so it runs on the pool.
        FixedThreadPool.b.a().a(
                () -> clearCache(this)
        );
    }

    /**
     * Copies the buffer from the segment manager's stored entry onto the player's segment, then
     * delivers it to the waiter after a 100 ms sleep. If nothing is found, the segment is
     * delivered without a new buffer.
     */
    public static final void copyCachedBuffer(SnScheduler scheduler, SegmentBase segment) {
        SegmentBase cached = scheduler.segmentManager.b(segment.getSegId());
        byte[] buffer = null;
        if (cached != null) {
            buffer = cached.getBuffer();
        }
        if (buffer != null) {
            segment.setBuffer(buffer);
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SegmentWaiter.Companion.put(segment.getSegId(), segment);
    }

    public static final void clearCache(SnScheduler scheduler) {
        SegmentManager segmentManager = scheduler.segmentManager;
        // The observer is detached first so evictions during teardown do not fire the callbacks
        // above.
        segmentManager.d = null;
        segmentManager.f.clear();
        LruCache<String, SegmentBase> memoryCache = segmentManager.a;
        memoryCache.evictAll();
        // The disk part runs only when the c flag is set and b is present; b is checked again
        // inside its own monitor before close and delete.
        if (segmentManager.c && segmentManager.b != null) {
            synchronized (segmentManager.b) {
                if (segmentManager.b != null) {
                    try {
                        Logger.i("removeAllSegments");
                        DiskCache diskCache = segmentManager.b;
                        diskCache.close();
                        FileUtils.delete(diskCache.cacheDir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                RequestResult unit = RequestResult.INSTANCE;
            }
        }
    }

    @Override
    public void handshakePeer(DataChannel peerChannel) {
        if (DebugUtil.isDebug()) {
            Logger.d(Intrinsics.stringPlus("sendMetaData to ", peerChannel.a));
        }
        // Sends the local state map, the current peer count and a mobile flag (true unless the
        // channel reports a set-top box) as a METADATA event.
        Map<Integer, Long[]> stats = stateTracker.getStateMap();
        int peers = getPeersNum();
        // The timestamp is recorded on the channel only when its b flag is set.
        if (peerChannel.b) {
            peerChannel.H = System.currentTimeMillis();
        }
        boolean mobile = !peerChannel.c.isSetTopBox();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("event", "METADATA");
        message.put("field", stats);
        message.put("platform", "ANDROID");
        message.put("channel", peerChannel.f);
        message.put("version", "3.1.7");
        message.put("sequential", Boolean.TRUE);
        message.put("peers", peers);
        message.put("mobile", mobile);
        peerChannel.b(message);
    }

    @Override
    public SegmentBase loadSegment(HlsSegment segment) throws InterruptedException {
        String segId = segment.getSegId();
        long sn = segment.getSN();
        int level = segment.getLevel();

        SegmentWaiter waiter = new SegmentWaiter();
        // Registered before any load starts, so even a fast cache hit or HTTP callback finds the
        // waiter.
        SegmentWaiter.waiters.put(segId, waiter);

        long playerBufferedDuration = getBufferedDuration();
        long bufferTime = 0L;
        // The player's buffered duration is used when positive. Otherwise the predictor is used:
        // if what remains is negative the predictor is reset and bufferTime stays 0, else
        // bufferTime is 1000 ms plus what remains.
        if (playerBufferedDuration > 0) {
            bufferTime = playerBufferedDuration;
        } else {
            HlsPredictor predictor = HlsPredictor.c.a();
            long elapsed = System.currentTimeMillis() - predictor.a;
            long remain = predictor.b - elapsed;
            if (remain < 0) {
                Logger.i("HlsPredictor reset");
                predictor.a = System.currentTimeMillis();
                predictor.b = 0L;
            } else {
                bufferTime = 1000 + remain;
            }
        }
        Logger.i("load segment bufferTime: " + bufferTime + " playerBufferedDuration: " + playerBufferedDuration);
        loadingSN = segment.getSN();
        String currentSegId = segment.getSegId();
        SegmentBase previous = lastSegment;
        // lastSegment is cleared at the end of every loadSegment, so this is true only while
        // another call for the same segId is still in progress.
        boolean sameSegId = Intrinsics.areEqual(currentSegId, previous == null ? null : previous.getSegId());
        lastSegment = segment;

        // A hit in the segment manager skips every network path.
        if (segmentManager.a(segId)) {
            onCacheHit(segment);
        } else {
            // Time left after reserving the HTTP load time: 8000 ms buffered with a 3000 ms HTTP
            // load time leaves 5000 ms.
            long remainTime = bufferTime - config.getHttpLoadTime();

            // The peer paths need at least loadTimeDeadline of buffer and a segment not already
            // being loaded; remainTime is then clamped to between 3500 ms and the data-channel
            // download timeout.
            if (bufferTime >= loadTimeDeadline && !sameSegId) {
                if (remainTime > config.getDcDownloadTimeout()) {
                    remainTime = config.getDcDownloadTimeout();
                } else if (remainTime < 3500) {
                    remainTime = 3500;
                }

                if (!prefetchTaskMap.contains(sn, level)) {
                    loadWithNoPrefetch(sn, level, segId, segment, remainTime);
                } else {
                    Logger.i("loadWithPrefetch " + level + "-" + sn + " remainLoadTime " + remainTime);
                    PrefetchTaskMap taskMap = prefetchTaskMap;
                    Destroyer destroyer;
                    synchronized (taskMap) {
                        String key = taskMap.key(sn, level);
                        destroyer = taskMap.tasks.get(key);
                    }
                    PrefetchTask prefetchTask = (PrefetchTask) destroyer;
                    if (prefetchTask != null) {
                        PeerPair peerPair = new PeerPair(null, null);

                        // Gives the existing prefetch task up to remainTime to finish on its own
                        // before deciding what to do.
                        if (!prefetchTask.waitFor(remainTime)) {
                            Logger.w(Intrinsics.stringPlus("syn prefetch timeout at ", sn));
                            // A task that timed out while full and ready is finished through
                            // loadWithLowBuffer.
                            if (prefetchTask.isFull() && prefetchTask.isReady()) {
                                Logger.w("syn is full");
                                loadWithLowBuffer(sn, level, segId, segment, remainTime);
                            } else {
                                ArrayList<DataChannel> channels = channelManager.getChannels();
                                List candidates = ListUtils.toMutableList(PeerFilter.filter(channels,
                                        SegmentState.COMPLETE, sn, level));
                                boolean found = true;
                                // A ready task looks for a forward-capable peer (complete or
                                // forward-partial); otherwise it looks for a reverse-capable one.
                                // The choice among candidates is left to CollectionUtils.pick.
                                if (prefetchTask.isReady()) {
                                    candidates.addAll(PeerFilter.filter(channels,
                                            SegmentState.PARTIAL_FORWARD, sn, level));
                                    if (!candidates.isEmpty()) {
                                        peerPair.first = (DataChannel) CollectionUtils.pick(candidates);
                                    } else {
                                        found = false;
                                    }
                                } else {
                                    candidates.addAll(PeerFilter.filter(channels,
                                            SegmentState.PARTIAL_REVERSE, sn, level));
                                    if (!candidates.isEmpty()) {
                                        peerPair.second = (DataChannel) CollectionUtils.pick(candidates);
                                    } else {
                                        found = false;
                                    }
                                }
                                if (found) {
                                    loadWithPeers(sn, level, segId, segment, peerPair, remainTime);
                                } else if (PeerManager.statsEnabled && remainTime > loadTimeDeadline) {
                                    loadWithPeers(sn, level, segId, segment, peerPair, remainTime);
                                } else {
                                    loadWithLowBuffer(sn, level, segId, segment, remainTime);
                                }
                            }
                        } else {
                            Logger.i("prefetch " + sn + " wait for remain");
                            // The task finished within the wait, so it is re-armed with an empty
                            // pair and no new peer request is sent.
                            loadWithPeers(sn, level, segId, segment, peerPair, remainTime);
                        }
                    } else {
                        loadWithNoPrefetch(sn, level, segId, segment, remainTime);
                    }
                }
            } else {
                // Low buffer: the remaining time passed on is capped at 2500 ms, so 4000 ms
                // buffered minus 3000 ms HTTP time passes 1000 ms.
                long lowBufferTime = 2500;
                if (remainTime <= lowBufferTime)
                    lowBufferTime = remainTime;
                loadWithLowBuffer(sn, level, segId, segment, lowBufferTime);
            }
        }

        long timeout = config.getDownloadTimeout();
        waiter.lock.lock();
        try {
            // A timeout here is not an error; the result is simply null if nothing was put in
            // time.
            waiter.condition.await(timeout, TimeUnit.MILLISECONDS);
        } finally {
            waiter.lock.unlock();
        }
        SegmentBase result = waiter.result;
        if (result != null) {
            Logger.i("load segment ret sn " + sn + " size " + result.getBufLength());
        } else {
            Logger.w("load segment " + sn + " ret is null");
        }
        // Cleared on every exit so onDataChannelHave and checkPeers see that no load is in
        // progress.
        lastSegment = null;
        return result;
    }

    @Override
    public void onDataChannelDownloadError(DataChannel peer, String peerInfo, long sn,
                                           int level) {
        Logger.w("datachannel download error " + sn + " from " + peer.a);
    }

    @Override
    public void onDataChannelHave(DataChannel channel, long sn, String segId, int level,
                                  boolean reverse, boolean complete) {
        SegmentState state;
        String peerId = channel.a;
        if (DebugUtil.isDebug()) {
            Logger.d("dc %s have %d level %d", peerId, sn, level);
        }
        // Reverse takes precedence; otherwise the complete flag chooses between complete and
        // forward-partial.
        if (reverse)
            state = SegmentState.PARTIAL_REVERSE;
        else {
            if (complete) {
                state = SegmentState.COMPLETE;
            } else {
                state = SegmentState.PARTIAL_FORWARD;
            }
        }
        // The peer's tracker is updated under the channel's monitor; the SN is indexed only if
        // this node lacks it.
        synchronized (channel) {
            SegmentStateTracker tracker = channel.q;
            if (tracker != null)
                tracker.setState(sn, level, state);
        }
        if (!SegmentStateTracker.hasSegment(stateTracker, sn, level, null, 4, null))
            requestIndex.add(sn, level);
        // When the e check passes, an announcement for the SN being loaded triggers an urgent load
        // with its segId. Announcing the next SN triggers a non-urgent load, but only once
        // p2pUploaded is at least 1.
        if (channel.e()) {
            boolean withSeg = lastSegment != null
                    && lastSegment.getSN() == sn && lastSegment.getLevel() == level;
            String loadingSegId = null;
            if (withSeg) {
                SegmentBase base = lastSegment;
                if (base != null) {
                    loadingSegId = base.getSegId();
                }
                loadFromChannel(channel, loadingSegId, sn, level, state, true);
            } else if (p2pUploaded >= 1 && sn == loadingSN + 1) {
                loadFromChannel(channel, null, sn, level, state, false);
            }
            // In playlist mode with no load in progress, every announcement may start a prefetch
            // round.
            if (playlistEnabled && lastSegment == null) {
                checkPeers();
            }
        }

        // Ends the hang in loadWithNoPrefetch: requestingSN is zeroed before the countdown, so the
        // woken thread sees 0 and retries peer selection.
        if (playlistEnabled && sn == requestingSN) {
            Logger.i("receive requestingSN " + sn + " from " + peerId);
            requestingSN = 0;
            CountDownLatch latch = liveLatch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    @Override
    public void onDataChannelLost(DataChannel channel, long sn, String segId, int level) {
        String peerId = channel.a;
        if (DebugUtil.isDebug()) {
            Logger.d("dc " + peerId + " lost " + sn);
        }
        // State is removed only when the channel check for this SN passes, so a LOST for an
        // unknown SN leaves the index alone.
        if (DataChannel.a(channel, sn, level, null, 4, null)) {
            SegmentStateTracker tracker = channel.q;
            if (tracker != null)
                tracker.remove(sn, level);
            requestIndex.remove(sn, level);
        }
    }

    @Override
    public void onDataChannelPiece(DataChannel peer, Piece input) {
        if (DebugUtil.isDebug()) {
            Logger.d("receive piece " + input.sn + " from " + peer.a + " size " + input.size);
        }
        // Pieces whose total is non-positive or larger than the piece size are dropped without
        // touching any task.
        if (input.total <= 0 || input.total > input.size) {
            Logger.e("onPiece " + input.level + "-" + input.sn + " invalid total " + input.total);
            return;
        }
        if (prefetchTaskMap.contains(input.sn, input.level)) {
            PrefetchTask task = (PrefetchTask) prefetchTaskMap.get(input.sn, input.level);
            if (task != null && !task.isDone) {
                // A size different from the one the task already holds is reported to the
                // synthesizer as an error for that task.
                int size = task.piece.size;
                if (size > 0 && input.size != size) {
                    Logger.e("onPiece " + input.level + "-" + input.sn + " size not match");
                    task.listener.onSynthesizerError(task.piece, task.segment);
                }
                // The first piece for a task sets up its buffer array, one slot per total, and its
                // start time; later pieces leave them as they are.
                if (task.buffers == null) {
                    task.piece = input;
                    task.pieceSize = input.total;
                    task.buffers = new ByteBuffer[input.total];
                    task.startTime = System.currentTimeMillis();
                }
            }
        }
        SegmentState state;
        if (input.isReverse)
            state = SegmentState.PARTIAL_REVERSE;
        else {
            state = SegmentState.PARTIAL_FORWARD;
        }
        // Whatever the task state, the SN is announced as partial in the piece's direction so
        // other peers can request it from here.
        notifyHttpDownloaded(input.sn, input.segId, input.level, state);
    }

    @Override
    public void onDataChannelPieceCancel(DataChannel channel, String jsonData, long sn, int level) {
        // Looks in builderMap, so only streams fed from an HTTP builder can be cancelled here.
        PrefetchTaskMap taskMap = builderMap;
        Destroyer destroyer;
        synchronized (taskMap) {
            String key = taskMap.key(sn, level);
            destroyer = taskMap.tasks.get(key);
        }
        SegmentBuilder builder = (SegmentBuilder) destroyer;

        if (builder != null) {
            String peerId = channel.a;
            StreamListener streamListener = null;
            // Only the listener whose peer id matches the cancelling channel is aborted and
            // removed; other peers reading the same builder keep streaming.
            for (StreamListener it : builder.listeners) {
                if (Intrinsics.areEqual(it.getPeerId(), peerId)) {
                    streamListener = it;
                    break;
                }
            }
            StreamListener handler = streamListener;
            if (handler == null) {
                return;
            }
            handler.onAbort("aborted by cancel");
            synchronized (builder.listeners) {
                builder.listeners.remove(handler);
            }
        }
    }

    @Override
    public void onDataChannelPieceNotFound(DataChannel peer, String jsonData, long sn, int level) {
        Logger.i("piece %d not found", sn);
        PrefetchTaskMap taskMap = prefetchTaskMap;
        boolean containsKey;
        synchronized (taskMap) {
            containsKey = taskMap.tasks.containsKey(taskMap.key(sn, level));
        }
        // The key is checked and the task fetched under two separate holds of the map's monitor,
        // and the fetched task is null-checked again before use.
        if (containsKey) {
            Destroyer destroyer;
            synchronized (taskMap) {
                String key = taskMap.key(sn, level);
                destroyer = taskMap.tasks.get(key);
            }
            PrefetchTask task = (PrefetchTask) destroyer;
            if (task != null && !task.isDone)
                PrefetchTask.stop(task, peer, false, 2, null);
        }
        // The peer no longer counts as a source for this SN, locally or in the request index.
        SegmentStateTracker tracker = peer.q;
        if (tracker != null)
            tracker.remove(sn, level);
        requestIndex.remove(sn, level);
        peer.a(true);
    }

    @Override
    public void onDataChannelRequest(DataChannel peer, String segId, long sn, int level, boolean urgent, boolean isReverse) {
        // Any incoming request sets peerRequested, which loadWithNoPrefetch passes to
        // shouldWaitForPeers.
        peerRequested = true;
        String peerId = peer.a;
        if (DebugUtil.isDebug()) {
            Logger.d("onDataChannelRequest " + sn + " from " + peer.a);
        }
        String snSegId = segId;

        // Requests without a segId are resolved through snToSegId; an SN not in the map leaves
        // snSegId null, which skips the stored-segment path.
        if (segId == null) {
            snSegId = snToSegId.get(sn);
        }
        PrefetchTaskMap taskMap = prefetchTaskMap;
        Destroyer destroyer;
        synchronized (taskMap) {
            String key = taskMap.key(sn, level);
            destroyer = taskMap.tasks.get(key);
        }
        PrefetchTask task = (PrefetchTask) destroyer;
        // A prefetch that has started can be relayed: reverse requests need the task ready,
        // forward requests need it full.
        boolean partialReady = task != null && task.startTime > 0L
                && (isReverse && task.isReady() || !isReverse && task.isFull());

        if (snSegId != null && segmentManager.a(snSegId)) {
            Logger.i("found seg " + sn + " from bufMgr");
            SegmentBase base = segmentManager.b(snSegId);
            if (base != null) {
                peer.a(base.getBuffer(), base.getSegId(), base.getSN(), base.getLevel(), isReverse);
            } else {
                peer.a(snSegId, sn, level);
                Logger.i(Intrinsics.stringPlus("notify segment removed ", sn));
                SegmentManager.Observer observer = segmentManager.d;
                if (observer != null) {
                    observer.onDiskSegmentRemoved(sn, snSegId, level);
                }
            }
        } else if (partialReady && task != null) {
            // forward what the upstream peer has so far, then relay the rest as it arrives
            DataChannel upstream;
            if (isReverse) {
                upstream = task.peerReverse;
            } else {
                upstream = task.peer;
            }
            Piece piece = upstream.p;
            // Copies of the buffers the upstream channel holds so far are sent at once; duplicate
            // gives each copy its own position, so sending does not move the upstream buffers'
            // positions.
            upstream.u = true;
            peer.a(piece);
            Logger.i("target had " + upstream.z.size()
                    + " packets of " + sn + ", wait for remain from upstream "
                    + upstream.a);
            ArrayList<ByteBuffer> sendBuf = new ArrayList<>();
            for (ByteBuffer buffer : upstream.z) {
                sendBuf.add(buffer.duplicate());
            }
            int sent = peer.a(sendBuf);
            int total = piece.total;
            boolean running = true;
            // Polls every 500 ms on the upstream monitor until sent reaches the piece total. New
            // buffers from index sent onward are forwarded; the loop aborts if the upstream stops
            // its w flag with buffers missing, or if it has switched to another SN.
            while (running && sent < total) {
                synchronized (upstream.S) {
                    try {
                        upstream.S.wait(500L);
                    } catch (InterruptedException e) {
                        Logger.e(ErrorUtils.stackTraceOf(e));
                    }
                    String reason;
                    if (!upstream.w && upstream.z.size() < total) {
                        Logger.e(Intrinsics.stringPlus("currentBufArrSize ", upstream.z.size()));
                        reason = "aborted by upstream peer";
                    } else if (upstream.p.sn == sn) {
                        ArrayList<ByteBuffer> remaining = new ArrayList<>();
                        int size = upstream.z.size();
                        for (int index = sent; index < size; index++) {
                            remaining.add(upstream.z.get(index).duplicate());
                        }
                        sent += peer.a(remaining);
                        RequestResult unit = RequestResult.INSTANCE;
                        continue;
                    } else {
                        Logger.e("upstream mismatch!");
                        reason = "aborted by upstream mismatch";
                    }
                    peer.a(reason);
                    running = false;
                }
            }

            // Called once the loop ends, whether the relay completed or was aborted.
            peer.b();
            Logger.i("sendPartialBuffer " + sn + " finished total " + total);
        } else {
            SegmentBuilder builder = (SegmentBuilder) builderMap.get(sn, level);
            if (builder != null) {
                // Sending the head and adding the listener happen under the builder's monitor, so
                // no piece can arrive between the two steps and be missed.
                synchronized (builder) {
                    Logger.i("peer request " + sn + " wait from builder, sent " + builder.pieces.size());
                    peer.a(builder.head);
                    Piece current = builder.head;
                    builder.addStreamListener(false, new StreamListenerImpl(peer, current, builder, this));
                    RequestResult unit = RequestResult.INSTANCE;
                }
            } else if (sn >= loadingSN) {
                Object snLock = getSegmentLock(sn);

                try {
                    Logger.i("peer request " + sn + " wait for seg 3.0s");
                    synchronized (snLock) {
                        // Waits up to 3000 ms; onSegmentAdded ends the wait early with notifyAll
                        // when the segment is stored.
                        snLock.wait(3000);
                        RequestResult unit = RequestResult.INSTANCE;
                    }
                } catch (InterruptedException e) {
                    Logger.e(ErrorUtils.stackTraceOf(e));
                }

                // Looked up again because the segment may have been stored while waiting; if it
                // still cannot be found, the peer gets the three-argument reply with whatever
                // segId is known, possibly null.
                String seg = snToSegId.get(sn);
                Logger.i("peer request notify _segId " + seg + " to " + peerId);
                if (seg != null) {
                    SegmentBase base = segmentManager.b(seg);
                    if (base != null) {
                        peer.a(base.getBuffer(), base.getSegId(), base.getSN(), base.getLevel(), isReverse);
                        return;
                    }
                }
                peer.a(seg, sn, level);
            } else {
                peer.a(snSegId, sn, level);
            }
        }
    }

    @Override
    public void onSynthesizerError(Piece input, HlsSegment segment) {
        // The failed task is dropped first so a later checkPeers or loadSegment can start a new
        // one.
        prefetchTaskMap.remove(input.sn, input.level);
        if (segment != null) {
            Logger.w(Intrinsics.stringPlus("onSynthesizerError sn ", segment.getSN()));
            SegmentBase base = lastSegment;
            boolean sameSegId = Intrinsics.areEqual(base == null ? null : base.getSegId(), segment.getSegId());
            // Falls back to HTTP only if the failed segment is the one loadSegment is waiting for;
            // failed prefetches of other segments are just dropped.
            if (sameSegId) {
                loadByHttp(segment);
            }
        }
    }

    @Override
    public void onSynthesizerOutput(HlsSegment input, SynthesizerOutput output) {
        int env = output.httpCount;
        int p2pCount = output.p2pCount;
        int p2pDownloaded = output.uploadCount;
        // p2pUploaded goes up after each output that used peers and down, never below 0, after
        // each that did not; onDataChannelHave requires it to be at least 1 before fetching the
        // next SN early.
        if (p2pCount > 0) {
            p2pUploaded++;
        } else if (p2pUploaded > 0) {
            p2pUploaded--;
        }

        long sn = input.getSN();
        int level = input.getLevel();
        String segId = input.getSegId();
        Logger.i("onSynthesizerOutput sn " + sn + " http " + p2pCount + " p2p " + p2pDownloaded);
        input.getBuffer();

        // Delivered to the waiter before statistics and storage, so the player is released as
        // early as possible.
        SegmentWaiter.Companion.put(segId, input);

        onSegmentDownloaded(sn, level, p2pDownloaded, env);
        increaseHttpDownloadedBy(env);

        // Stored, mapped and announced only when the segment manager does not already hold the
        // segId, so a segment that also arrived over HTTP is not announced twice.
        if (!segmentManager.a(segId)) {
            snToSegId.put(sn, segId);
            synchronized (lock) {
                if (DebugUtil.isDebug()) {
                    Logger.d("segment manager add seg %s", segId);
                }
                segmentManager.a(segId, input);
                RequestResult unit = RequestResult.INSTANCE;
            }
            AbstractP2pScheduler.notifySegmentAdded(this, sn, segId, level, null, 8, null);
            notifyAllPeers(sn, level);
        }

        // The task is finished, so its entry is removed whether or not the segment was newly
        // stored.
        prefetchTaskMap.remove(sn, level);

        // In playlist mode with no load in progress, a finished segment starts the next prefetch
        // round right away.
        if (playlistEnabled) {
            if (lastSegment == null) {
                checkPeers();
            }
        }
    }
}
