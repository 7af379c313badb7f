/*
 * When run, locks the manager's lock object and offers the task to its TaskListeners in iterator
 * order, stopping at the first whose handleTask returns true. With an empty list, no listener is
 * called.
 */
package unnamed;

import java.util.Iterator;

public final class ErrorDispatchTask implements Runnable {
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final DownloadException exception;
	public final Throwable throwable;

	public ErrorDispatchTask(DownloadEventDispatcher owner, DownloadTask task, DownloadException exception, Throwable throwable) {
		this.owner = owner;
		this.task = task;
		this.exception = exception;
		this.throwable = throwable;
	}

	@Override
	public final void run() {
		// The monitor is held across the whole walk, so other code synchronizing on the same
		// object cannot run in between.
		synchronized (DownloadManager.getLock(owner.manager)) {
			// The iterator is raw, so an element that is not a TaskListener fails the cast and
			// ends the walk.
			Iterator iterator = DownloadManager.getListeners(owner.manager).iterator();

			// offer the task to each listener until one handles it
			while (iterator.hasNext() && !((TaskListener)iterator.next()).handleTask(task)) {
			}
		}
	}
}
