/*
 * Declares a presenter contract bound to the order actions view type.
 */
package unnamed;

public interface CourierView2 extends PresenterContract<OrderActionsView> {
}
