/*
 * Runs a deferred delivery: passes the owner and callback to DataProvider.prepare, then hands the
 * callback's payload to the owner's deliver method.
 */
package unnamed;

public final class ForwardTask implements Runnable {
    public final DataProvider owner;
    public final Callback callback;

    public ForwardTask(DataProvider owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DataProvider.prepare(owner, callback);
        owner.deliver(callback.payload);
    }
}
