/*
 * A Runnable that, when run, has the owner's helper prepare, then reports the request as failed if
 * its response has no body, or as succeeded otherwise, passing the measurement listener along.
 */
package unnamed;

public final class ChannelStartTask implements Runnable {
    public final TaskManager owner;
    public final Request request;
    public final Measurement listener;

    public ChannelStartTask(TaskManager owner, Request request, Measurement listener) {

        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        TaskManager.getHelper(this.owner).prepare();
        if (this.request.response.getBody() == null) {
            TaskManager.getHelper(this.owner).onFailure(this.request, this.listener);
        } else {
            TaskManager.getHelper(this.owner).onSuccess(this.request, this.listener);
        }
    }
}
