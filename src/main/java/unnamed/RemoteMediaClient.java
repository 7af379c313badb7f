/*
 * Tracks playback on a cast receiver and exposes queue commands and listener registration on top
 * of a shared MessageQueue, castContext, which supplies every media status, media info, position
 * and session id this class reports. Most getters read castContext while holding lock. The queue
 * commands first require a session channel; without one they return an already finished result
 * with status 17, otherwise they build a request object and run it through runPendingRequest.
 * Progress callbacks are grouped into one ProgressTracker per interval: progressRequests maps
 * callback to tracker, pendingRequests maps interval to tracker, and updateProgressRequests starts
 * or stops the trackers as the player becomes active or inactive. setSessionChannel must come
 * before attachChannel, and replacing a channel clears the queue and drops pending handler work.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import org.json.JSONObject;

/**
 * Manages the media player state on a cast device.
 */
public class RemoteMediaClient implements CastApi.SessionCallbacks {
    /**
     * The log tag is taken from MessageQueue rather than defined here.
     */
    public static final String TAG = MessageQueue.TAG;

    /**
     * Every status value this client reports is read from this object; the constructor passes it
     * through Checks.checkNotNull before storing it.
     */
    public final MessageQueue castContext;
    public StatusFilter sessionManager;

    /**
     * LegacyCallback registrations; a copy-on-write list lets code iterate it while listeners are
     * being added or removed.
     */
    public final List listeners = new CopyOnWriteArrayList();
    /**
     * MediaCallback registrations from addStatusListener, removed by removeCallback.
     */
    public final List callbacks = new CopyOnWriteArrayList();
    /**
     * Maps each ProgressCallback to the tracker it joined; used to reject a second registration of
     * the same callback and to find its tracker on removal.
     */
    public final Map progressRequests = new ConcurrentHashMap();
    /**
     * Maps an interval in milliseconds, as a boxed Long key, to the ProgressTracker shared by all
     * callbacks with that interval.
     */
    public final Map pendingRequests = new ConcurrentHashMap();
    /**
     * Monitor held by the getters that read castContext; other classes reach it through getLock.
     */
    public final Object lock = new Object();
    /**
     * Runs on the main looper; setSessionChannel purges all of its pending callbacks and messages
     * when a previous channel is torn down.
     */
    public final Handler handler = new MainHandler(Looper.getMainLooper());

    public final StatusHandler statusHandler;

    @NotOnlyInitialized public final MediaQueueManager queue;
    /**
     * Null until setSessionChannel installs one; hasSessionChannel tests it before each queue
     * command and createSessionState.
     */
    public CastSessionController sessionChannel;

    public RemoteMediaClient(MessageQueue castContext) {
        // The status handler is created first because it is registered on castContext a few lines
        // below.
        this.statusHandler = new StatusHandler(this);

        this.castContext = Checks.checkNotNull(castContext);

        castContext.addSessionListener(
                new SessionListener(this, null));
        castContext.addStatusListener(this.statusHandler);

        // The queue manager is built last, after both listeners are registered, and receives this
        // client.
        queue = new MediaQueueManager(this, 20, 20);
    }

    /**
     * Executes the request. An invalid argument is rethrown; any other failure completes the request
     * with status code 2100.
     *
     * @param request The attempted request.
     * @return The same request.
     */
    public static final PendingRequest runPendingRequest(PendingRequest request) {
        // Only IllegalArgumentException reaches the caller; any other Throwable, Errors included,
        // is stored as a RequestFailure with status 2100, so the caller still gets the request
        // back as its pending result.
        try {
            request.execute();
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Throwable e) {
            Status status = new Status(2100);
            request.setResult(new RequestFailure(request, status));
        }

        return request;
    }

    public static void notifyProgress(RemoteMediaClient client, Set set) {
        client.notifyProgressListeners(set);
    }

    /**
     * Starts or stops every progress tracker to match the player state and pushes the current
     * progress to the trackers that are running.
     */
    public static void updateProgressRequests(RemoteMediaClient client) {
        // Each tracker's running state follows isActive: with player state 3 a stopped tracker is
        // started, and once the status disappears isActive is false and a started tracker is
        // stopped.
        for (ProgressTracker tracker : (Collection<ProgressTracker>) client.pendingRequests.values()) {
            if (client.isActive() && !tracker.isStarted())
                tracker.start();
            else if (!client.isActive() && tracker.isStarted())
                tracker.stop();
            // Buffering alone makes isActive true and keeps the tracker running, but it is not one
            // of the states listed here, so no progress is pushed from this loop while buffering.
            if (tracker.isStarted() && (client.isEnded() || client.isLoading() || client.isPlayingOrPaused() || client.isLiveStream())) {
                client.notifyProgressListeners(ProgressTracker.getListeners(tracker));
            }
        }
    }

    /**
     * Static accessors that hand out the client's fields to callers holding only a client
     * reference.
     */
    public static List getListeners(RemoteMediaClient client) {
        return client.listeners;
    }

    public static Object getLock(RemoteMediaClient client) {
        return client.lock;
    }

    /**
     * Returns a response that is already complete with the given status; the queue commands use
     * code 17 with a null message when no channel is attached.
     */
    public static PendingResponse createStatusResult(int statusCode, String statusMessage) {
        StatusResponse response = new StatusResponse();
        Status status = new Status(statusCode, statusMessage);
        response.setResult(new StatusResult(response, status));
        return response;
    }

    public static MessageQueue getCastContext(RemoteMediaClient client) {
        return client.castContext;
    }

    public static StatusFilter getSessionManager(RemoteMediaClient client) {
        return client.sessionManager;
    }

    public static Handler getHandler(RemoteMediaClient client) {
        return client.handler;
    }

    public final boolean hasSessionChannel() {
        return sessionChannel != null;
    }

    public final void notifyProgressListeners(Set set) {
        // Listeners are called from a copy, so a callback that changes the caller's set during
        // onProgress does not disturb this loop.
        Set listenersCopy = new HashSet<>(set);

        // Ordinary playback reports the approximate position first and the stream duration second,
        // as the parameter names on ProgressCallback.onProgress say.
        if (isBuffering() || isPlayingOrPaused() || isEnded() || isLoading()) {
            for (ProgressCallback progressCallback : (Set<ProgressCallback>) listenersCopy) {
                progressCallback.onProgress(getApproximateStreamPosition(), getStreamDuration());
            }
        } else if (isLiveStream()) {
            QueueItem item;

            if ((item = getCurrentItem()) != null) {
                MediaInfo mediaInfo;

                if ((mediaInfo = item.getMediaInfo()) != null) {
                    for (ProgressCallback progressCallback : (Set<ProgressCallback>) listenersCopy) {
                        progressCallback.onProgress(0L, mediaInfo.getStreamDuration());
                    }
                }
            }
        } else {
            // Any remaining case, such as a missing media status, reports 0 for both position and
            // duration.
            for (ProgressCallback progressCallback : (Set<ProgressCallback>) listenersCopy) {
                progressCallback.onProgress(0L, 0L);
            }
        }
    }

    /**
     * Media that is not live, including having no media info at all, is always seekable; live
     * media needs a status, capability bit 2 and a non-null seekable range, so live media with the
     * capability but a null range returns false.
     */
    public final boolean isSeekable() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;

        if (!isMediaInfoLive()) {
            return true;
        } else if ((mediaStatus = getMediaStatus()) == null) {
            return false;
        } else {
            boolean supported = mediaStatus.isSeekable(2L);
            boolean seekable = true;

            if (!supported || mediaStatus.getSeekableRange() == null) {
                seekable = false;
            }

            return seekable;
        }
    }

    /**
     * Player state 5 counts as loading.
     */
    public final boolean isLoading() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;
        return (mediaStatus = getMediaStatus()) != null && mediaStatus.getPlayerState() == 5;
    }

    /**
     * Installs a new channel; passing the same instance returns early, so the queue is not
     * cleared, and passing null only tears down the previous channel.
     */
    public final void setSessionChannel(CastSessionController channel) {
        CastSessionController previous = sessionChannel;
        if (previous == channel) {
            return;
        }

        if (previous != null) {
            // Teardown order: the session listener is removed, the queue is cleared, the previous
            // channel receives the session id, and the status handler is detached before the new
            // channel is stored.
            castContext.removeSessionListener();

            queue.clear();

            previous.setRemoteClient(getSessionId());

            statusHandler.setChannel(null);
            // A null token removes every pending callback and message on this handler, so delayed
            // work posted while the old channel was active does not run after the switch.
            handler.removeCallbacksAndMessages(null);
        }

        sessionChannel = channel;

        // With a null channel the status handler keeps the null channel set during teardown.
        if (channel != null) {
            statusHandler.setChannel(channel);
        }
    }

    /**
     * Requires setSessionChannel first and does nothing otherwise; after attaching, it requests
     * the queue items through the channel just attached.
     */
    public final void attachChannel() {
        if (sessionChannel == null) {
            return;
        }

        sessionChannel.attach(getSessionId(), RemoteMediaClient.this);

        queueGetItems();
    }

    /**
     * Without a channel an error response is returned; if the media status reports capability
     * 262144 the result comes from castContext; otherwise a session state is built from the cached
     * media info and status.
     */
    public final ChannelResponse createSessionState(JSONObject deviceState) {
        Checks.checkState("Must be called from the main thread.");

        if (!hasSessionChannel()) {
            return Responses.createError(new ChannelError());
        }

        // A media status must be present at this point, because it is passed to
        // Checks.checkNotNull before the capability test.
        if (Checks.checkNotNull(getMediaStatus()).isSeekable(262144L)) {
            return castContext.createResult(null);
        }

        ResponseSource source = new ResponseSource<>();
        Log.d("RemoteMediaClient", "create SessionState with cached mediaInfo and mediaStatus");
        MediaInfo mediaInfo = getMediaInfo();
        MediaState status = getMediaStatus();
        // Stays null when either the media info or the status is missing, and the returned result
        // then carries null.
        SessionStateData sessionState = null;
        if (mediaInfo != null && status != null) {
            LoadRequestData.Builder builder = new LoadRequestData.Builder();
            builder.setMediaInfo(mediaInfo);
            // The builder's current time is filled from the approximate stream position, and the
            // position is filled from the status.
            builder.setCurrentTime(getApproximateStreamPosition());
            builder.setQueueData(status.getQueueData());
            builder.setIdleReason(status.getIdleReason());
            builder.setStreamPosition(status.getStreamPosition());
            builder.setLastUpdateTime(status.getLastUpdateTime());
            LoadRequestData loadRequest = builder.build();
            SessionStateData.Builder stateBuilder = new SessionStateData.Builder();
            // The load request built above becomes the client config of the session state.
            stateBuilder.setClientConfig(loadRequest);
            sessionState = stateBuilder.build();
        }
        source.setValue(sessionState);

        return source.getResult();
    }

    /**
     * Removes one or more items from the queue.
     *
     * @param itemIds The array of itemIds to be removed.
     */
    public final PendingResponse queueRemoveItems(int[] itemIds) {
        Checks.checkState("Must be called from the main thread.");
        // Without a channel nothing is sent and the caller receives a finished result with status
        // 17; the other queue commands follow the same pattern.
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        // runPendingRequest executes the request right away and returns the same object as the
        // pending response.
        return runPendingRequest(new RemoveItemsRequest(this, true, itemIds));
    }

    public final PendingResponse queueNextItem() {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new NextItemRequest(this, true));
    }

    /**
     * Unregister a {@link MediaCallback}.
     *
     * @param mediaCallback The listener to remove.
     */
    public void removeCallback(MediaCallback mediaCallback) {
        Checks.checkState("Must be called from the main thread.");
        // A null argument is ignored, and removing a callback that is not registered leaves the
        // list unchanged.
        if (mediaCallback != null) {
            callbacks.remove(mediaCallback);
        }
    }

    /**
     * Sends a queue set request unless the player state is 4 or 2, in which case a queue move
     * request is sent.
     */
    public void queueRetryOrPlay() {
        Checks.checkState("Must be called from the main thread.");
        int playerState;
        // With no media status getPlayerState returns 1, so that case sends a queue set request;
        // the returned responses are discarded.
        if ((playerState = getPlayerState()) != 4 && playerState != 2) {
            queueSetItemsDefault();
        } else {
            queueMoveItemDefault();
        }
    }

    public PendingResponse<MediaChannelResult> queueLoadItems() {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new LoadItemsRequest(this));
    }

    public PendingResponse<MediaChannelResult> queueInsertItems(long[] queueInsertRequest) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new InsertItemsRequest(this, queueInsertRequest));
    }

    /**
     * Sends a request to update queue items.
     * @param queueRequestUpdateData Request data representing the queue items needing to be updated.
     */
    public PendingResponse<MediaChannelResult> queueUpdateItems(QueueUpdateRequest queueRequestUpdateData) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new UpdateItemsRequest(this, queueRequestUpdateData));
    }

    /**
     * Builds a {@link QueueUpdateRequest} from the given values and sends it.
     */
    @Deprecated
    public PendingResponse<MediaChannelResult> queueJumpToItem(long itemId, int playPosition, JSONObject customState) {
        // The play position becomes the request's index and the custom state becomes its custom
        // data.
        QueueUpdateRequest.Builder builder = new QueueUpdateRequest.Builder();
        builder.setItemId(itemId);
        builder.setIndex(playPosition);
        builder.setCustomData(customState);
        return queueUpdateItems(builder.build());
    }

    @Deprecated
    public PendingResponse<MediaChannelResult> queueJumpToItemId(long itemId) {
        // Jumps with index 0 and no custom data.
        return this.queueJumpToItem(itemId, 0, null);
    }

    public PendingResponse<MediaChannelResult> queueGetItems() {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        // attachChannel also sends this request right after attaching a channel.
        return runPendingRequest(new GetItemsRequest(this));
    }

    /**
     * Unregister a {@link ProgressCallback}. A tracker left without listeners is dropped and stopped.
     *
     * @param progressListener The listener to remove.
     */
    public void removeProgressListener(ProgressCallback progressListener) {
        Checks.checkState("Must be called from the main thread.");
        ProgressTracker progress;

        // A callback that was never registered, or was already removed, leaves everything
        // unchanged.
        if ((progress = (ProgressTracker) progressRequests.remove(progressListener)) == null) {
            return;
        }

        progress.removeListener(progressListener);

        // A tracker shared by several callbacks keeps running until its last one leaves; for
        // example, two callbacks at 1000 ms share a tracker, and removing one of them leaves it
        // registered and started.
        if (!progress.hasListeners()) {
            pendingRequests.remove(progress.getId());
            progress.stop();
        }

    }

    /**
     * Unregister a {@link LegacyCallback}.
     *
     * @param mediaListener The listener to remove.
     */
    @Deprecated
    public void removeStatusListener(LegacyCallback mediaListener) {
        Checks.checkState("Must be called from the main thread.");
        // A null argument is ignored.
        if (mediaListener != null) {
            listeners.remove(mediaListener);
        }
    }

    /**
     * Register a {@link MediaCallback}.
     *
     * @param mediaCallback The new listener to add.
     */
    public void addStatusListener(MediaCallback mediaCallback) {
        Checks.checkState("Must be called from the main thread.");
        // Duplicates are not checked, so adding the same callback twice registers it twice, and
        // removeCallback removes only one occurrence.
        if (mediaCallback != null) {
            callbacks.add(mediaCallback);
        }
    }

    public PendingResponse<MediaChannelResult> queueInsertItemsJson(JSONObject queueInsertRequestData) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new InsertItemsJsonRequest(this, queueInsertRequestData));
    }

    /**
     * Sends a queue remove request.
     * @param queueRemoveRequestData The request data representing the queue items to be removed.
     */
    public PendingResponse<MediaChannelResult> queueRemoveItemsJson(JSONObject queueRemoveRequestData) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new RemoveItemsJsonRequest(this, queueRemoveRequestData));
    }

    /**
     * Sends a queue set request.
     * @param queueRequest The request data.
     */
    public PendingResponse<MediaChannelResult> queueSetItems(JSONObject queueRequest) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new SetItemsRequest(this, queueRequest));
    }

    /**
     * Sends a queue set request without request data.
     */
    public PendingResponse<MediaChannelResult> queueSetItemsDefault() {
        // Same as queueSetItems with null request data.
        return queueSetItems(null);
    }

    /**
     * Sends a queue move request.
     * @param queueRequest The request data.
     */
    public PendingResponse<MediaChannelResult> queueMoveItem(JSONObject queueRequest) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        return runPendingRequest(new MoveItemRequest(this, queueRequest));
    }

    /**
     * Sends a queue move request without request data.
     */
    public PendingResponse<MediaChannelResult> queueMoveItemDefault() {
        // Same as queueMoveItem with null request data.
        return queueMoveItem(null);
    }

    public PendingResponse<MediaChannelResult> queueSetMediaInfo(LoadRequestData clientConfig) {
        Checks.checkState("Must be called from the main thread.");
        if (!hasSessionChannel()) {
            return createStatusResult(17, null);
        }

        // The given load request data is sent as a set-media-info request.
        return runPendingRequest(new SetMediaInfoRequest(this, clientConfig));
    }

    public boolean isPaused() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;
        // Delegates to the status's own isPaused and is false without a status.
        return (mediaStatus = getMediaStatus()) != null && mediaStatus.isPaused();
    }

    public boolean isBuffering() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;
        // Player state 2 counts as buffering.
        return (mediaStatus = getMediaStatus()) != null && mediaStatus.getPlayerState() == 2;
    }

    public boolean isPlayingOrPaused() {
        Checks.checkState("Must be called from the main thread.");
        MediaState status;
        // Besides state 3, live media whose idle reason equals 2 also counts here.
        return (status = getMediaStatus()) != null && (status.getPlayerState() == 3
                        || (this.isMediaInfoLive() && this.getIdleReason()
                        == 2));
    }

    public boolean isLiveStream() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;
        // True whenever the status has a non-zero loading item id, whatever the media's stream
        // type.
        return (mediaStatus = getMediaStatus()) != null && mediaStatus.getLoadingItemId() != 0;
    }

    /**
     * Returns whether the current media info has stream type 2.
     */
    public boolean isMediaInfoLive() {
        Checks.checkState("Must be called from the main thread.");
        MediaInfo mediaInfo;
        return (mediaInfo = getMediaInfo()) != null && mediaInfo.getStreamType() == 2;
    }

    public boolean isEnded() {
        Checks.checkState("Must be called from the main thread.");
        MediaState status;
        // Player state 4 counts as ended.
        return (status = getMediaStatus()) != null && status.getPlayerState() == 4;
    }

    /**
     * Returns true when any of {@link #isEnded()}, {@link #isLoading()}, {@link #isBuffering()},
     * {@link #isPlayingOrPaused()} or {@link #isLiveStream()} does.
     */
    public boolean isActive() {
        Checks.checkState("Must be called from the main thread.");
        return this.isEnded() || this.isLoading() || this.isBuffering() ||
                this.isPlayingOrPaused() || this.isLiveStream();
    }

    public long getApproximateStreamPosition() {
        // The position is read from castContext while holding lock, like most getters below; the
        // main-thread check runs inside the synchronized block.
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getApproximateStreamPosition();
        }
    }

    /**
     * Returns the player state, or 1 when no media status is available.
     */
    public int getPlayerState() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            MediaState mediaStatus;
            if ((mediaStatus = getMediaStatus()) != null) {
                return mediaStatus.getPlayerState();
            } else {
                return 1;
            }
        }
    }

    public String getSessionId() {
        // Unlike most getters here, the session id is read without holding lock.
        Checks.checkState("Must be called from the main thread.");
        return castContext.getSessionId();
    }

    /**
     * Returns the current media status.
     *
     * @return The current media status, or {@code null}.
     */
    public MediaState getMediaStatus() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getMediaStatus();
        }
    }

    /**
     * Returns the current media info.
     *
     * @return The current media info, or {@code null}.
     */
    public MediaInfo getMediaInfo() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getMediaInfo();
        }
    }

    /**
     * Returns the queue item for the status's loading item id, or null without a media status.
     */
    public QueueItem getCurrentItem() {
        Checks.checkState("Must be called from the main thread.");
        MediaState mediaStatus;
        if ((mediaStatus = getMediaStatus()) == null) {
            return null;
        } else {
            // The item is looked up by the loading item id, not by getCurrentItemId.
            return mediaStatus.getItemById(mediaStatus.getLoadingItemId());
        }
    }

    /**
     * Returns the current item identifier, or 0 when no media status is available.
     */
    public int getCurrentItemId() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            MediaState mediaStatus;

            if ((mediaStatus = getMediaStatus()) != null) {
                return mediaStatus.getCurrentItemId();
            } else {
                return 0;
            }
        }
    }

    /**
     * Duration, seek position, last update time and idle reason below are all read from
     * castContext under lock.
     */
    public long getStreamDuration() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getStreamDuration();
        }
    }

    public long getSeekPosition() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getSeekPosition();
        }
    }

    public long getLastUpdateTime() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getLastUpdateTime();
        }
    }

    public long getIdleReason() {
        synchronized (lock) {
            Checks.checkState("Must be called from the main thread.");
            return castContext.getIdleReason();
        }
    }

    /**
     * Registers a {@link ProgressCallback}. Callbacks with the same interval share one tracker,
     * which is started right away when the player is active.
     *
     * @param progressCallback The listener to register.
     * @param durationMs The interval in milliseconds.
     * @return false if the listener is null or already registered.
     */
    public boolean addProgressListener(ProgressCallback progressCallback, long durationMs) {
        ProgressTracker progress;

        // For example, callbacks A and B registered at 1000 ms share one tracker, and registering
        // A again returns false without changes.
        Checks.checkState("Must be called from the main thread.");

        if (progressCallback == null || progressRequests.containsKey(progressCallback)) {
            return false;
        }

        // The interval is boxed to a Long key, matching the key used by put below.
        progress = (ProgressTracker) pendingRequests.get(durationMs);

        if (progress == null) {
            progress = new ProgressTracker(this, durationMs);
            pendingRequests.put(durationMs, progress);
        }

        progress.addListener(progressCallback);
        progressRequests.put(progressCallback, progress);

        // start is called on every successful add while active, even if the shared tracker is
        // already running; when inactive the tracker stays stopped until updateProgressRequests
        // starts it.
        if (isActive()) {
            progress.start();
        }
        return true;
    }

    /**
     * Register a {@link LegacyCallback}.
     *
     * @param mediaListener The new listener to add.
     */
    @Deprecated
    public void addListener(LegacyCallback mediaListener) {
        Checks.checkState("Must be called from the main thread.");
        // A null argument is ignored, and duplicates are not checked.
        if (mediaListener != null) {
            listeners.add(mediaListener);
        }
    }

    @Override
    public void onSessionStarted(CastDevice session, String sessionId, String lastSessionId) {
        // Only lastSessionId is forwarded to castContext.handleMessage.
        castContext.handleMessage(lastSessionId);
    }

    /**
     * Marker type for the results of the queue commands.
     */
    public interface MediaChannelResult extends ApiResult {}

    public interface StatusFilter {
        /**
         * Tests a media status; filter turns a status into a list of entries.
         */
        public boolean matches(MediaState mediaStatus);

        public List<StatusEntry> filter(MediaState status);
    }

    /**
     * Receives periodic progress updates, see
     * {@link RemoteMediaClient#addProgressListener(ProgressCallback, long)}.
     */
    public static interface ProgressCallback {
        /**
         * notifyProgressListeners passes either the approximate position and stream duration, 0
         * and the live item's duration, or 0 and 0.
         */
        public void onProgress(long progressMs, long durationMs);
    }

    /**
     * Callbacks for media events; every method does nothing by default.
     */
    public static abstract class MediaCallback {
        public void onStatusUpdated() {}

        public void onMetadataUpdated(int[] mediaMetadataUpdates) {};

        public void onQueueStatusUpdated(List queueItems, List itemIds, int repeatMode) {}

        public void onQueueItemsUpdated(int[] queueItemUpdates) {}

        public void onPreloadStatusUpdated(QueueItem[] preloadedItems) {}

        public void onSendingRequestsStarted(int[] prefetchRequestItemIds, int currentItemId) {}

        public void onAdBreakStatusUpdated(int[] updatedAdBreakIds) {}

        public void onMetadataChanged() {};

        public void onQueueChanged() {};

        public void onPlaybackStateChanged() {};

        public void onAdBreakStatusChanged() {}

        public void onMediaStatusChanged() {};

        public void onMediaError(MediaError error) {};

        public void onDisconnected() {};
    }

    /**
     * Older listener interface, registered with {@link RemoteMediaClient#addListener(LegacyCallback)}.
     */
    @Deprecated
    public static interface LegacyCallback {
        /**
         * Every method is abstract, so implementers must provide all six.
         */
        public void onStatusUpdated();

        public void onMetadataUpdated();

        public void onQueueStatusUpdated();

        public void onPreloadStatusUpdated();

        public void onSendingRequestsUpdated();

        public void onAdBreakStatusUpdated();
    }
}
