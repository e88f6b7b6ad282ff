package unnamed;

/**
 * Base of the presenter of the order rows: the rows register as views by order number.
 */
public abstract class OrderItemPresenterContract<V> extends ViewBindable<V> implements OrderModelPresenter {
}
