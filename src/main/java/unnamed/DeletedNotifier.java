/*
 * Wraps a StatusListener report of DOWNLOAD_DELETED for one task in a Runnable, so the report
 * happens whenever the Runnable is run.
 */
package unnamed;

public final class DeletedNotifier implements Runnable {
	public final StatusListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;

	public DeletedNotifier(StatusListener listener, DownloadEventDispatcher owner, DownloadTask task) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		listener.notifyStatus(task, DownloadStatus.DOWNLOAD_DELETED);
	}
}
