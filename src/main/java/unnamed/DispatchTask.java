/*
 * Runnable that passes its stored application status to the client's static handler when run. The
 * listener argument is not kept.
 */
package unnamed;

public final class DispatchTask implements Runnable {
   public final CastDeviceClient owner;
   public final ApplicationStatus status;

   @Override
   public final void run() {
      CastDeviceClient.handleApplicationStatus(this.owner, this.status);
   }

   public DispatchTask(ServiceListener listener, CastDeviceClient owner, ApplicationStatus status) {
      this.owner = owner;
      this.status = status;
   }
}
