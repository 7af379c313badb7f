/*
 * Captures a task, a DownloadException and a Throwable at construction and, when run, passes all
 * three unchanged to the DownloadListener's onError, so the error report can be delivered later.
 */
package unnamed;

public final class ErrorListenerNotifier implements Runnable {
	public final DownloadListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	public final DownloadException exception;
	public final Throwable throwable;

	public ErrorListenerNotifier(DownloadListener listener, DownloadEventDispatcher owner, DownloadTask task, DownloadException exception, Throwable throwable) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.exception = exception;
		this.throwable = throwable;
	}

	@Override
	public final void run() {
		listener.onError(task, exception, throwable);
	}
}
