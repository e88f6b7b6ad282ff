/*
 * Callback that receives a transport context, an event payload and a clock.
 */
package unnamed;

public interface EventListener {
  void onEvent(
      TransportContext transportContext,
      EventPayload eventInternal,
      Clock source);
}
