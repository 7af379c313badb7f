/*
 * Defers a paused event by passing the stored task to the DownloadListener's onPaused when run.
 */
package unnamed;

public final class PausedListenerNotifier implements Runnable {
	public final DownloadListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;

	/**
	 * The fields are final and set once, so every run sends the same task to the same listener.
	 */
	public PausedListenerNotifier(DownloadListener listener, DownloadEventDispatcher owner, DownloadTask task) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		listener.onPaused(task);
	}
}
