/*
 * RxJava Function that picks the navigation model from the shift settings. Only the
 * driver_profiles mode offers it: HARD when there are no active orders and SOFT when there are
 * some; any other mode, including null, gives UNAVAILABLE.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import ru.mimezo.courier.model.shift.yandexpro.NavigationToYandexProModel;
import io.reactivex.functions.Function;

public final class NavigationModelMapper<T, R> implements Function {
    public final List activeOrders;

    public final NavigationToYandexProModel apply(ShiftSettings settings) {
        NavigationToYandexProModel model;
        if (Objects.equals(settings.getData().getYandexProMode(), "driver_profiles")) {
            model = activeOrders.isEmpty() ? NavigationToYandexProModel.HARD : NavigationToYandexProModel.SOFT;
        } else {
            model = NavigationToYandexProModel.UNAVAILABLE;
        }
        return model;
    }

    @Override
    public Object apply(Object o) {
        return apply((ShiftSettings) o);
    }

    public NavigationModelMapper(List activeOrders) {
        this.activeOrders = activeOrders;
    }
}
