/*
 * Keeps a local view of a remote media queue as a list of item ids with a position map and an item
 * cache, and notifies registered listeners of changes. Fetching only happens while the client
 * reports active media with a nonzero duration. startFetch issues a client request whose result
 * goes to onQueueItemIdsFetched, and ids waiting in pendingTasks are requested in one batch. Each
 * completion callback frees its request slot and, if ids are still waiting, reposts scheduledFetch
 * on the main thread after 500 ms. At most one request of each kind is outstanding, tracked by
 * pendingFetch and pendingItemsRequest.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

public class MediaQueueManager {
    public LruCache cacheItems;
    public final RemoteMediaClient client;
    public PendingRequest pendingFetch;
    public PendingRequest pendingItemsRequest;
    public List<Integer> queueItems;
    public long streamDuration;
    /**
     * Math.max yields 20 here.
     */
    public final int maxQueueSize = Math.max(20, 1);
    /**
     * Iterating this set requires holding its lock, which is why every notify and dispatch method
     * synchronizes on it.
     */
    public final Set<MediaQueueListener> listeners = Collections.synchronizedSet(new HashSet());
    public final CastLogger logger = new CastLogger("MediaQueue");
    /**
     * Maps an item id to its index in queueItems; rebuildIndexMap keeps it in step with that list.
     */
    public final SparseIntArray itemIndexMap = new SparseIntArray();
    public final List<Integer> pendingRemovals = new ArrayList();
    /**
     * Item ids waiting to be fetched; fetchPendingItems sends all of them in one request and then
     * empties the deque.
     */
    public final Deque<Integer> pendingTasks = new ArrayDeque(20);
    /**
     * Posts scheduledFetch on the main looper, so delayed fetches run on the main thread.
     */
    public final Handler mainHandler = new MainThreadHandler(Looper.getMainLooper());
    public final TimerTask scheduledFetch = new QueueFetchTask(this);

    public static abstract class MediaQueueListener {
        public void onQueueCleared() {
        }

        public void onItemsReloaded() {
        }

        public void onItemsInserted(int[] itemIds) {
        }

        public void onItemsAdded(List<Integer> itemIds, int position) {
        }

        public void onItemsRemoved(int[] itemIds) {
        }

        public void onQueueUpdated() {
        }

        public void onItemMoved(int from, int to) {
        }
    }

    public MediaQueueManager(RemoteMediaClient client, int i, int i2) {
        this.client = client;
        this.queueItems = new ArrayList();
        client.addStatusListener(new QueueStatusListener(this));
        createCache(20);
        // streamDuration must be read before startFetch, which returns at once while it is 0.
        this.streamDuration = getStreamDuration();
        startFetch();
    }

    /**
     * Clears and refills the map from the list, so ids dropped from queueItems disappear; with
     * duplicate ids the later index wins, for example [7, 9, 7] maps 7 to 2.
     */
    public static void rebuildIndexMap(MediaQueueManager manager) {
        manager.itemIndexMap.clear();
        for (int i = 0; i < manager.queueItems.size(); i++) {
            int itemId = manager.queueItems.get(i);
            manager.itemIndexMap.put(itemId, i);
        }
    }

    // Requests the items whose ids are waiting in pendingTasks, unless a request is already running.
    public static void fetchPendingItems(MediaQueueManager manager) {
        // A zero streamDuration means there is no active media, so nothing is sent and the ids
        // stay queued for a later call.
        if (!manager.pendingTasks.isEmpty() && manager.pendingItemsRequest == null
                && manager.streamDuration != 0L) {
            (manager.pendingItemsRequest = manager.client.fetchQueueItems(CollectionConverter.toIntArray(manager.pendingTasks)))
                    .setResultCallback(result -> manager.onQueueItemsFetched((RemoteMediaClient.CastSessionListener) result));
            // The deque is emptied only after its ids have been passed into the request.
            manager.pendingTasks.clear();
        }
    }

    public static void dispatchQueueCleared(MediaQueueManager manager) {
        manager.notifyQueueCleared();
    }

    public static void dispatchItemsInserted(MediaQueueManager manager, int[] itemIds) {
        manager.notifyItemsInserted(itemIds);
    }

    /**
     * Static entry points like this one let code that holds only a manager reference raise
     * listener events.
     */
    public static void dispatchItemsAdded(MediaQueueManager manager, List itemIds, int position) {
        synchronized (manager.listeners) {
            for (MediaQueueListener listener : manager.listeners) {
                listener.onItemsAdded(itemIds, position);
            }
        }
    }

    public static void dispatchItemsRemoved(MediaQueueManager manager, int[] itemIds) {
        synchronized (manager.listeners) {
            for (MediaQueueListener listener : manager.listeners) {
                listener.onItemsRemoved(itemIds);
            }
        }
    }

    public static void dispatchItemMoved(MediaQueueManager manager, int from, int to) {
        synchronized (manager.listeners) {
            for (MediaQueueListener listener : manager.listeners) {
                listener.onItemMoved(from, to);
            }
        }
    }

    public static void dispatchQueueUpdated(MediaQueueManager manager) {
        manager.notifyQueueUpdated();
    }

    public static void dispatchItemsReloaded(MediaQueueManager manager) {
        manager.notifyItemsReloaded();
    }

    public static CastLogger getLogger(MediaQueueManager manager) {
        return manager.logger;
    }

    public static long fetchStreamDuration(MediaQueueManager manager) {
        return manager.getStreamDuration();
    }

    /**
     * Removing the earlier posting first keeps at most one fetch queued, and each call pushes that
     * fetch back a full 500 ms.
     */
    public final void scheduleFetch() {
        cancelScheduledFetch();
        this.mainHandler.postDelayed(this.scheduledFetch, 500L);
    }

    public final void notifyQueueCleared() {
        synchronized (this.listeners) {
            for (MediaQueueListener listener : this.listeners) {
                listener.onQueueCleared();
            }
        }
    }

    public final void notifyItemsInserted(int[] itemIds) {
        synchronized (this.listeners) {
            for (MediaQueueListener listener : this.listeners) {
                listener.onItemsInserted(itemIds);
            }
        }
    }

    public final void notifyQueueUpdated() {
        synchronized (this.listeners) {
            for (MediaQueueListener listener : this.listeners) {
                listener.onQueueUpdated();
            }
        }
    }

    public final void notifyItemsReloaded() {
        synchronized (this.listeners) {
            for (MediaQueueListener listener : this.listeners) {
                listener.onItemsReloaded();
            }
        }
    }

    public final void createCache(int size) {
        this.cacheItems = new QueueItemCache(this, size);
    }

    public final void cancelPendingItemsRequest() {
        PendingRequest request = this.pendingItemsRequest;
        if (request != null) {
            request.cancel();
            this.pendingItemsRequest = null;
        }
    }

    public final void cancelPendingFetch() {
        PendingRequest request = this.pendingFetch;
        if (request != null) {
            request.cancel();
            this.pendingFetch = null;
        }
    }

    public final void cancelScheduledFetch() {
        this.mainHandler.removeCallbacks(this.scheduledFetch);
    }

    /**
     * Returns 0 when there is no status or playback is inactive; callers treat 0 as the signal to
     * skip fetching.
     */
    public final long getStreamDuration() {
        PlaybackStatus mediaStatus = this.client.getMediaStatus();
        if (mediaStatus == null || mediaStatus.isInactive()) {
            return 0L;
        }
        return mediaStatus.getDuration();
    }

    public final void startFetch() {
        Tracker.checkMainThread("Must be called from the main thread.");
        // Returns without sending anything when there is no active media or an id fetch is already
        // running.
        if (this.streamDuration == 0 || this.pendingFetch != null) {
            return;
        }
        cancelPendingFetch();
        // An item fetch that is still running is cancelled before the new id fetch starts.
        cancelPendingItemsRequest();
        PendingRequest<RemoteMediaClient.CastSessionListener> request = this.client.queueNextItem();
        this.pendingFetch = request;
        request.setResultCallback(this::onQueueItemIdsFetched);
    }

    public final void onQueueItemsFetched(RemoteMediaClient.CastSessionListener result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        // A failed fetch is only logged; the request slot is still freed below, so later fetches
        // can run.
        if (statusCode != 0) {
            this.logger.logError(String.format("Error fetching queue items, statusCode=%s, statusMessage=%s", Integer.valueOf(statusCode), status.getStatusMessage()));
        }
        this.pendingItemsRequest = null;
        if (this.pendingTasks.isEmpty()) {
            return;
        }
        // Ids that arrived while the request ran get a delayed retry instead of an immediate one.
        scheduleFetch();
    }

    public final void onQueueItemIdsFetched(RemoteMediaClient.CastSessionListener result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            this.logger.logError(String.format("Error fetching queue item ids, statusCode=%s, statusMessage=%s", Integer.valueOf(statusCode), status.getStatusMessage()));
        }
        // Freeing pendingFetch lets startFetch send again.
        this.pendingFetch = null;
        if (this.pendingTasks.isEmpty()) {
            return;
        }
        scheduleFetch();
    }

    public final void clearQueue() {
        // Listeners hear onQueueCleared before the state is reset, then onQueueUpdated and
        // onItemsReloaded once the list, map, cache, pending ids and requests are all empty.
        notifyQueueCleared();
        this.queueItems.clear();
        this.itemIndexMap.clear();
        this.cacheItems.evictAll();
        this.pendingRemovals.clear();
        cancelScheduledFetch();
        this.pendingTasks.clear();
        cancelPendingFetch();
        cancelPendingItemsRequest();
        notifyQueueUpdated();
        notifyItemsReloaded();
    }
}
