/*
 * Turns an order deeplink into a list of navigation commands. canHandle accepts links with scheme
 * EDA_COURIER or CUSTOM_NOTIFICATION, host ORDER and exactly one non-empty path segment, which is
 * taken as the order number. resolveScreens refreshes orders, then finds that number among the
 * non-delivered orders or reloads and observes it. It keeps the order only if ActiveOrderPredicate
 * passes, pairs it with its picking status and maps the pair to the orders screen followed by the
 * order's own screen.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.mimezo.courier.navigation.deeplinks.DeeplinkHost;
import ru.mimezo.courier.navigation.deeplinks.DeeplinkScheme;
import ru.mimezo.courier.ui.features.picker.PickerInteractor;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDeeplinkHandler implements DeeplinkHandler {
    public final OrderManager orderInteractor;
    public final OrderStatusMapper orderScreenHandler;
    public final PickerInteractor pickerInteractor;

    public OrderDeeplinkHandler(OrderManager orderManager, PickerInteractor pickerInteractor, OrderStatusMapper orderStatusMapper) {
        Intrinsics.checkParameterIsNotNull(orderManager, "orderInteractor");
        Intrinsics.checkParameterIsNotNull(pickerInteractor, "pickerInteractor");
        Intrinsics.checkParameterIsNotNull(orderStatusMapper, "orderScreenHandler");
        this.orderInteractor = orderManager;
        this.pickerInteractor = pickerInteractor;
        this.orderScreenHandler = orderStatusMapper;
    }

    @Override
    public Single<List<NavigationCommand>> resolveScreens(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // With no path or more than one segment there is no order number, so the result is an
        // empty command list rather than an error.
        if (deeplink.getPathSegments() == null || deeplink.getPathSegments().size() != 1) {
            Single<List<NavigationCommand>> single = Single.just(CollectionsKt.listOfNotNull(new NavigationCommand[0]));
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(listOfNotNull())");
            return single;
        }
        final String orderNumber = deeplink.getPathSegments().get(0);
        // andThen makes the refresh complete before non-delivered orders are read, so the lookup
        // sees refreshed data; an error in either step fails the returned Single.
        Single result = this.orderInteractor.refreshOrdersCompletable().andThen(this.orderInteractor.getNonDeliveredOrders()).toObservable().flatMap(new Function() {
            public final Observable apply(List orders) {
                Intrinsics.checkParameterIsNotNull(orders, "orders");
                // Look for the order with the deeplink's number among the loaded ones
                Iterator iterator = orders.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((OrderModelBase) item).getOrderNumber(), orderNumber));
                // The item is null when no loaded order matched; the loop stops at the first
                // match.
                OrderModelBase order = (OrderModelBase) item;
                if (order == null) {
                    // For an order missing from the list, reload orders and then observe that
                    // order by number; each emission of the reload starts a new observation.
                    return orderInteractor.loadOrdersAndUpdate(null).flatMap(new Function() {
                        public final Observable apply(List it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            return orderInteractor.observeOrder(orderNumber).toObservable();
                        }

                        @Override
                        public Object apply(Object o) {
                            return apply((List) o);
                        }
                    });
                }
                return Observable.just(order);
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).filter(ActiveOrderPredicate.INSTANCE).zipWith(this.pickerInteractor.getPickingStatusOptional(orderNumber).toObservable(), RxExtensionsKt.pairFactory()).map(new Function() {
            public final List apply(Pair pair) {
                Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                OrderModelBase order = (OrderModelBase) pair.component1();
                Optional pickingStatus = (Optional) pair.component2();
                Intrinsics.checkExpressionValueIsNotNull(order, "order");
                // An empty picking status Optional is passed to the mapper as null.
                NavigationCommand orderScreen = OrderStatusMapper.mapOrder$default(orderScreenHandler, order, false, null, null, (DeliveryStatus) pickingStatus.toNullable(), 14, null);
                // OrdersScreen always comes first; listOfNotNull drops the order screen if the
                // mapper returned null.
                return CollectionsKt.listOfNotNull(new NavigationCommand[]{new OrdersScreen(), orderScreen});
            }

            @Override
            public Object apply(Object o) {
                return apply((Pair) o);
            }
        }).first(CollectionsKt.listOfNotNull(new OrdersScreen()));
        Intrinsics.checkExpressionValueIsNotNull(result, "orderInteractor.clearOrd\u2026fNotNull(OrdersScreen()))");
        return result;
    }

    @Override
    public boolean canHandle(Deeplink deeplink) {
        Intrinsics.checkParameterIsNotNull(deeplink, "deeplink");
        // Same one-segment rule as resolveScreens; the empty string stands for an unusable path
        // and makes the last check in the next line fail.
        String str = (deeplink.getPathSegments() == null || deeplink.getPathSegments().size() != 1) ? "" : deeplink.getPathSegments().get(0);
        return (DeeplinkScheme.EDA_COURIER == deeplink.getScheme() || DeeplinkScheme.CUSTOM_NOTIFICATION == deeplink.getScheme()) && DeeplinkHost.ORDER == deeplink.getHost() && !Intrinsics.areEqual(str, "");
    }
}
