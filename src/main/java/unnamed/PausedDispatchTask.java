/*
 * When run, locks the manager's lock object and gives the task to its TaskListeners one at a time
 * until a handleTask call returns true. With an empty list, nothing is called.
 */
package unnamed;

import java.util.Iterator;

public final class PausedDispatchTask implements Runnable {
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;

	public PausedDispatchTask(DownloadEventDispatcher owner, DownloadTask task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		synchronized (DownloadManager.getLock(owner.manager)) {
			Iterator iterator = DownloadManager.getListeners(owner.manager).iterator();

			// offer the task to each listener until one handles it
			while (iterator.hasNext() && !((TaskListener)iterator.next()).handleTask(task)) {
			}
		}
	}
}
