/*
 * Base for Runnable tasks that record wall and elapsed start times from the owner's clock when
 * created. A task runs execute only while its owner is not shut down.
 */
package unnamed;

abstract public class TimedTask implements Runnable {

    public final TaskHost owner;
    public final long startTime;
    public final long startElapsedTime;
    public final boolean logErrors;

    public TimedTask(TaskHost source, boolean logErrors) {
        this.owner = source;
        this.startTime = source.clock.getWallTime();
        this.startElapsedTime = source.clock.getElapsedTime();
        this.logErrors = logErrors;
    }

    public void onStop() {}
    public abstract void execute();

    @Override
    public final void run() {
        if (TaskHost.isShutdown(owner)) {
            onStop();
            return;
        }

        try {
            this.execute();
        } catch (Exception e) {
            TaskHost.reportError(owner, e, false, logErrors);
            onStop();
            return;
        }
    }
}
