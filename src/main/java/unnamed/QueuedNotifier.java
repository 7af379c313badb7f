/*
 * Defers a StatusListener report of DOWNLOAD_QUEUED for the stored task until run. The instance is
 * immutable, so running it twice repeats the same report.
 */
package unnamed;

public final class QueuedNotifier implements Runnable {
	public final StatusListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final boolean flag;

	public QueuedNotifier(StatusListener listener, DownloadEventDispatcher owner, DownloadTask task, boolean flag) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.flag = flag;
	}

	@Override
	public final void run() {
		listener.notifyStatus(task, DownloadStatus.DOWNLOAD_QUEUED);
	}
}
