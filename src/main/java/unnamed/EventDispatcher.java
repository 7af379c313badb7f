/*
 * Sends stored targets out to listeners in two hops. dispatch hands scheduling to the executor,
 * whose task posts a drain through the poster. The drain loads every target from the journal and
 * notifies the listeners with 1 for each.
 */
package unnamed;

import java.util.concurrent.Executor;

public class EventDispatcher {

  public final TargetListener listeners;
  public final EventStore journal;
  public final Executor executor;
  public final TaskPoster poster;

  public EventDispatcher(
      Executor executor,
      EventStore journal,
      TargetListener listeners,
      TaskPoster poster
  ) {
    this.executor = executor;
    this.journal = journal;
    this.listeners = listeners;
    this.poster = poster;
  }

  public void dispatch() {
    executor.execute(this::scheduleDispatch);
  }

  private void scheduleDispatch() {
    poster.post(this::drainPending);
  }

  private Object drainPending() {
    for (DispatchTarget target : journal.loadTargets()) {
      listeners.notify(target, 1);
    }
    return null;
  }
}
