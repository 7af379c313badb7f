/*
 * Defers a status report for a failed task: when run, it sends DOWNLOAD_ERROR for the stored task
 * to the StatusListener.
 */
package unnamed;

public final class ErrorNotifier implements Runnable {
	public final StatusListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final DownloadException exception;
	public final Throwable throwable;

	/**
	 * The arguments are stored as given with no checks, so a null listener fails only once run is
	 * called.
	 */
	public ErrorNotifier(StatusListener listener, DownloadEventDispatcher owner, DownloadTask task, DownloadException exception, Throwable throwable) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.exception = exception;
		this.throwable = throwable;
	}

	@Override
	public final void run() {
		listener.notifyStatus(task, DownloadStatus.DOWNLOAD_ERROR);
	}
}
