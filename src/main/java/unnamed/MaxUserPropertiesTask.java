/*
 * Asks the session's service for the maximum user properties of packageName, with the answer going
 * to callback; if the task is stopped, callback receives null instead.
 */
package unnamed;

public final class MaxUserPropertiesTask extends ServiceTask {
    public final ResponseReceiver callback;
    public final String packageName;
    public final ServiceSession sessionOwner;

    public MaxUserPropertiesTask(ServiceSession sessionOwner, String packageName, ResponseReceiver callback) {
        super(sessionOwner, true);
        this.sessionOwner = sessionOwner;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Tracker.checkNotNull(ServiceSession.getService(this.sessionOwner)).getMaxUserProperties(this.packageName, this.callback);
    }

    @Override
    public final void onStop() {
        this.callback.receive(null);
    }
}
