/*
 * Takes an order on the courier's started shift and works out where to navigate for it. loadOrder
 * pairs the started shift with the order looked up by number and marks that order "take" on the
 * shift. It then reloads the shift's orders and finds the same number in the new list, mapping it
 * to a NavigationCommand through OrderStatusMapper. A missing order at either lookup ends the
 * Single with a "not found" Throwable.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import ru.mimezo.courier.ui.features.errors.ErrorPolicy;
import ru.mimezo.courier.ui.features.errors.NetworkErrorResolver;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftOrderLoader {

    public final CourierShiftManager shiftInteractor;
    public final OrderManager orderInteractor;
    public final SchedulerProvider schedulerProvider;
    public final NetworkErrorResolver networkErrorResolver;
    public final ErrorPolicy converter;
    public final OrderStatusMapper orderScreenHandler;

    public ShiftOrderLoader(
            CourierShiftManager shiftInteractor,
            OrderManager orderInteractor,
            SchedulerProvider schedulerProvider,
            NetworkErrorResolver networkErrorResolver,
            ErrorPolicy converter,
            OrderStatusMapper orderScreenHandler
    ) {
        Intrinsics.checkParameterIsNotNull(shiftInteractor, "shiftInteractor");
        Intrinsics.checkParameterIsNotNull(orderInteractor, "orderInteractor");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(networkErrorResolver, "networkErrorResolver");
        Intrinsics.checkParameterIsNotNull(converter, "converter");
        Intrinsics.checkParameterIsNotNull(orderScreenHandler, "orderScreenHandler");
        this.shiftInteractor = shiftInteractor;
        this.orderInteractor = orderInteractor;
        this.schedulerProvider = schedulerProvider;
        this.networkErrorResolver = networkErrorResolver;
        this.converter = converter;
        this.orderScreenHandler = orderScreenHandler;
    }

    public final Single<NavigationCommand> loadOrder(String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        // zipWith waits for both the shift and the order lookup and combines them with
        // pairFactory; an error from either fails the zip.
        Single<NavigationCommand> s = shiftInteractor.observeStartedShift()
                .zipWith(orderInteractor.getOrderByNumber(orderId), RxExtensionsKt
                        .pairFactory())
                .flatMap(new Function() {
                    public final Single apply(Pair pair) {
                        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                        OptionalPosition shift = (OptionalPosition) pair.component1();
                        Optional order = (Optional) pair.component2();
                        // Only a present value goes on. None fails the stream, and any other subtype
                        // throws NoWhenBranchMatchedException.
                        if (order != null && !(order instanceof None)) {
                            Object obj = order.toNullable();
                            Intrinsics.checkExpressionValueIsNotNull(obj, "order.value");
                            // andThen subscribes to the reload only after the status change
                            // completes, so the reloaded list reflects the change. firstOrError
                            // keeps only the first list and errors if none is emitted.
                            return orderInteractor.changeOrderStatus((OrderModelBase) obj, "take", (CourierShift) shift.getValue())
                                    .andThen(orderInteractor.loadOrdersAndUpdate((CourierShift) shift.getValue()))
                                    .firstOrError();
                        } else if (order instanceof None) {
                            return Single.error(new Throwable("Order did not find!"));
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    // Bridge so the raw Function interface dispatches to the typed apply above.
                    @Override
                    public Object apply(Object o) {
                        return apply((Pair) o);
                    }
                })
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .compose(networkErrorResolver.singleErrorHandler(true, converter, true))
                .flatMap(new Function() {
                    public final Single apply(List orders) {
                        Intrinsics.checkParameterIsNotNull(orders, "orders");
                        Object item = null;
                        // The first order whose number equals orderId wins. For example, with id
                        // "A1" and orders numbered "B2" then "A1", the second is mapped.
                        for (Object it : orders) {
                            if (Intrinsics.areEqual(((OrderModelBase) it).getOrderNumber(), orderId)) {
                                item = it;
                                break;
                            }
                        }
                        OrderModelBase orderModel = (OrderModelBase) item;
                        if (orderModel != null) {
                            return Single.just(orderScreenHandler.mapStatus(orderModel));
                        }
                        // An order missing from the reloaded list fails with the same message as a
                        // failed first lookup.
                        return Single.error(new Throwable("Order did not find!"));
                    }

                    // Bridge so the raw Function interface dispatches to the typed list apply.
                    @Override
                    public Object apply(Object o) {
                        return apply((List) o);
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(s, "shiftInteractor.getStart\u2026          }\n            }");
        return s;
    }
}
