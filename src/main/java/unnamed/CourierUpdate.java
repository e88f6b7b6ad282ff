package unnamed;

/**
 * An update of the courier's data pushed to the app (only passed on, never read).
 */
public final class CourierUpdate {
}
