/*
 * Declares one inject method per order step fragment, so each fragment type gets its members
 * filled from the same component. Java picks the overload by the argument's static type, so a
 * caller must pass a reference typed as one of these seven fragment classes, not a common base
 * type.
 */
package unnamed;

import ru.mimezo.courier.ui.features.orders.details.PickOrderFragment;
import ru.mimezo.courier.ui.features.orders.details.accept.OrderAcceptFragment;
import ru.mimezo.courier.ui.features.orders.details.arrive.ArriveToRestFragment;
import ru.mimezo.courier.ui.features.orders.details.deliver.DeliverFragment;
import ru.mimezo.courier.ui.features.orders.details.give.GiveOrderFragment;
import ru.mimezo.courier.ui.features.orders.details.handover.HandOverFragment;
import ru.mimezo.courier.ui.features.orders.details.take.TakeOrderFragment;

/**
 * Injects the order step screens; one component shares one order presenter among them.
 */
public interface OrderComponent {

    void inject(OrderAcceptFragment instance);

    void inject(ArriveToRestFragment instance);

    void inject(DeliverFragment instance);

    void inject(GiveOrderFragment instance);

    void inject(TakeOrderFragment instance);

    void inject(PickOrderFragment instance);

    void inject(HandOverFragment instance);
}
