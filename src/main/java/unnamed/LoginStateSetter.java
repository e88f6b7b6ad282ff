/*
 * Static helper that stores the given presenter in the holder's presenter field, overwriting any
 * earlier one; null is stored as given.
 */
package unnamed;

public final class LoginStateSetter {

    public static void setPresenter(OrderItemHolder orderItemHolder, OrderItemPresenterContract orderItemPresenterContract) {
        orderItemHolder.presenter = orderItemPresenterContract;
    }
}
