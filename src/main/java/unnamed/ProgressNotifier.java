/*
 * A Runnable that reports DOWNLOAD_PROGRESS_CHANGED for a task to a StatusListener.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {
	public final StatusListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final long downloaded;
	public final long total;

	/**
	 * The counts are captured here, so they reflect the moment this object was built, not the
	 * moment run executes.
	 */
	public ProgressNotifier(StatusListener listener, DownloadEventDispatcher owner, DownloadTask task, long downloaded, long total) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.downloaded = downloaded;
		this.total = total;
	}

	@Override
	public final void run() {
		listener.notifyStatus(task, DownloadStatus.DOWNLOAD_PROGRESS_CHANGED);
	}
}
