/*
 * Stores events per TransportContext. Callers add and fetch events, remove or release a batch,
 * track the last send time of each context, and count events or list the contexts that have them.
 * Being Closeable, it fits try-with-resources.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {
  EventRecord addEvent(TransportContext transportContext, EventPayload payload);

  Iterable<EventRecord> getEventsFor(TransportContext transportContext);

  void removeEvents(Iterable<EventRecord> events);

  void setLastSent(TransportContext transportContext, long time);

  long getLastSent(TransportContext transportContext);

  void releaseEvents(Iterable<EventRecord> events);

  boolean hasEvents(TransportContext transportContext);

  int getEventCount();

  Iterable<TransportContext> getEventKeys();
}
