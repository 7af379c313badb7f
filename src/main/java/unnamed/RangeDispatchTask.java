/*
 * When run, holds the manager's lock while giving the task to its TaskListeners in iterator order,
 * until one handleTask call returns true.
 */
package unnamed;

import java.util.Iterator;

public final class RangeDispatchTask implements Runnable {
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final long downloaded;
	public final long total;

	public RangeDispatchTask(DownloadEventDispatcher owner, DownloadTask task, long downloaded, long total) {
		this.owner = owner;
		this.task = task;
		this.downloaded = downloaded;
		this.total = total;
	}

	@Override
	public final void run() {
		// The lock is held for the entire walk, so code synchronizing on the same object cannot
		// run during it.
		synchronized (DownloadManager.getLock(owner.manager)) {
			// An element that is not a TaskListener fails the cast, and the remaining listeners
			// are skipped.
			Iterator iterator = DownloadManager.getListeners(owner.manager).iterator();

			// offer the task to each listener until one handles it
			while (iterator.hasNext() && !((TaskListener)iterator.next()).handleTask(task)) {
			}
		}
	}
}
