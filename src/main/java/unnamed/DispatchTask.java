package unnamed;

public final class DispatchTask implements Runnable {
   public final CastDeviceClient owner;
   public final ApplicationStatus callback;

   @Override
   public final void run() {
      CastDeviceClient.handleApplicationStatus(this.owner, this.callback);
   }

   public DispatchTask(ServiceListener listener, CastDeviceClient owner, ApplicationStatus callback) {
      this.owner = owner;
      this.callback = callback;
   }
}
