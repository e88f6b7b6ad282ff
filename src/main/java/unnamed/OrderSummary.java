package unnamed;

/**
 * An order's summary as the (unused) MainView contract shows it; nothing reads its contents.
 */
public final class OrderSummary {
}
