/*
 * Defines storage for events grouped by TransportContext: persisting, counting, listing, marking
 * sent, deleting and expiring them. It extends Closeable, so callers must close it.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
  Iterable<TransportContext> loadTargets();

  long getTotalEvents(TransportContext context);

  boolean hasPendingEvents(TransportContext transportContext);

  PersistedEvent persistEvent(TransportContext transportContext, EventData eventData);

  Iterable<PersistedEvent> getEvents(TransportContext transportContext);

  void recordNextCallTime(TransportContext transportContext, long time);

  void recordSent(Iterable<PersistedEvent> events);

  int cleanupExpired();

  void deleteEvents(Iterable<PersistedEvent> events);
}
