/*
 * Injection contract through which an OrdersFragment receives its dependencies.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.list.OrdersFragment;

public interface OrdersFragmentInjector {
  void inject(OrdersFragment instance);
}
