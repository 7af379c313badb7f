/*
 * Carries a service and a callback so that a later run passes that callback to the task runner
 * reached through the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/** Hands a callback to the measurement component of the service. */
public final class DynamiteTaskRunnable implements Runnable {

  public final AppMeasurementDynamiteService service;
  public final EventCallback callback;

  public DynamiteTaskRunnable(AppMeasurementDynamiteService service, EventCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Every run hands over the same callback again, since nothing is cleared.
    this.service.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getTaskRunner().runCallback(this.callback);
  }
}
