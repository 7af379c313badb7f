/*
 * Wraps a StatusListener report of DOWNLOAD_PAUSED for one task in a Runnable, so the report
 * happens whenever it is run.
 */
package unnamed;

public final class PausedNotifier implements Runnable {
	public final StatusListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;

	public PausedNotifier(StatusListener listener, DownloadEventDispatcher owner, DownloadTask task) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		listener.notifyStatus(task, DownloadStatus.DOWNLOAD_PAUSED);
	}
}
