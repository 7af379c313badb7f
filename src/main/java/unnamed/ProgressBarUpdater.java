package unnamed;

import android.widget.ProgressBar;

/** Updates a {@link ProgressBar} to reflect remote media position. */
public final class ProgressBarUpdater extends UIController
    implements RemoteMediaClient.ProgressCallback {
  public final ProgressBar progressBar;
  public final long updateInterval;

  /**
   * Initializes a new controller to update a progress bar.
   *
   * @param progressBar The progress bar to update.
   * @param updateInterval The interval with which to update the progress bar.
   */
  public ProgressBarUpdater(ProgressBar progressBar, long updateInterval) {
    this.progressBar = progressBar;
    this.updateInterval = updateInterval;
    // A max of 1 with progress 0 shows an empty bar until a live session supplies real values.
    progressBar.setMax(1);
    progressBar.setProgress(0);
  }

  public final void updateProgress() {
    RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
    // Live streams and missing or inactive clients have no meaningful duration, so the bar is
    // reset to empty.
    if (remoteMediaClient == null
        || !remoteMediaClient.isActive()
        || remoteMediaClient.isMediaInfoLive()) {
      progressBar.setMax(1);
      progressBar.setProgress(0);
    } else {
      // Millisecond longs are cast to int, so durations past about 24.8 days overflow.
      progressBar.setMax((int) remoteMediaClient.getStreamDuration());
      progressBar.setProgress((int) remoteMediaClient.getApproximateStreamPosition());
    }
  }

  @Override
  public void onSessionDetached() {
    RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
    if (remoteMediaClient != null) {
      // The listener is removed before detaching, while the client is still reachable.
      remoteMediaClient.removeProgressListener(this);
    }
    super.onSessionDetached();
    // Runs after detaching, so the client is gone and the bar resets.
    updateProgress();
  }

  @Override
  public void onSessionAttached(CastSession castSession) {
    super.onSessionAttached(castSession);
    RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
    if (remoteMediaClient != null) {
      // Registers after attaching, since the client only exists once the session is attached.
      remoteMediaClient.addProgressListener(this, updateInterval);
    }
    updateProgress();
  }

  @Override
  public void onMediaStatusUpdated() {
    updateProgress();
  }

  @Override
  public void onProgressUpdated(long progress, long duration) {
    updateProgress();
  }
}
