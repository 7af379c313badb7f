/*
 * Manages one connection to a cast device through the Play services GoogleApi base class: connect,
 * disconnect, namespace changes and messages are built as request objects and passed to inherited
 * submit methods, whose runners call the CastService binder. Replies come back through the static
 * notify and update helpers, which complete stored CompletionSource objects or copy device and
 * application status into the mutable fields and forward changes to the CastListener. Three kinds
 * of pending work are kept: per-id message requests in mPendingRequests, one launch callback
 * guarded by mLaunchLock, and one connection callback guarded by mStopLock. mConnectionState gates
 * operations: 1 means no active connection and 2 means connected to the device.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * The lint check for sparse arrays is suppressed because mPendingRequests is a HashMap keyed by
 * boxed long request ids.
 */
@SuppressLint({"UseSparseArrays"})
public final class CastClientImpl extends com.google.android.gms.common.api.GoogleApi implements CastSessionController {
    public static final int INITIAL_VALUE;
    public static final CastLogger LOGGER;
    // CLIENT_FACTORY and API are created in the static block, and the constructor hands API to the
    // superclass; class initialization runs that block before any constructor.
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_FACTORY;
    public static final com.google.android.gms.common.api.Api API;

    // Maps a namespace string to its MessageCallback; every access shown locks the map object
    // itself.
    public final Map mMessageCallbacks;
    public final StatusListener mStatusListener;
    public final CastTypes.CastListener mListener;
    public final CastDevice mCastDevice;
    // Synchronized list, so addListener may run on any thread; getListeners returns this same
    // list, so iterating it still needs the list's own lock.
    public final List mListeners;
    // Starts at 1 and changes only through setConnectionState; checkActiveConnection accepts any
    // value but 1, and checkConnectedToDevice accepts only 2.
    public int mConnectionState;
    public double mVolumeLevel;
    public AppMetadata mActiveDevice;
    public String mApplicationStatus;
    public boolean mMute;
    // Set to -1 by resetState, so any later device value other than -1 counts as a change.
    public int mStandbyState;
    public int mActiveInputState;
    // While true, the next status update notifies the listener for every value, even unchanged
    // ones; each update clears it.
    public boolean mFirstDeviceStatusUpdate;
    public boolean mFirstApplicationStatusUpdate;
    public DeviceState mDeviceStatus;
    // incrementAndGet is used, so the first id handed out is 1.
    public final AtomicLong mNextRequestId;
    // Request id to the CompletionSource waiting for its reply; entries are added by
    // sendCustomMessage and removed by notifyRequestResult or its own failure path.
    public final Map mPendingRequests;
    // At most one pending connection callback, read and written only under mStopLock.
    public CompletionSource mConnectionCallback;
    public Handler mHandler;
    // At most one pending launch, read and written only under mLaunchLock.
    public CompletionSource mLaunchCallback;
    public final Object mLaunchLock;
    public final Object mStopLock;

    // The null checks run after the super call and the lock setup; with mConnectionState at 1,
    // every connection check fails until a connection is reported.
    public CastClientImpl(final Context context, final CastTypes.ClientOptions castOptions) {
        super(context, CastClientImpl.API, castOptions, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.mStatusListener = new StatusListener(this);
        this.mLaunchLock = new Object();
        this.mStopLock = new Object();
        this.mListeners = Collections.synchronizedList(new ArrayList<ClientStateListener>());
        Tracker.checkNotNull(context, "context cannot be null");
        Tracker.checkNotNull(castOptions, "CastOptions cannot be null");
        this.mListener = castOptions.listener;
        this.mCastDevice = castOptions.castDevice;
        this.mPendingRequests = new HashMap();
        this.mMessageCallbacks = new HashMap();
        this.mNextRequestId = new AtomicLong(0L);
        this.mConnectionState = 1;
        this.getVolumeIncrement();
    }
    
    // Compares each reported value with the cached one, stores the new value, and notifies per
    // group: metadata, volume and mute together, active input, then standby. Volume, input and
    // standby also notify when mFirstDeviceStatusUpdate is set, so after
    // setFirstDeviceStatusUpdate the listener receives the full state once.
    public static void updateDeviceStatus(final CastClientImpl client, final DeviceStatus deviceStatus) {
        final AppMetadata activeDevice = deviceStatus.getActiveDevice();
        if (!ObjectUtils.equals(activeDevice, client.mActiveDevice)) {
            client.mActiveDevice = activeDevice;
            client.mListener.onApplicationMetadataChanged(client.mActiveDevice);
        }
        final double volume = deviceStatus.getVolume();
        boolean volumeChanged;
        // A NaN volume never counts as a change. The tolerance ignores rounding noise: with a
        // cached 0.5, a report of 0.50000005 differs by 5e-8, below 1e-7, so no change is
        // recorded.
        if (!Double.isNaN(volume) && Math.abs(volume - client.mVolumeLevel) > 1.0E-7) {
            client.mVolumeLevel = volume;
            volumeChanged = true;
        }
        else {
            volumeChanged = false;
        }
        final boolean mute = deviceStatus.isMute();
        // A mute change alone is enough to fire onVolumeChanged.
        if (mute != client.mMute) {
            client.mMute = mute;
            volumeChanged = true;
        }
        final CastLogger logger = CastClientImpl.LOGGER;
        logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, client.mFirstDeviceStatusUpdate);
        if (client.mListener != null && (volumeChanged || client.mFirstDeviceStatusUpdate)) {
            client.mListener.onVolumeChanged();
        }
        // the second level value is read but its result is not used
        Double.isNaN(deviceStatus.getVolumeLevel());
        final int activeInputState = deviceStatus.getActiveInputState();
        boolean activeInputChanged;
        if (activeInputState != client.mActiveInputState) {
            client.mActiveInputState = activeInputState;
            activeInputChanged = true;
        }
        else {
            activeInputChanged = false;
        }
        logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, client.mFirstDeviceStatusUpdate);
        if (client.mListener != null && (activeInputChanged || client.mFirstDeviceStatusUpdate)) {
            client.mListener.onActiveInputStateChanged(client.mActiveInputState);
        }
        final int standbyState = deviceStatus.getStandbyState();
        boolean standbyStateChanged;
        if (standbyState != client.mStandbyState) {
            client.mStandbyState = standbyState;
            standbyStateChanged = true;
        }
        else {
            standbyStateChanged = false;
        }
        logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, client.mFirstDeviceStatusUpdate);
        if (client.mListener != null && (standbyStateChanged || client.mFirstDeviceStatusUpdate)) {
            client.mListener.onStandbyStateChanged(client.mStandbyState);
        }
        // The device state is only stored; no listener method is called for it.
        if (!ObjectUtils.equals(client.mDeviceStatus, deviceStatus.getDeviceState())) {
            client.mDeviceStatus = deviceStatus.getDeviceState();
        }
        client.mFirstDeviceStatusUpdate = false;
    }
    
    // Same pattern as the device update: a status string that differs, including a change to or
    // from null, or a pending first-update flag, fires onApplicationStatusChanged once, and the
    // flag is then cleared.
    public static void updateApplicationStatus(final CastClientImpl client, final ApplicationStatus applicationStatus) {
        final String status = applicationStatus.getStatus();
        boolean changed;
        if (!ObjectUtils.equals(status, client.mApplicationStatus)) {
            client.mApplicationStatus = status;
            changed = true;
        }
        else {
            changed = false;
        }
        CastClientImpl.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, client.mFirstApplicationStatusUpdate);
        if (client.mListener != null && (changed || client.mFirstApplicationStatusUpdate)) {
            client.mListener.onApplicationStatusChanged();
        }
        client.mFirstApplicationStatusUpdate = false;
    }
    
    // Returns the cached values to their starting points, so the next status update compares
    // against them and reports any real value as new.
    public static void resetState(final CastClientImpl client) {
        client.mActiveInputState = -1;
        client.mStandbyState = -1;
        client.mActiveDevice = null;
        client.mApplicationStatus = null;
        client.mVolumeLevel = 0.0;
        client.getVolumeIncrement();
        client.mMute = false;
        client.mDeviceStatus = null;
    }
    
    // Arms the next updateDeviceStatus call to notify for every value.
    public static void setFirstDeviceStatusUpdate(final CastClientImpl client, final boolean value) {
        client.mFirstDeviceStatusUpdate = true;
    }
    
    // Arms the next updateApplicationStatus call to notify even when the status is unchanged.
    public static void setFirstApplicationStatusUpdate(final CastClientImpl client, final boolean value) {
        client.mFirstApplicationStatusUpdate = true;
    }
    
    public static void setApplicationStatus(final CastClientImpl client, final String mApplicationStatus) {
        client.mApplicationStatus = mApplicationStatus;
    }
    
    public static void setActiveDevice(final CastClientImpl client, final AppMetadata mActiveDevice) {
        client.mActiveDevice = mActiveDevice;
    }
    
    public static List getListeners(final CastClientImpl castClientImpl) {
        return castClientImpl.mListeners;
    }
    
    public static ChannelResponse registerListenerStatic(final CastClientImpl castClientImpl, final ListenerRegistration listenerRegistration) {
        return castClientImpl.registerListener(listenerRegistration);
    }
    
    public static CastLogger getLogger() {
        return CastClientImpl.LOGGER;
    }
    
    public static CastDevice getCastDevice(final CastClientImpl castClientImpl) {
        return castClientImpl.mCastDevice;
    }
    
    public static CastTypes.CastListener getCastListener(final CastClientImpl castClientImpl) {
        return castClientImpl.mListener;
    }
    
    // The handler is created on the first call and the same instance is returned afterwards.
    public static Handler getHandler(final CastClientImpl castClientImpl) {
        if (castClientImpl.mHandler == null) {
            castClientImpl.mHandler = new LooperHandler(castClientImpl.Wwwwwwwwwwwwwwwww());
        }
        return castClientImpl.mHandler;
    }
    
    // Wraps a numeric status code in a Status and converts it to the exception type used to fail
    // callbacks.
    public static StatusException createStatusResult(final int statusCode) {
        return StatusExceptions.fromStatus(new Status(statusCode));
    }
    
    public static void setConnectionState(final CastClientImpl castClientImpl, final int mConnectionState) {
        castClientImpl.mConnectionState = mConnectionState;
    }
    
    // Completes the single pending launch: code 0 gives a success Status, any other code an error
    // built from that code. The field is cleared afterwards, so a second result for the same
    // launch is ignored.
    public static void notifyLaunchResult(final CastClientImpl castClientImpl, final int statusCode) {
        synchronized (castClientImpl.mLaunchLock) {
            if (castClientImpl.mLaunchCallback == null) {
                return;
            }
            final CompletionSource mLaunchCallback = castClientImpl.mLaunchCallback;
            if (statusCode == 0) {
                mLaunchCallback.setResult(new Status(0));
            }
            else {
                mLaunchCallback.setError(createStatusResult(statusCode));
            }
            castClientImpl.mLaunchCallback = null;
        }
    }
    
    // The lookup and removal happen under the map lock, so each request id completes at most once;
    // an unknown or already completed id is ignored. Code 0 completes with a null result, any
    // other code with an error.
    public static void notifyRequestResult(final CastClientImpl castClientImpl, final long requestId, final int statusCode) {
        final CompletionSource callback;
        synchronized (castClientImpl.mPendingRequests) {
            callback = (CompletionSource) castClientImpl.mPendingRequests.get(requestId);
            castClientImpl.mPendingRequests.remove(requestId);
        }
        if (callback != null) {
            if (statusCode == 0) {
                callback.setResult(null);
            }
            else {
                callback.setError(createStatusResult(statusCode));
            }
        }
    }
    
    // Success path for the connection callback; it is cleared even when nothing was pending.
    public static void notifyStatusCallback(final CastClientImpl castClientImpl, final CastTypes.CastStatusResult castStatusResult) {
        synchronized (castClientImpl.mStopLock) {
            if (castClientImpl.mConnectionCallback != null) {
                castClientImpl.mConnectionCallback.setResult(castStatusResult);
            }
            castClientImpl.mConnectionCallback = null;
        }
    }
    
    public static void notifyConnectionCallbackStatic(final CastClientImpl castClientImpl, final int statusCode) {
        castClientImpl.notifyConnectionCallback(statusCode);
    }
    
    public static void removeAllCallbacksStatic(final CastClientImpl castClientImpl) {
        castClientImpl.removeAllMessageCallbacks();
    }
    
    // Step size chosen from device capability flags. Flag 2048 set gives 0.02. Otherwise, flag 4
    // set with flag 1 clear gives 0.02, except for one model name, which gives 0.05. Every other
    // combination gives 0.05.
    @RequiresNonNull({ "device" })
    public final double getVolumeIncrement() {
        if (this.mCastDevice.Illllllllllllllllllllllll(2048)) {
            return 0.02;
        }
        if (this.mCastDevice.Illllllllllllllllllllllll(4) && !this.mCastDevice.Illllllllllllllllllllllll(1)) {
            // Exact, case-sensitive comparison against the device's name string.
            if ("Chromecast Audio".equals(this.mCastDevice.Illllllllllllllllllllllllll())) {
                return 0.05;
            }
            return 0.02;
        }
        else {
            return 0.05;
        }
    }
    
    public final void checkActiveConnection() {
        Tracker.checkState(this.mConnectionState != 1, "Not active connection");
    }
    
    public final void checkConnectedToDevice() {
        Tracker.checkState(this.mConnectionState == 2, "Not connected to device");
    }
    
    // Error path for the connection callback: fails it with the given code, then clears it.
    public final void notifyConnectionCallback(final int statusCode) {
        synchronized (this.mStopLock) {
            if (this.mConnectionCallback != null) {
                this.mConnectionCallback.setError(createStatusResult(statusCode));
            }
            this.mConnectionCallback = null;
        }
    }
    
    public final void setConnectionCallback(final CompletionSource mConnectionCallback) {
        synchronized (this.mStopLock) {
            // a pending callback is failed before it is replaced
            if (this.mConnectionCallback != null) {
                // This call re-enters mStopLock on the same thread, which Java monitors allow.
                this.notifyConnectionCallback(2477);
            }
            this.mConnectionCallback = mConnectionCallback;
        }
    }
    
    public final void removeAllMessageCallbacks() {
        CastClientImpl.LOGGER.debug("removing all MessageReceivedCallbacks");
        synchronized (this.mMessageCallbacks) {
            this.mMessageCallbacks.clear();
        }
    }
    
    // Looks up the registration under the same key string that connect uses and submits it with
    // request code 8415.
    public final ChannelResponse registerListener(final ListenerRegistration listenerRegistration) {
        return this.Wwwwwwwwwwwwwwwwwwwwww(Tracker.checkNotNull(Wwwwwwwwwwwwwwww(listenerRegistration, "castDeviceControllerListenerKey").getKey(), "Key must not be null"), 8415);
    }
    
    // Needs state 2. The launch is sent to the service first; then, under mLaunchLock, the
    // callback is stored, or failed with 2001 when a launch is already pending, since only one is
    // tracked.
    public final void launchApplication(final String applicationId, final DeviceClient deviceClient, final CompletionSource resultCallback) {
        this.checkConnectedToDevice();
        ((CastService)deviceClient.getService()).launchApplication(applicationId);
        synchronized (this.mLaunchLock) {
            if (this.mLaunchCallback != null) {
                resultCallback.setError(createStatusResult(2001));
            }
            else {
                this.mLaunchCallback = resultCallback;
            }
        }
    }
    
    // Sends the new mute flag with the cached volume and mute, and completes the callback at once
    // without waiting for the device to confirm.
    public final void setMute(final boolean mute, final DeviceClient deviceClient, final CompletionSource resultCallback) {
        ((CastService)deviceClient.getService()).setMute(mute, this.mVolumeLevel, this.mMute);
        resultCallback.setResult(null);
    }
    
    // The counter is advanced before the connection check, so a failing check still uses up an id.
    // The reply later reaches notifyRequestResult under the same id.
    public final void sendCustomMessage(final String s, final String namespace, final String message, final DeviceClient deviceClient, final CompletionSource resultCallback) {
        final long requestId = this.mNextRequestId.incrementAndGet();
        this.checkConnectedToDevice();
        try {
            // keeps the RemoteException handler below reachable
            if (false) {
                throw (RemoteException) null;
            }
            // The callback is stored under its id before the send, so a reply that arrives quickly
            // can still find it; on RemoteException the entry is removed again and the callback
            // failed with that exception. Both take the map lock, as notifyRequestResult does.
            synchronized (this.mPendingRequests) {
                this.mPendingRequests.put(requestId, resultCallback);
            }
            ((CastService)deviceClient.getService()).sendCustomMessage(namespace, message, requestId);
        }
        catch (RemoteException ex) {
            synchronized (this.mPendingRequests) {
                this.mPendingRequests.remove(requestId);
            }
            resultCallback.setError(ex);
        }
    }
    
    // After the service call the callback becomes the single connection callback, completed later
    // by notifyStatusCallback or notifyConnectionCallback; any earlier pending one is failed
    // first.
    public final void registerNamespace(final String namespace, final NamespaceCallback namespaceCallback, final DeviceClient deviceClient, final CompletionSource callback) {
        this.checkConnectedToDevice();
        ((CastService)deviceClient.getService()).registerNamespace(namespace, namespaceCallback);
        this.setConnectionCallback(callback);
    }
    
    // Same completion path as registerNamespace: the callback waits in mConnectionCallback.
    public final void sendNamespaceMessage(final String s, final String s2, final CastMessage castMessage, final DeviceClient deviceClient, final CompletionSource callback) {
        this.checkConnectedToDevice();
        ((CastService)deviceClient.getService()).sendMessage(s, s2, castMessage);
        this.setConnectionCallback(callback);
    }
    
    @Override
    public final boolean isMute() {
        // Reads the cached flag, which is only as current as the last device status update.
        this.checkConnectedToDevice();
        return this.mMute;
    }
    
    @Override
    public final ChannelResponse disconnect() {
        // The disconnect call is submitted first; local message callbacks are then cleared and the
        // status listener is registered again under its key.
        final ChannelResponse channelResponse = this.Wwwwwwwwwwwwwwwwwwwww(RequestBuilder.builder().setRunner(DisconnectCall.INSTANCE).setRequestCode(8403).build());
        this.removeAllMessageCallbacks();
        this.registerListener(this.mStatusListener);
        return channelResponse;
    }
    
    @Override
    public final void addListener(final ClientStateListener castStateListener) {
        Tracker.checkNotNull(castStateListener);
        this.mListeners.add(castStateListener);
    }
    
    @Override
    public final ChannelResponse connect() {
        // The status listener is wrapped under the same key string that registerListener later
        // looks up.
        final ListenerHandle holder = Wwwwwwwwwwwwwwww(this.mStatusListener, "castDeviceControllerListenerKey");
        return this.Wwwwwwwwwwwwwwwwwwwwwww(EventRegistration.builder().setHolder(holder).setListener(new ConnectOperation(this)).setFeature(CastFeature.CHANNEL).setMethod(CastMethod.CONNECT).setRequestCode(8428).build());
    }
    
    @Override
    public final ChannelResponse setMessageReceivedCallbacks(final String namespace, final CastTypes.MessageCallback castListener) {
        // A null callback leaves the local map unchanged, while the runner still removes the
        // namespace at the service and does not add it back.
        ObjectUtils.requireNonNull(namespace);
        if (castListener != null) {
            synchronized (this.mMessageCallbacks) {
                this.mMessageCallbacks.put(namespace, castListener);
            }
        }
        return this.Wwwwwwwwwwwwwwwwwwwww(RequestBuilder.builder().setRunner((client, callback) -> {
            // Runs when the request executes, not when it is built, so the connection state is
            // checked at that later point.
            this.checkActiveConnection();
            ((CastService)client.getService()).removeNamespace(namespace);
            if (castListener != null) {
                ((CastService)client.getService()).addNamespace(namespace);
            }
            callback.setResult(null);
        }).setRequestCode(8413).build());
    }
    
    @Override
    public final ChannelResponse removeMessageReceivedCallbacks(final String namespace) {
        // The local entry is removed at once on the caller's thread; the service is told only if
        // an entry existed.
        if (TextUtils.isEmpty(namespace)) {
            throw new IllegalArgumentException("Channel namespace cannot be null or empty");
        }
        final CastTypes.MessageCallback castListener;
        synchronized (this.mMessageCallbacks) {
            castListener = (CastTypes.MessageCallback) this.mMessageCallbacks.remove(namespace);
        }
        return this.Wwwwwwwwwwwwwwwwwwwww(RequestBuilder.builder().setRunner((client, callback) -> {
            this.checkActiveConnection();
            if (castListener != null) {
                ((CastService)client.getService()).removeNamespace(namespace);
            }
            callback.setResult(null);
        }).setRequestCode(8414).build());
    }
    
    @Override
    public final ChannelResponse sendMessage(final String namespace, final String message) {
        // A payload of 524288 characters is accepted; 524289 or more is logged and rejected before
        // any request is built.
        ObjectUtils.requireNonNull(namespace);
        if (TextUtils.isEmpty(message)) {
            throw new IllegalArgumentException("The message payload cannot be null or empty");
        }
        if (message.length() <= 524288) {
            return this.Wwwwwwwwwwwwwwwwwwwww(RequestBuilder.builder().setRunner(new CastMessageRunner(this, null, namespace, message)).setRequestCode(8405).build());
        }
        CastClientImpl.LOGGER.error("Message send failed. Message exceeds maximum size");
        throw new IllegalArgumentException("Message exceeds maximum size524288");
    }
    
    static {
        // Order matters here: CLIENT_FACTORY must exist before API is built from it.
        INITIAL_VALUE = 0;
        LOGGER = new CastLogger("CastClient");
        CLIENT_FACTORY = new CastClientFactory();
        API = new com.google.android.gms.common.api.Api<>("Cast.API_CXLESS", CLIENT_FACTORY, ClientDefaults.DEFAULT_OPTIONS);
    }
    
}
