/*
 * Captures a task with downloaded and total counts and, when run, forwards them unchanged to the
 * DownloadListener's onProgress, deferring the progress report as a Runnable.
 */
package unnamed;

public final class RangeNotifier implements Runnable {
	public final DownloadListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final long downloaded;
	public final long total;

	public RangeNotifier(DownloadListener listener, DownloadEventDispatcher owner, DownloadTask task, long downloaded, long total) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.downloaded = downloaded;
		this.total = total;
	}

	@Override
	public final void run() {
		this.listener.onProgress(this.task, this.downloaded, this.total);
	}
}
