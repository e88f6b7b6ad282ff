package unnamed;

/**
 * Callback that receives an event together with a clock.
 */
public interface Listener {
    void onEvent(Event event, Clock clock);
}
