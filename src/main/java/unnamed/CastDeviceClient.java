/*
 * Keeps a local copy of one cast device's state and reports changes to a Cast.CastListener. That
 * state covers application metadata, volume, mute, active input, standby, input state and status
 * text, and the client reaches the device through a bound remote device-controller service. Static
 * accessors let outside code feed status updates and request results in. Each update handler
 * compares a field with the stored copy and calls the listener when it differs, or on the first
 * update after a successful connect. Pending callbacks are completed once and then cleared.
 * getServiceRequestExtraArgs creates the ServiceListener, and disconnect takes and clears it, so a
 * second disconnect short-circuits.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CastDeviceClient
  extends BaseClient
{
  public static final CastLogger LOGGER = new CastLogger("CastClientImpl");
  /**
   * Guards pendingStatusCallback in notifyPendingStatus.
   */
  public static final Object REQUEST_LOCK = new Object();
  /**
   * Guards pendingApplicationCallback; getApplicationLock hands out this same object so other code
   * can synchronize on it.
   */
  public static final Object APP_LOCK = new Object();
  
  public final CastDevice castDevice;
  public final Cast.CastListener castListener;
  public final long castFlags;
  public final Bundle extras;
  /**
   * The map is its own lock; it is emptied on connection failure and on disconnect.
   */
  public final Map messageReceivedCallbacks;
  public final AtomicLong requestIdGenerator;
  public ServiceListener serviceListener;
  public String statusText;
  public String lastApplicationId;
  public String lastSessionId;
  public double volume;
  public boolean muted;
  /**
   * Keyed by request id; notifyPendingResult removes with a boxed Long, so keys must be Long for a
   * match.
   */
  public final Map pendingResultCallbacks;
  public ApplicationMetadata applicationMetadata;
  public boolean applicationConnected;
  public Bundle connectionHint;
  public PendingResult pendingStatusCallback;
  public PendingResult pendingApplicationCallback;
  /**
   * Set to -1 by clearState, so the first real value from the device counts as a change.
   */
  public int activeInputState;
  public int standbyState;
  public InputState inputState;
  /**
   * Set true on a successful connect so the next device status reports every value even if
   * unchanged; cleared at the end of that update.
   */
  public boolean firstDeviceStatusUpdate;
  public boolean firstApplicationStatusUpdate;

  public CastDeviceClient(Context context, Looper looper, ClientConfig clientConfig, CastDevice castDevice, long castFlags, Cast.CastListener castListener, Bundle extras, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 10, clientConfig, connectionCallbacks, connectionFailedListener);
    this.castDevice = castDevice;
    this.castListener = castListener;
    this.castFlags = castFlags;
    this.extras = extras;
    this.messageReceivedCallbacks = new HashMap();
    this.requestIdGenerator = new AtomicLong(0L);
    this.pendingResultCallbacks = new HashMap();
    // Sets the -1 states and null metadata before any status arrives.
    this.clearState();
    this.getVolumeIncrement();
  }

  public static Object getApplicationLock() {
    return APP_LOCK;
  }

  public static PendingResult getApplicationConnectionCallback(CastDeviceClient client) {
    return client.pendingApplicationCallback;
  }

  public static CastLogger getLogger() {
    return LOGGER;
  }

  public static CastDevice getCastDevice(CastDeviceClient client) {
    return client.castDevice;
  }

  public static Cast.CastListener getCastListener(CastDeviceClient client) {
    return client.castListener;
  }

  public static void onStatusReceived(CastDeviceClient client, int statusCode) {
    client.notifyPendingStatus(statusCode);
  }

  public static void onRequestResult(CastDeviceClient client, long requestId, int statusCode) {
    client.notifyPendingResult(requestId, statusCode);
  }

  public static void onDeviceStatusUpdated(CastDeviceClient client, DeviceStatus deviceStatus) {
    ApplicationMetadata metadata = deviceStatus.getApplicationMetadata();
    // Metadata changes are reported only when the value differs; unlike the callbacks below, this
    // one is not forced on the first update.
    if (!ObjectUtils.equal(metadata, client.applicationMetadata)) {
      client.applicationMetadata = metadata;
      client.castListener.onApplicationMetadataChanged(metadata);
    }

    // A NaN reading leaves the stored volume untouched; e.g. stored 0.5 and reported 0.50000005
    // differ by 5e-8, under the threshold, so volumeChanged stays false.
    double newVolume = deviceStatus.getVolume();
    boolean volumeChanged;
    // Volume differences below this threshold are not treated as a change.
    if (!Double.isNaN(newVolume) && Math.abs(newVolume - client.volume) > 1e-07) {
      client.volume = newVolume;
      volumeChanged = true;
    } else {
      volumeChanged = false;
    }

    boolean newMuted = deviceStatus.isMuted();
    // A mute change is folded into volumeChanged, so onVolumeChanged covers both volume and mute.
    if (newMuted != client.muted) {
      client.muted = newMuted;
      volumeChanged = true;
    }

    Double.isNaN(deviceStatus.getStreamVolume());
    LOGGER.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", new Object[]{volumeChanged, client.firstDeviceStatusUpdate});
    if (client.castListener != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
      client.castListener.onVolumeChanged();
    }

    int newActiveInputState = deviceStatus.getActiveInputState();
    boolean activeInputChanged;
    if (newActiveInputState != client.activeInputState) {
      client.activeInputState = newActiveInputState;
      activeInputChanged = true;
    } else {
      activeInputChanged = false;
    }

    LOGGER.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", new Object[]{activeInputChanged, client.firstDeviceStatusUpdate});
    if (client.castListener != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
      client.castListener.onActiveInputStateChanged(client.activeInputState);
    }

    int newStandbyState = deviceStatus.getStandbyState();
    boolean standbyStateChanged;
    if (newStandbyState != client.standbyState) {
      client.standbyState = newStandbyState;
      standbyStateChanged = true;
    } else {
      standbyStateChanged = false;
    }

    LOGGER.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", new Object[]{standbyStateChanged, client.firstDeviceStatusUpdate});
    if (client.castListener != null && (standbyStateChanged || client.firstDeviceStatusUpdate)) {
      client.castListener.onStandbyStateChanged(client.standbyState);
    }

    // Input state is stored without any listener call.
    if (!ObjectUtils.equal(client.inputState, deviceStatus.getInputState())) {
      client.inputState = deviceStatus.getInputState();
    }

    // Cleared only after all three checks, so each of them in this call still sees the
    // first-update flag.
    client.firstDeviceStatusUpdate = false;
  }

  public static void onApplicationStatusUpdated(CastDeviceClient client, ApplicationStatus applicationStatus) {
    String newStatusText = applicationStatus.getStatusText();
    boolean changed;
    if (!ObjectUtils.equal(newStatusText, client.statusText)) {
      client.statusText = newStatusText;
      changed = true;
    } else {
      changed = false;
    }

    LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", new Object[]{changed, client.firstApplicationStatusUpdate});
    if (client.castListener != null && (changed || client.firstApplicationStatusUpdate)) {
      client.castListener.onApplicationStatusChanged();
    }

    // Cleared after the check so only the first application status after connecting is forced
    // through.
    client.firstApplicationStatusUpdate = false;
  }

  public static void resetState(CastDeviceClient client) {
    client.clearState();
  }

  public static void clearApplicationConnectionCallback(CastDeviceClient client, PendingResult callback) {
    // Always sets the field to null, whatever callback is passed.
    client.pendingApplicationCallback = null;
  }

  public static void setLastSessionId(CastDeviceClient client, String sessionId) {
    client.lastSessionId = sessionId;
  }

  public static void setLastApplicationId(CastDeviceClient client, String applicationId) {
    client.lastApplicationId = applicationId;
  }

  public static void setStatusText(CastDeviceClient client, String statusText) {
    client.statusText = statusText;
  }

  public static void setApplicationMetadata(CastDeviceClient client, ApplicationMetadata metadata) {
    client.applicationMetadata = metadata;
  }

  public static Map getMessageReceivedCallbacks(CastDeviceClient client) {
    return client.messageReceivedCallbacks;
  }

  /**
   * Picks a volume step of 0.02 or 0.05 from capability bits and the model name; e.g. a device
   * with capability 4 but not 1 gets 0.02 unless its model name matches the tested string, which
   * gives 0.05.
   */
  public final double getVolumeIncrement() {
    Tracker.checkNotNull(this.castDevice, "device should not be null");
    if (this.castDevice.hasCapability(2048)) {
      return 0.02D;
    } else if (this.castDevice.hasCapability(4) && !this.castDevice.hasCapability(1)) {
      return "Chromecast Audio".equals(this.castDevice.getModelName()) ? 0.05D : 0.02D;
    } else {
      return 0.05D;
    }
  }

  /**
   * Completes the single pending status callback and clears it, so a repeat call with no new
   * callback does nothing.
   */
  public final void notifyPendingStatus(int statusCode) {
    synchronized(REQUEST_LOCK) {
      if (this.pendingStatusCallback != null) {
        this.pendingStatusCallback.onResult(new Status(statusCode));
        this.pendingStatusCallback = null;
      }
    }
  }

  /**
   * Removes under the map lock but calls the callback outside it; an unknown or already completed
   * id is ignored.
   */
  public final void notifyPendingResult(long requestId, int statusCode) {
    PendingResult pendingResultCallback;
    Map map = this.pendingResultCallbacks;
    synchronized(map) {
      pendingResultCallback = (PendingResult)this.pendingResultCallbacks.remove(requestId);
    }

    if (pendingResultCallback != null) {
      pendingResultCallback.onResult(new Status(statusCode));
    }

  }

  /**
   * Leaves lastApplicationId, lastSessionId, connectionHint and the first-update flags as they
   * are.
   */
  public final void clearState() {
    this.applicationConnected = false;
    this.activeInputState = -1;
    this.standbyState = -1;
    this.applicationMetadata = null;
    this.statusText = null;
    this.volume = 0.0D;
    this.getVolumeIncrement();
    this.muted = false;
    this.inputState = null;
  }

  /**
   * Completes with a result carrying only the status; the other fields are null and false.
   */
  public final void notifyApplicationConnectionResult(int statusCode) {
    synchronized(APP_LOCK) {
      if (this.pendingApplicationCallback != null) {
        this.pendingApplicationCallback.onResult(new AppConnectionResult(new Status(statusCode), null, null, null, false));
        this.pendingApplicationCallback = null;
      }
    }
  }

  @Override
  public final void onPostInitHandler(int errorCode, IBinder binder, Bundle extras, int sessionId) {
    LOGGER.debug("in onPostInitHandler; statusCode=%d", new Object[]{Integer.valueOf(errorCode)});
    // Only 0 and 2300 count as connected, and both arm the first-update flags so the next updates
    // report every value.
    if (errorCode != 0 && errorCode != 2300) {
      this.applicationConnected = false;
    } else {
      this.applicationConnected = true;
      this.firstApplicationStatusUpdate = true;
      this.firstDeviceStatusUpdate = true;
    }

    // 2300: the application is no longer running; reported as success with a connection hint.
    if (errorCode == 2300) {
      this.connectionHint = new Bundle();
      this.connectionHint.putBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING", true);
      errorCode = 0;
    }

    // The base handler sees 0 in place of 2300, while the hint set above is handed out through
    // consumeConnectionHint.
    super.onPostInitHandler(errorCode, binder, extras, sessionId);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    super.onConnectionFailed(connectionResult);
    // The base handling runs first, then every message-received callback is dropped.
    this.removeMessageReceivedCallbacks();
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.cast.internal.ICastDeviceController";
  }

  /**
   * Puts the device, the flags and then the caller's extras into the bundle, so extras may
   * overwrite earlier keys. Each call makes a new ServiceListener that replaces the last one. The
   * session id is sent only when an application id is present.
   */
  @Override
  public final Bundle getServiceRequestExtraArgs() {
    Bundle bundle = new Bundle();
    LOGGER.debug("getRemoteService(): mLastApplicationId=%s, mLastSessionId=%s", new Object[]{this.lastApplicationId, this.lastSessionId});
    this.castDevice.putInBundle(bundle);
    bundle.putLong("com.google.android.gms.cast.EXTRA_CAST_FLAGS", this.castFlags);
    if (this.extras != null) {
      bundle.putAll(this.extras);
    }

    this.serviceListener = new ServiceListener(this);
    bundle.putParcelable("listener", new BinderWrapper(this.serviceListener));
    if (this.lastApplicationId != null) {
      bundle.putString("last_application_id", this.lastApplicationId);
      if (this.lastSessionId != null) {
        bundle.putString("last_session_id", this.lastSessionId);
      }
    }

    return bundle;
  }

  @Override
  public final Bundle consumeConnectionHint() {
    // The hint is returned once and then cleared; later calls fall back to the base class.
    if (this.connectionHint != null) {
      Bundle bundle = this.connectionHint;
      this.connectionHint = null;
      return bundle;
    } else {
      return super.consumeConnectionHint();
    }
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    ICastDeviceController controller;
    if (binder == null) {
      controller = null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastDeviceController");
      controller = localInterface instanceof ICastDeviceController ? (ICastDeviceController)localInterface : new ICastDeviceController(binder);
    }
    return controller;
  }

  @Override
  public final int getMinApkVersion() {
    return 12800000;
  }

  public final void removeMessageReceivedCallbacks() {
    LOGGER.debug("removing all MessageReceivedCallbacks");
    Map receivedCallbacks = this.messageReceivedCallbacks;
    synchronized(receivedCallbacks) {
      this.messageReceivedCallbacks.clear();
    }
  }

  @Override
  public final void disconnect() {
    // The listener is taken and cleared first, so a repeated call finds null and short-circuits;
    // in that case super.disconnect is not called.
    LOGGER.debug("disconnect(); ServiceListener=%s, isConnected=%b", new Object[]{this.serviceListener, this.isConnected()});
    ServiceListener serviceListener = this.serviceListener;
    this.serviceListener = null;
    if (serviceListener != null && serviceListener.getDelegate() != null) {
      this.removeMessageReceivedCallbacks();

      // The finally block runs the base disconnect even when the remote call throws;
      // RemoteException and IllegalStateException are only logged.
      try {
        ((ICastDeviceController)this.getService()).disconnectController();
      } catch (RemoteException | IllegalStateException remoteException) {
        LOGGER.error((Throwable)remoteException, "Error while disconnecting the controller interface");
      } finally {
        super.disconnect();
      }

    } else {
      LOGGER.debug("already disposed, so short-circuiting");
    }
  }
}
