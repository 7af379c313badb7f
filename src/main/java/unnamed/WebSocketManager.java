/*
 * Keeps one OkHttp WebSocket connection open and reconnects it automatically. connect checks
 * network availability and the status field, then hands a fixed Request to the client. The inner
 * WebSocketListener updates status and relays events to a ConnectionListener on the main thread.
 * Failures and failed sends go through scheduleReconnect, which posts reconnectTask on a
 * main-looper Handler after a growing delay, and that task runs runReconnect and then connect
 * again. startConnect clears manualStop and stopConnect sets it, which blocks scheduling and makes
 * a socket that opens late close itself; status is guarded by the instance monitor, while
 * retryCount, currentDelay, listener and webSocket are not.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.alravo.core.utils.HttpClientBase;
import com.alravo.core.utils.WsManager.IWsManager;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class WebSocketManager implements IWsManager {
    public ConnectionListener listener;
    public boolean manualStop;
    /**
     * Created once, so handler.removeCallbacks can cancel a posted reconnect by this same
     * instance; when it runs on the main looper it calls runReconnect.
     */
    public final Runnable reconnectTask = () -> runReconnect(this);
    public final Context context;
    /**
     * Last delay in milliseconds computed by scheduleReconnect; 0 means the next delay starts from
     * initialDelay. onOpen and stopConnect reset it to 0.
     */
    public int currentDelay;
    public final boolean reconnectEnabled;
    public final String url;
    public final double backoffMultiplier;
    public final int initialDelay;
    public final int maxDelay;
    /**
     * Number of reconnects scheduled since the last open or stop, compared against maxRetries
     * before each new schedule.
     */
    public int retryCount;
    public final int maxRetries;
    /**
     * Client used to open sockets; when it is null, connect builds one on first use and keeps it.
     */
    public OkHttpClient options;
    public final Lock connectLock;
    /**
     * Built from url on the first connect and reused for every later attempt, so the URL cannot
     * change after that.
     */
    public Request request;
    /**
     * Assigned only in onOpen and never cleared, so after a close it still refers to the last
     * opened socket.
     */
    public WebSocket webSocket;
    // -1 closed, 0 connecting, 1 connected, 2 waiting to reconnect
    public int status;

    public WebSocketManager(Builder builder) {
        context = builder.getContext();
        status = -1;
        handler = new Handler(Looper.getMainLooper());

        wsListener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The field is updated before the manualStop check, so even a socket that is
                // closed right away here becomes what getWebSocket returns.
                WebSocketManager.this.webSocket = webSocket;
                synchronized (WebSocketManager.this) {
                    // A socket that opens after stopConnect is closed again and never counts as
                    // connected.
                    if (manualStop) {
                        webSocket.close(1000, "normal close");
                        return;
                    }
                    status = 1;
                }

                // A successful open cancels any queued reconnect and resets the backoff, so the
                // next failure waits initialDelay again.
                handler.removeCallbacks(reconnectTask);
                retryCount = 0;
                currentDelay = 0;

                if (listener != null) {
                    // OkHttp delivers callbacks on its own threads. Off the main looper the call
                    // is posted to the main Handler, otherwise it runs inline; the forwarding
                    // callbacks below follow the same pattern.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> listener.onOpen(response));
                    } else {
                        listener.onOpen(response);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (listener != null) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> listener.onMessage(text));
                    } else {
                        listener.onMessage(text);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (listener != null) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> listener.onMessage(bytes));
                    } else {
                        listener.onMessage(bytes);
                    }
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Logger.log("WebSocket onFailure");
                // The reconnect is scheduled before the listener is told, so the delay timer
                // starts even when the listener call is posted and runs later.
                scheduleReconnect();

                if (listener != null) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> listener.onFailure(t));
                    } else {
                        listener.onFailure(t);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                if (listener != null) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> {
                            // closing events are not forwarded to the listener
                        });
                    }
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (WebSocketManager.this) {
                    // A close sets status back to -1 and schedules no reconnect.
                    status = -1;
                }
                if (listener != null) {
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        handler.post(() -> listener.onClosed(code, reason));
                    } else {
                        listener.onClosed(code, reason);
                    }
                }
            }
        };

        url = builder.getUrl();
        backoffMultiplier = builder.getBackoffMultiplier();
        initialDelay = builder.getInitialDelay();
        maxDelay = builder.getMaxDelay();
        maxRetries = builder.getMaxRetries();
        reconnectEnabled = builder.isReconnectEnabled();
        options = builder.getOptions();
        connectLock = new ReentrantLock();
    }

    public static final class Builder {

        public final Context context;
        public boolean reconnectEnabled;
        public String url;
        public OkHttpClient options;
        public int initialDelay;
        public double backoffMultiplier;
        public int maxDelay;
        public int maxRetries;

        public Builder(Context context) {
            this.context = context;
            reconnectEnabled = true;
            // Defaults are a 30 s first delay, growth by 1.3 per attempt, posted delays capped at
            // 600000 ms and a retry limit of 50. Only initialDelay and backoffMultiplier have
            // setters here.
            initialDelay = 30 * 1000;
            backoffMultiplier = 1.3;
            maxDelay = 600_000;
            maxRetries = 50;
        }

        public final String getUrl() {
            String url = this.url;
            // Throws NullPointerException when setUrl was never called, so build fails without a
            // URL.
            Objects.requireNonNull(url);
            return url;
        }

        public final double getBackoffMultiplier() {
            return backoffMultiplier;
        }

        public final int getInitialDelay() {
            return initialDelay;
        }

        public final int getMaxDelay() {
            return maxDelay;
        }

        public final int getMaxRetries() {
            return maxRetries;
        }

        public final boolean isReconnectEnabled() {
            return reconnectEnabled;
        }

        public final OkHttpClient getOptions() {
            return options;
        }

        public final Context getContext() {
            return context;
        }

        public final WebSocketManager build() {
            return new WebSocketManager(this);
        }

        public final Builder setReconnectEnabled(boolean reconnectEnabled) {
            this.reconnectEnabled = reconnectEnabled;
            return this;
        }

        public final Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public final Builder setOptions(OkHttpClient options) {
            this.options = options;
            return this;
        }

        public final Builder setInitialDelay(int initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public final Builder setBackoffMultiplier(double backoffMultiplier) {
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }
    }

    /**
     * Starts the WebSocket connection.
     * Resets the manual stop flag and initiates connection.
     */
    @Override
    public void startConnect() {
        // Clearing manualStop first lets later failures schedule reconnects again.
        manualStop = false;
        connect();
    }

    /**
     * Stops the WebSocket connection.
     * Sets manual stop flag and cancels any pending reconnection attempts.
     */
    @Override
    public void stopConnect() {
        manualStop = true;
        // Pending reconnects are removed even when the socket has already closed, so a queued
        // reconnectTask cannot reopen it after a stop.
        handler.removeCallbacks(reconnectTask);
        int status;
        synchronized (this) {
            status = this.status;
        }
        // Stopping an already closed manager does nothing beyond setting manualStop and removing a
        // queued reconnect.
        if (status != -1) {
            // The backoff is reset so that a later startConnect begins again at initialDelay.
            retryCount = 0;
            currentDelay = 0;
            synchronized (this) {
                this.status = -1;
            }

            // OkHttp's close returns false when a close was already started or the socket is gone.
            // In that case the listener is told directly, on the caller's thread, with code 1001.
            if (webSocket != null && !webSocket.close(1000, "normal close")) {
                if (listener != null) {
                    listener.onClosed(1001, "abnormal close");
                }
            }
        }
    }

    /**
     * Reconnection task.
     * Notifies the listener of the reconnect attempt and connects again.
     */
    public static final void runReconnect(WebSocketManager manager) {
        ConnectionListener listener;
        // Runs on the main looper through handler; the listener hears onReconnect before the new
        // attempt starts.
        if ((listener = manager.listener) != null) {
            listener.onReconnect();
        }
        // connect goes ahead because scheduleReconnect left status at 2, unless another path has
        // meanwhile set it to 0 or 1.
        manager.connect();
    }

    public final Handler handler;


    /**
     * Web socket listener implementation.
     * Forwards events to the listener on the main thread.
     */
    public final WebSocketListener wsListener;



    /**
     * Initiates WebSocket connection.
     * Does nothing but mark the connection closed when no network is available,
     * and nothing when a connection is already open or in progress.
     * Uses connectLock while handing the request to the client.
     */
    public final void connect() {
        synchronized (this) {
            Context context = this.context;
            boolean isAvailable;
            NetworkInfo activeNetworkInfo;
            // A null context or no active network counts as unavailable.
            if (context != null && (activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo()) != null) {
                isAvailable = activeNetworkInfo.isAvailable();
            } else {
                isAvailable = false;
            }
            // Without a network the status becomes -1 and no retry is scheduled from this path.
            if (!isAvailable) {
                synchronized (this) {
                    this.status = -1;
                }
                return;
            }

            int status;
            synchronized (this) {
                status = this.status;
            }
            // Only -1 (closed) and 2 (waiting) continue, so a call during a pending attempt or
            // while connected is ignored.
            if (status == 0 || status == 1) {
                return;
            }
            synchronized (this) {
                // Status is set to 0 before the request is sent, so concurrent callers return
                // early at the check above.
                this.status = 0;
            }

            if (options == null) {
                // The client comes from the shared HttpClientBase factory with
                // retryOnConnectionFailure switched on.
                options = HttpClientBase.factory.createClient()
                        .newBuilder()
                        .retryOnConnectionFailure(true)
                        .build();
            }

            if (this.request == null) {
                this.request = new Request.Builder()
                        .url(url)
                        .build();
            }

            try {
                connectLock.lockInterruptibly();
                try {
                    // newWebSocket returns at once; the outcome arrives later through the onOpen
                    // or onFailure callback of wsListener.
                    options.newWebSocket(request, wsListener);
                } finally {
                    connectLock.unlock();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a message through the WebSocket if connection is established.
     * If send fails, schedules a reconnection attempt.
     */
    public final boolean sendIfConnected(Object message) {
        // The field is read once into a local, so an onOpen that replaces it cannot swap the
        // socket between the null check and the send.
        WebSocket webSocket = this.webSocket;
        boolean success = false;
        if (webSocket != null) {
            int status;
            synchronized (this) {
                status = this.status;
            }
            // Unless status is 1, nothing is sent, false is returned and no reconnect is
            // scheduled.
            if (status == 1) {
                if (message instanceof String) {
                    success = webSocket.send((String) message);
                } else if (message instanceof ByteString) {
                    success = webSocket.send((ByteString) message);
                }
                // OkHttp's send returns false when the socket is closing or its outgoing queue is
                // full, and that failure starts the backoff path.
                if (!success) {
                    scheduleReconnect();
                }
            }
        }

        return success;
    }

    /**
     * Schedules a reconnection to the WebSocket with exponential backoff.
     * Checks network availability before scheduling reconnection.
     */
    public final void scheduleReconnect() {
        // The non-short-circuit | evaluates both flags. Either one stops scheduling and leaves
        // status untouched.
        if (!reconnectEnabled | manualStop) return;
        Context context = this.context;
        boolean isAvailable;
        NetworkInfo activeNetworkInfo;
        if (context != null && (activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo()) != null) {
            isAvailable = activeNetworkInfo.isAvailable();
        } else {
            isAvailable = false;
        }
        if (!isAvailable) {
            synchronized (this) {
                status = -1;
            }
            return;
        }

        // Status 2 is set before the retry check, so once the limit is passed status stays 2 and
        // nothing is posted.
        synchronized (this) {
            status = 2;
        }

        // retryCount is checked before it is incremented. With the default of 50, the counts 0
        // through 50 each post a task, 51 attempts in total.
        if (retryCount > maxRetries) {
            return;
        }

        int newDelay;
        if (currentDelay == 0) {
            newDelay = initialDelay;
        } else {
            // With the defaults the delays run 30000, 39000, 50700, 65910 ms and so on. The cast
            // drops fractions, and a product beyond int range becomes Integer.MAX_VALUE.
            newDelay = (int)(currentDelay * backoffMultiplier);
        }
        currentDelay = newDelay;
        Logger.log(Intrinsics.stringPlus("signal will reconnect after ", currentDelay));

        // Only the posted delay is capped while currentDelay keeps growing, so once it passes
        // maxDelay each attempt waits 600000 ms with the defaults.
        handler.postDelayed(reconnectTask, Math.min(currentDelay, maxDelay));
        retryCount++;
    }

    /**
     * Returns current connection status.
     */
    @Override
    public synchronized int getCurrentStatus() {
        // Uses the same monitor as the synchronized blocks elsewhere, so it sees the latest value
        // written by the callbacks.
        return status;
    }

    /**
     * Sets current connection status.
     */
    @Override
    public synchronized void setCurrentStatus(int status) {
        // Writes status directly, outside the transitions made by connect and the callbacks;
        // connect and sendIfConnected act on whatever value is stored.
        this.status = status;
    }

    /**
     * Checks if WebSocket is currently connected.
     */
    @Override
    public boolean isWsConnected() {
        // The nested block re-enters the monitor this thread already holds, which Java allows.
        synchronized (this) {
            int status;
            synchronized (this) {
                status = this.status;
            }
            return status == 1;
        }
    }

    /**
     * Sends a string message through WebSocket.
     */
    @Override
    public boolean sendMessage(String msg) {
        // Returns false whenever status is not 1; the send itself happens in sendIfConnected.
        return sendIfConnected(msg);
    }

    /**
     * Sends a ByteString message through WebSocket.
     */
    @Override
    public boolean sendMessage(ByteString byteString) {
        return sendIfConnected(byteString);
    }

    /**
     * Sets the event listener.
     */
    public final void setListener(ConnectionListener listener) {
        // Plain field write. Callbacks read the field only when they fire, so a listener set later
        // does not receive earlier events.
        this.listener = listener;
    }

    /**
     * Returns the current WebSocket instance.
     */
    @Override
    public WebSocket getWebSocket() {
        // Returns null until the first onOpen has run.
        return this.webSocket;
    }
}
