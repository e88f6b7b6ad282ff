/*
 * Dagger factory with no dependencies. One shared factory lives in InstanceHolder and is created
 * on first access, yet each get() still returns a new OrderStatusMapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the mapper from order statuses to screens.
 */
public final class ClockModule_ProvideClockFactory implements Factory<OrderStatusMapper> {

    @Override
    public OrderStatusMapper get() {
        return provideClock();
    }

    public static ClockModule_ProvideClockFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderStatusMapper provideClock() {
        return Preconditions.checkNotNull(new OrderStatusMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM initializes this holder class once, when create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ClockModule_ProvideClockFactory INSTANCE = new ClockModule_ProvideClockFactory();
    }
}
