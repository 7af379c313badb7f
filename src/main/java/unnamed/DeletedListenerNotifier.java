/*
 * Packages one deleted-event call to a DownloadListener as a Runnable, so whoever runs it later
 * delivers the notification for the stored task.
 */
package unnamed;

public final class DeletedListenerNotifier implements Runnable {
	public final DownloadListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;

	public DeletedListenerNotifier(DownloadListener listener, DownloadEventDispatcher owner, DownloadTask task) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		// A null listener is not caught at construction and only fails here.
		listener.onDeleted(task);
	}
}
