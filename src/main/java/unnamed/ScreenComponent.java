package unnamed;

/**
 * Injects the order rows of the orders list with their shared presenter.
 */
public interface ScreenComponent {

    void inject(OrderItemHolder orderItemHolder);
}
