/*
 * Holds a task and a boolean and, when run, forwards both to the DownloadListener's onFlag,
 * deferring that call as a Runnable.
 */
package unnamed;

public final class FlagNotifier implements Runnable {
	public final DownloadListener listener;
	public final DownloadEventDispatcher owner;
	public final DownloadTask task;
	/**
	 * Handed unchanged to onFlag.
	 */
	public final boolean flag;

	public FlagNotifier(DownloadListener listener, DownloadEventDispatcher owner, DownloadTask task, boolean flag) {
		this.listener = listener;
		this.owner = owner;
		this.task = task;
		this.flag = flag;
	}

	@Override
	public final void run() {
		this.listener.onFlag(this.task, this.flag);
	}
}
